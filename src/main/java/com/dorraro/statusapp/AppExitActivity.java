package com.dorraro.statusapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ExitThankYouClickListener;

/**
 * Asks whether to leave; yes clears the task down to the thank-you screen.
 */
public class AppExitActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_layout);
        findViewById(R.id.exit_yes).setOnClickListener(new ExitThankYouClickListener(this));
    }
}
