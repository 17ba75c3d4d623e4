package com.dranofen.com.banglamoviesong;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Launcher. Until the user has agreed on the privacy screen ("status" in MyPref), it sends them
 * there; after that it opens the categories through an interstitial.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences pref=getApplicationContext().getSharedPreferences("MyPref",MODE_PRIVATE);
        // A missing key reads as false, so a fresh install or cleared data is sent to the privacy
        // screen.
        if(!pref.getBoolean("status",false)){
            Intent i=new Intent(MainActivity.this,Privacy_Policy_Activity.class);
            startActivity(i);
            // Finishing before setContentView keeps this screen off the back stack, and return
            // skips the layout, so Back from the privacy screen does not come here.
            finish();
            return;
        }
        setContentView(R.layout.activity_main);

        Button btn=(Button)findViewById(R.id.btnstart);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(MainActivity.this,Ads_Main_To_Ctg.class);
                startActivity(i);
            }
        });
    }
}
