package com.dranofen.com.banglamoviesong;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows an interstitial before ctg. The dialog stays up until the ad is closed or fails to load,
 * or the user presses back.
 */
public class Ads_Main_To_Ctg extends AppCompatActivity {
 InterstitialAd mInterstitialAd;
    ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads__main__to__ctg);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Make Sure Internet is ON ! \n Otherwise App won't go! ");
        progressDialog.setTitle("please Wait...");
        // Only touches outside are blocked, so the back key still reaches onBackPressed.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();


        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd = new InterstitialAd(Ads_Main_To_Ctg.this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_1");

        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // The ad is shown only if it reports loaded. Otherwise the flow goes straight on
                // to ctg so the screen is not left waiting.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Intent i = new Intent(Ads_Main_To_Ctg.this, ctg.class);
                    startActivity(i);
                    progressDialog.dismiss();
                    finish();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // With no ad to show, the flow goes on to ctg as when the ad is closed.
                onAdClosed();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Moves on to ctg once the ad is dismissed. Finishing here means back from ctg
                // skips this screen.
                Intent i = new Intent(Ads_Main_To_Ctg.this, ctg.class);
                startActivity(i);
                progressDialog.dismiss();
                finish();
            }
        });

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Dismisses the dialog before the activity goes away so its window is not left attached.
        progressDialog.dismiss();
        // Drops the listener so an ad that loads after the user left neither shows nor opens ctg.
        mInterstitialAd.setAdListener(null);
        finish();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen destroyed while its ad loads, e.g. on rotation, drops its listener too, so only
        // the new screen opens ctg and no callback touches the dialog of the old one.
        mInterstitialAd.setAdListener(null);
    }
}
