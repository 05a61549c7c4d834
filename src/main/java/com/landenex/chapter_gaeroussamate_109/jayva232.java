/*
 * Shows a full-screen page from layout mery2 with the navigation bar hidden in sticky immersive
 * mode, where a swipe shows the bars only briefly; its back view only finishes the activity and
 * returns to whatever screen started it.
 */
package com.landenex.chapter_gaeroussamate_109;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class jayva232 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mery2);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(  View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        findViewById(R.id.back).setOnClickListener(view -> finish());

    }
}
