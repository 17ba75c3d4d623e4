/*
 * Holds one custom permission name as a string constant.
 */
package com.dranofen.com.banglamoviesong;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.dranofen.com.banglamoviesong.permission.C2D_MESSAGE";
    }
}
