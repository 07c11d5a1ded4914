/*
 * Shows the splash layout, then posts a SplashNavigateRunnable holding this activity to the main
 * thread's queue with a 2000 ms delay, so it runs after onCreate has returned.
 */
package com.velvenor.textsummarizer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.summarizer.handlers.SplashNavigateRunnable;

public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // MainActivity follows after two seconds.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigateRunnable(this), 2000);
    }
}
