/*
 * Start screen that checks connectivity and covers itself with a non-cancelable loading dialog for
 * 3000 ms. It then offers three actions: button1 opens jayva3 through a brief dialog, rate opens
 * the store listing, and logout1 goes to the home screen and finishes. showLoadingDialogue and
 * directnext share the dialog field, so each cancel closes whichever dialog was created most
 * recently.
 */
package com.landenex.chapter_gaeroussamate_109;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class okayclassy extends AppCompatActivity {
    private Dialog dialog;

    private BroadcastReceiver MyReceiver = null;

    /**
     * Names the button last tapped; it stays empty until button1 is tapped, and directnext opens
     * jayva3 only when it equals "button1".
     */
    private String btn = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mery123);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // setSystemUiVisibility replaces the whole flag set, so the next line leaves only
        // IMMERSIVE_STICKY and HIDE_NAVIGATION; the status bar stays hidden through the
        // FLAG_FULLSCREEN window flag above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        checkNetworkConnectionStatus();
        showLoadingDialogue();
        cancelLoadingDialogueLater();

        findViewById(R.id.logout1).setOnClickListener(view -> {
            // The home-category intent brings up the launcher, and finish() then removes this
            // screen from the task.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });
        findViewById(R.id.rate).setOnClickListener(view -> ratetheapp());

        findViewById(R.id.button1).setOnClickListener(view -> {
            btn="button1";
            // An offline result opens jayva6 but does not stop directnext, so jayva3 is still
            // started 10 ms later on top of it.
            checkNetworkConnectionStatus();
            directnext();
        });

    }

    /**
     * Cancels the dialog the field holds 3000 ms from now; the Handler is bound to the thread that
     * calls this, here the one running onCreate.
     */
    private void cancelLoadingDialogueLater() {
        new Handler().postDelayed(() -> {
            if (dialog != null)
                dialog.cancel();
        }, 3000);
    }

    private void showLoadingDialogue() {
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.mery5);
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        dialog.show();
    }

    /**
     * Shows a fresh loading dialog, then 10 ms later cancels it and starts jayva3 when btn is
     * "button1"; this activity is not finished, so back from jayva3 returns here.
     */
    private void directnext() {
        showLoadingDialogue();
        new Handler().postDelayed(() -> {
            dialog.cancel();
            if(btn.equals("button1"))
                startActivity(new Intent(getApplicationContext(),jayva3.class));
        }, 10);
    }
    /**
     * Same store-link fallback as in jayva3: the market scheme first, then the web address on
     * ActivityNotFoundException.
     */
    private void ratetheapp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
    /**
     * Opens jayva6 when there is no connected active network; callers keep running after it
     * returns.
     */
    public void checkNetworkConnectionStatus() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if(activeNetwork == null || !activeNetwork.isConnected())
            startActivity(new Intent(getApplicationContext(),jayva6.class));

    }

}
