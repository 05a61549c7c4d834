/*
 * Final screen reached from jayva3 after its last page. The back view sends a home-category
 * intent, which brings up the launcher without finishing this activity. back_to_home starts
 * okayclassy with NEW_TASK and CLEAR_TOP, so an okayclassy already in the task is brought forward
 * and the activities above it are closed.
 */
package com.landenex.chapter_gaeroussamate_109;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class jayva4 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mery4);
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        findViewById(R.id.back).setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
        findViewById(R.id.back_to_home).setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), okayclassy.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
    }

}
