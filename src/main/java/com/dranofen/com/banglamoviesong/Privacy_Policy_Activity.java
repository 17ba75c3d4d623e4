package com.dranofen.com.banglamoviesong;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/**
 * Privacy screen. The "terms" flag mirrors the checkbox, and "status" records that the user agreed
 * and moved on.
 */
public class Privacy_Policy_Activity extends AppCompatActivity {
    boolean isChecked=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy__policy_);
        getSupportActionBar().hide();


            WebView myWebView = (WebView) findViewById(R.id.webvew);
            myWebView.loadUrl("file:///android_asset/privacy_policy.html");

        final CheckBox checkBox=(CheckBox)findViewById(R.id.terms_condition);


        // Both keys live in the shared "MyPref" file, so other screens reading it see the same
        // values.
        final SharedPreferences pref=getApplicationContext().getSharedPreferences("MyPref",MODE_PRIVATE);
        final SharedPreferences.Editor editor=pref.edit();
        if(!pref.contains("terms")){
            //if no term then save into preference
            editor.putBoolean("terms",false);
            editor.commit();
        }
        if(!pref.contains("status")){
            //if no status then save into preference
            editor.putBoolean("status",false);
            editor.commit();
        }
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    editor.putBoolean("terms",true);
                    editor.commit();

                // The agree button only gets a handler while the box is checked, so it does
                // nothing otherwise. Unchecking takes that handler away again.
                Button btn=(Button)findViewById(R.id.btnagree);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "status" is written before leaving so the agreement is stored before
                        // MainActivity starts.
                        editor.putBoolean("status",true);
                        editor.commit();
                        Intent i=new Intent(Privacy_Policy_Activity.this,MainActivity.class);
                        startActivity(i);
                        finish();
                    }
                });
                }else{
                    editor.putBoolean("terms",false);
                    editor.commit();
                    findViewById(R.id.btnagree).setOnClickListener(null);
                }
            }
        });
        // The saved choice is restored after the listener is attached, so a restored tick gives
        // the agree button its handler too.
        boolean flag=pref.getBoolean("terms",false);
        if(flag){
            checkBox.setChecked(true);
        }


        Button extBtn=(Button)findViewById(R.id.btnexit);
        extBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This ends the whole process, so the finish call after it is not reached.
                System.exit(0);
                finish();
            }
        });
    }
}
