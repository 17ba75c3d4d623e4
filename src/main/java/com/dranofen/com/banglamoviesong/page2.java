package com.dranofen.com.banglamoviesong;

import android.support.v7.app.AppCompatActivity;

/**
 * Page 2. Its title, from the manifest, says which page it is.
 */
public class page2 extends AppCompatActivity {
}
