/*
 * Sets up the category screen and gives each of its five page buttons a click that starts the
 * matching interstitial activity.
 */
package com.dranofen.com.banglamoviesong;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Categories: each button opens its page through that page's interstitial.
 */
public class ctg extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ctg);
        open(R.id.btnpage1, Ads_Ctg_To_Page1.class);
        open(R.id.btnpage2, Ads_Ctg_To_Page2.class);
        open(R.id.btnpage3, Ads_Ctg_To_Page3.class);
        open(R.id.btnpage4, Ads_Ctg_To_Page4.class);
        open(R.id.btnpage5, Ads_Ctg_To_Page5.class);
    }

    /**
     * The id must be in activity_ctg, or findViewById returns null and onCreate throws. next is
     * final so the anonymous listener can capture it.
     */
    private void open(int id, final Class<?> next) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ctg.this is needed because a bare this here would be the listener, not a
                // Context.
                Intent i = new Intent(ctg.this, next);
                startActivity(i);
            }
        });
    }
}
