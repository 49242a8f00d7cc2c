/*
 * Launcher screen that shows its layout for SPLASH_MILLIS, then starts MainActivity and finishes
 * itself.
 */
package com.zenvador.ramayan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

/**
 * Launcher: shows the app icon for a moment, then opens MainActivity and finishes.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds: 1500 means 1.5 seconds.
     */
    static final long SPLASH_MILLIS = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The runnable is posted to the main looper and is not cancelled, so it still fires if the
        // user leaves the screen within the delay.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                // Finishing removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                finish();
            }
        }, SPLASH_MILLIS);
    }
}
