package com.dranofen.com.banglamoviesong;

import android.support.v7.app.AppCompatActivity;

/**
 * Page 4. Its title, from the manifest, says which page it is.
 */
public class page4 extends AppCompatActivity {
}
