/*
 * Final screen of the exit flow: it shows the thank-you layout and gives the close control a
 * listener built around this activity.
 */
package com.dorraro.statusapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.FinishActivityClickListener;

/**
 * The last screen; its button closes it.
 */
public class AppThankYouActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thank_you_layout);
        findViewById(R.id.thank_you_close).setOnClickListener(new FinishActivityClickListener(this));
    }
}
