/*
 * Offline screen opened by the connectivity checks in jayva3 and okayclassy. Its restart button
 * relaunches okayclassy with NEW_TASK and CLEAR_TOP. The back key is overridden to only show a
 * RESTART toast without calling super, so back does not close this screen.
 */
package com.landenex.chapter_gaeroussamate_109;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class jayva6 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mery6);

        Button btnRestart = findViewById(R.id.restartapp);
        btnRestart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), okayclassy.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }
    @Override
    public void onBackPressed() {
        Toast.makeText(getApplicationContext(), "RESTART", Toast.LENGTH_SHORT).show();
    }
}
