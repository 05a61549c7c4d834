/*
 * Walks the user through a fixed list of text pages with an interstitial ad between each page and
 * the next. onCreate starts the ad mediation SDK, fills data through loadData and draws page 0
 * through loadPage, which also starts an ad load and keeps the skip button disabled until an ad
 * arrives. A skip tap runs showAdThenNextPage: a loading dialog covers the screen and, 40 ms
 * later, the ad is shown. The show callbacks advance current_page and draw the next page or, past
 * the last entry, open jayva4 and finish. Page draws and taps also check connectivity and open
 * jayva6 when offline.
 */
package com.landenex.chapter_gaeroussamate_109;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.mediation.IInitializationListener;
import com.unity3d.mediation.IInterstitialAdLoadListener;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.UnityMediation;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.SdkInitializationError;
import com.unity3d.mediation.errors.ShowError;

import java.util.ArrayList;
import java.util.List;

public class jayva3 extends AppCompatActivity {

    /**
     * Log tag used by the show callbacks and by the not-ready branch of showAdThenNextPage.
     */
    private static final String TAG = "MainActivity3";
    /**
     * Wait in milliseconds between a failed ad load and the next attempt: a failure at time t
     * schedules loadAd for t + 5000.
     */
    private static final long RELOAD_DELAY_MS = 5000;

    /**
     * Most recent loading dialog; each showLoadingDialogue call replaces it, so the cancel calls
     * in the show callbacks close only the latest one.
     */
    private Dialog dialog;
    private TextView bottom_text;
    private TextView text;
    private ImageView image;
    /**
     * Index into data of the page on screen; it is 0 after loadData and grows by one per finished
     * or failed ad show. Reaching data.size() ends the activity instead of drawing, so loadPage
     * only sees indexes 0 to size minus one.
     */
    private int current_page = 0;
    /**
     * Page entries in display order, built once by loadData in onCreate.
     */
    private List<jayva5> data;
    /**
     * Gate for page advances: loadPage disables it and labels it LOADING, and the load listener in
     * loadAd enables it again as COLLECT.
     */
    Button skip;
    /**
     * Created with the no-argument constructor while the activity is built, so posted work runs on
     * the thread that constructs the activity, the main thread for activities. It carries both the
     * delayed ad reload retries and the delayed show step, and showAdThenNextPage clears all of
     * its pending work.
     */
    private final Handler handler = new Handler();
    /**
     * Set by the load listener. showAdThenNextPage reads it to choose between showing the ad and
     * just redrawing the page.
     */
    private boolean isAdLoaded = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mery3);
        // Starts the mediation SDK; success only prints a message and failure is ignored, and
        // loadAd is called from loadPage without waiting for either callback.
        UnityMediation.initialize(
                InitializationConfiguration.builder()
                        .setGameId("YOUR_GAME_ID")
                        .setInitializationListener(new IInitializationListener() {
                            @Override
                            public void onInitializationComplete() {
                                // Use this callback to perform any tasks that you would like to complete following successful initialization
                                System.out.println("initialized.");
                            }

                            @Override
                            public void onInitializationFailed(SdkInitializationError initializationError, String message) {
                                // Use this callback to handle initialization failures
                            }
                        })
                        .build()
        );
        // Hides the status bar through the window flag, then keeps the navigation bar hidden in
        // sticky immersive mode.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Views are looked up here because loadPage, called a few lines below, writes to all of
        // them, including skip.
        bottom_text = findViewById(R.id.bottom_text);
        text = findViewById(R.id.text);
        image = findViewById(R.id.image);
        data = new ArrayList<>();
        skip = findViewById(R.id.skip);

        // loadData must run before loadPage: it fills data and resets current_page to 0, and
        // loadPage reads data.get(current_page) from that list.
        loadData();
        findViewById(R.id.back).setOnClickListener(view -> finish());
        // Taps go through showAdThenNextPage, which advances the page only once an ad has been
        // shown or has failed to show.
        skip.setOnClickListener(view -> showAdThenNextPage());
        loadPage();
        findViewById(R.id.rate).setOnClickListener(view -> ratetheapp());
    }

    /**
     * Opens the store listing for this app's package through the market scheme; when no installed
     * app handles that scheme, startActivity throws ActivityNotFoundException and the same listing
     * opens as a web address instead.
     */
    private void ratetheapp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }


    // Properties
    InterstitialAd interstitialAd;

    /**
     * Replaces interstitialAd with a fresh ad for the given placement name and starts loading it;
     * the listener reports back through isAdLoaded and the skip button. loadPage calls this on
     * every page draw and a failed load calls it again, so over time several ads may be created
     * while interstitialAd always points to the newest.
     */
    public void loadAd() {
        interstitialAd = new InterstitialAd(this, "Interstitial_Android");
        IInterstitialAdLoadListener interstitialAdLoadListener = new IInterstitialAdLoadListener() {
            @Override
            public void onInterstitialLoaded(@NonNull InterstitialAd ad) {
                // `ad` has loaded and is ready to be shown
                isAdLoaded = true;
                // A loaded ad makes the skip button white, clickable and labelled COLLECT, undoing
                // the LOADING state that loadPage set.
                skip.setBackgroundColor(Color.WHITE);
                skip.setEnabled(true);
                skip.setText("COLLECT");
            }

            @Override
            public void onInterstitialFailedLoad(@NonNull InterstitialAd ad, LoadError error, String message) {
                // `ad` failed to load for the reason in `error`
                isAdLoaded = false;
                Log.e("AD", error.toString());
                // A failed load starts another load after RELOAD_DELAY_MS, until the screen is
                // destroyed.
                if (!isDestroyed())
                    handler.postDelayed(() -> loadAd(), RELOAD_DELAY_MS);
            }
        };
        interstitialAd.load(interstitialAdLoadListener);
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    public void showLoadingDialogue() {
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.mery5);
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
    /**
     * Runs the page advance for a skip tap: it checks connectivity, covers the screen with a
     * non-cancelable loading dialog, clears everything pending on handler and posts the show step
     * 40 ms later, on handler's thread.
     */
    private void showAdThenNextPage() {
        checkNetworkConnectionStatus();
        // Start Loading Dialogue
        showLoadingDialogue();

        // Try showing the ad
        Runnable runnable = () -> {
            // isAdLoaded holds the result of the latest load callback; when true, the ad in
            // interstitialAd is shown and its show callbacks decide the next page.
            if (isAdLoaded) {
                interstitialAd.show(new IInterstitialAdShowListener() {
                    @Override
                    public void onInterstitialShowed(@NonNull InterstitialAd ad) {
                        Log.d(TAG, "onUnityAdsShowComplete: ");
                        current_page++;
                        // data holds 46 entries (indexes 0..45). After the ad shown
                        // from index 45, current_page becomes 46, which equals data.size(), so the
                        // walk ends in jayva4.
                        if (current_page == data.size()) {
                            // Past the last entry: jayva4 is opened, the dialog closed and this
                            // activity finished, so it does not remain under jayva4.
                            startActivity(new Intent(getApplicationContext(), jayva4.class));
                            dialog.cancel();
                            finish();
                        } else {
                            // Otherwise the next entry is drawn; loadPage also disables skip and
                            // starts the next ad load before the dialog is removed.
                            loadPage();
                            dialog.cancel();
                        }
                    }

                    @Override
                    public void onInterstitialClicked(@NonNull InterstitialAd ad) {

                    }

                    @Override
                    public void onInterstitialClosed(@NonNull InterstitialAd ad) {

                    }

                    @Override
                    public void onInterstitialFailedShow(@NonNull InterstitialAd ad, ShowError error, String message) {

                        // A failed show advances the page just like a finished one, so a show
                        // error still moves the user on. Example: failing on index 45 makes
                        // current_page 46, equal to data.size(), and opens jayva4.
                        current_page++;
                        Log.d(TAG, "onUnityAdsShowFailure: ");
                        Toast.makeText(jayva3.this, "failed", Toast.LENGTH_SHORT).show();
                        if (current_page == data.size()) {
                            startActivity(new Intent(getApplicationContext(), jayva4.class));
                            dialog.cancel();
                            finish();
                            // return keeps loadPage from calling data.get(46), one past the end,
                            // which would throw IndexOutOfBoundsException after finish().
                            return;
                        }
                        loadPage();
                        dialog.cancel();
                    }
                });
            } else {
                // No ad is ready: current_page stays the same, so the same entry is redrawn, skip
                // goes back to LOADING and a new ad load starts.
                loadPage();
                dialog.cancel();
                Log.d(TAG, "The interstitial ad wasn't ready yet.");
            }
        };
        handler.removeCallbacks(runnable);
        // Clearing with a null token removes every pending callback and message on handler,
        // including an earlier show step from a quick second tap and any loadAd retry still
        // waiting out RELOAD_DELAY_MS.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(runnable, 40);
    }

    /**
     * Rebuilds data from scratch and resets current_page to 0, so calling it again restarts the
     * walk at the first entry. Each entry holds body text, a drawable id and a bottom caption.
     * Captions are fixed strings that do not track the index: indexes 18 to 22 all read "18/20".
     */
    public void loadData() {

        data.clear();

        current_page = 0;
        data.add(new jayva5("TO OPEN - 20/20 !", R.drawable.bg1, "0/20"));
        data.add(new jayva5("We offer an easy and convenient way to discover and download apps, games for a limited time. Customize your experience thanks to our advanced filter settings, so you'll only see the type of apps you're actually interested in.", R.drawable.bg1, "1/20"));
        data.add(new jayva5("The list of temporary free apps is constantly updated so you won't have to wait for a daily / weekly roundup.\n", R.drawable.bg1, "2/20"));
        data.add(new jayva5("Notifications can be enabled for hot apps and for individual categories of your liking.\n", R.drawable.bg1, "3/20"));
        data.add(new jayva5("Swipe to dismiss you apps you already own or you're not interested in and you won't see or get notified about it the next time the app is free for a limited time", R.drawable.bg1, "4/20"));
        data.add(new jayva5("Not interested in apps of certain categories (e.g. Games or Wallpapers)? No problem, just disable them and you won't find apps of those categories in your list.", R.drawable.bg1, "5/20"));
        data.add(new jayva5("Not interested in apps of certain categories (e.g. Games or Wallpapers)? No problem, just disable them and you won't find apps of those categories in your list.", R.drawable.bg1, "6/20"));
        data.add(new jayva5("Not interested in apps of certain categories (e.g. Games or Wallpapers)? No problem, just disable them and you won't find apps of those categories in your list.", R.drawable.bg1, "7/20"));
        data.add(new jayva5("Not interested in apps of certain categories (e.g. Games or Wallpapers)? No problem, just disable them and you won't find apps of those categories in your list.", R.drawable.bg1, "8/20"));
        data.add(new jayva5("Not interested in apps of certain categories (e.g. Games or Wallpapers)? No problem, just disable them and you won't find apps of those categories in your list.", R.drawable.bg1, "9/20"));
        data.add(new jayva5("We offer an easy and convenient way to discover and download apps, games for a limited time. Customize your experience thanks to our advanced filter settings, so you'll only see the type of apps you're actually interested in.", R.drawable.bg1, "10/20"));
        data.add(new jayva5("We offer an easy and convenient way to discover and download apps, games for a limited time. Customize your experience thanks to our advanced filter settings, so you'll only see the type of apps you're actually interested in.", R.drawable.bg1, "11/20"));
        data.add(new jayva5("We offer an easy and convenient way to discover and download apps, games for a limited time. Customize your experience thanks to our advanced filter settings, so you'll only see the type of apps you're actually interested in.", R.drawable.bg1, "12/20"));
        data.add(new jayva5("We offer an easy and convenient way to discover and download apps, games for a limited time. Customize your experience thanks to our advanced filter settings, so you'll only see the type of apps you're actually interested in.", R.drawable.bg1, "13/20"));
        data.add(new jayva5("We offer an easy and convenient way to discover and download apps, games for a limited time. Customize your experience thanks to our advanced filter settings, so you'll only see the type of apps you're actually interested in.", R.drawable.bg1, "14/20"));
        data.add(new jayva5("We offer an easy and convenient way to discover and download apps, games for a limited time. Customize your experience thanks to our advanced filter settings, so you'll only see the type of apps you're actually interested in.", R.drawable.bg1, "15/20"));
        data.add(new jayva5("We offer an easy and convenient way to discover and download apps, games for a limited time. Customize your experience thanks to our advanced filter settings, so you'll only see the type of apps you're actually interested in.", R.drawable.bg1, "16/20"));
        data.add(new jayva5("We offer an easy and convenient way to discover and download apps, games for a limited time. Customize your experience thanks to our advanced filter settings, so you'll only see the type of apps you're actually interested in.", R.drawable.bg1, "17/20"));
        data.add(new jayva5("We offer an easy and convenient way to discover and download apps, games for a limited time. Customize your experience thanks to our advanced filter settings, so you'll only see the type of apps you're actually interested in.", R.drawable.bg1, "18/20"));
        data.add(new jayva5("We offer an easy and convenient way to discover and download apps, games for a limited time. Customize your experience thanks to our advanced filter settings, so you'll only see the type of apps you're actually interested in.", R.drawable.bg1, "18/20"));
        data.add(new jayva5("We offer an easy and convenient way to discover and download apps, games for a limited time. Customize your experience thanks to our advanced filter settings, so you'll only see the type of apps you're actually interested in.", R.drawable.bg1, "18/20"));
        data.add(new jayva5("We offer an easy and convenient way to discover and download apps, games for a limited time. Customize your experience thanks to our advanced filter settings, so you'll only see the type of apps you're actually interested in.", R.drawable.bg1, "18/20"));
        data.add(new jayva5("We offer an easy and convenient way to discover and download apps, games for a limited time. Customize your experience thanks to our advanced filter settings, so you'll only see the type of apps you're actually interested in.", R.drawable.bg1, "18/20"));
        data.add(new jayva5("We offer an easy and convenient way to discover and download apps, games for a limited time. Customize your experience thanks to our advanced filter settings, so you'll only see the type of apps you're actually interested in.", R.drawable.bg1, "19/20"));
        data.add(new jayva5("We offer an easy and convenient way to discover and download apps, games for a limited time. Customize your experience thanks to our advanced filter settings, so you'll only see the type of apps you're actually interested in.", R.drawable.bg1, "19/20"));
        data.add(new jayva5("We offer an easy and convenient way to discover and download apps, games for a limited time. Customize your experience thanks to our advanced filter settings, so you'll only see the type of apps you're actually interested in.", R.drawable.bg1, "19/20"));
        data.add(new jayva5("We offer an easy and convenient way to discover and download apps, games for a limited time. Customize your experience thanks to our advanced filter settings, so you'll only see the type of apps you're actually interested in.", R.drawable.bg1, "19/20"));
        data.add(new jayva5("We offer an easy and convenient way to discover and download apps, games for a limited time. Customize your experience thanks to our advanced filter settings, so you'll only see the type of apps you're actually interested in.", R.drawable.bg1, "19/20"));
        data.add(new jayva5("We offer an easy and convenient way to discover and download apps, games for a limited time. Customize your experience thanks to our advanced filter settings, so you'll only see the type of apps you're actually interested in.", R.drawable.bg1, "19/20"));
        data.add(new jayva5("We offer an easy and convenient way to discover and download apps, games for a limited time. Customize your experience thanks to our advanced filter settings, so you'll only see the type of apps you're actually interested in.", R.drawable.bg1, "19/20"));
        data.add(new jayva5("We offer an easy and convenient way to discover and download apps, games for a limited time. Customize your experience thanks to our advanced filter settings, so you'll only see the type of apps you're actually interested in.", R.drawable.bg1, "Co-nnection Failed, Retry Later"));
        data.add(new jayva5("We offer an easy and convenient way to discover and download apps, games for a limited time. Customize your experience thanks to our advanced filter settings, so you'll only see the type of apps you're actually interested in.", R.drawable.bg1, "Co-nnection Failed, Retry Later"));
        data.add(new jayva5("Swipe to dismiss you apps you already own or you're not interested in and you won't see or get notified about it the next time the app is free for a limited time", R.drawable.bg1, "Co-nnection Failed, Retry Later"));
        data.add(new jayva5("Swipe to dismiss you apps you already own or you're not interested in and you won't see or get notified about it the next time the app is free for a limited time", R.drawable.bg1, "Co-nnection Failed, Retry Later"));
        data.add(new jayva5("Swipe to dismiss you apps you already own or you're not interested in and you won't see or get notified about it the next time the app is free for a limited time", R.drawable.bg1, "Co-nnection Failed, Retry Later"));
        data.add(new jayva5("Swipe to dismiss you apps you already own or you're not interested in and you won't see or get notified about it the next time the app is free for a limited time", R.drawable.bg1, "Co-nnection Failed, Retry Later"));
        data.add(new jayva5("Swipe to dismiss you apps you already own or you're not interested in and you won't see or get notified about it the next time the app is free for a limited time", R.drawable.bg1, "Co-nnection Failed, Retry Later"));
        data.add(new jayva5("Swipe to dismiss you apps you already own or you're not interested in and you won't see or get notified about it the next time the app is free for a limited time", R.drawable.bg1, "Co-nnection Failed, Retry Later"));
        data.add(new jayva5("Swipe to dismiss you apps you already own or you're not interested in and you won't see or get notified about it the next time the app is free for a limited time", R.drawable.bg1, "Co-nnection Failed, Retry Later"));
        data.add(new jayva5("Swipe to dismiss you apps you already own or you're not interested in and you won't see or get notified about it the next time the app is free for a limited time", R.drawable.bg1, "Co-nnection Failed, Retry Later"));
        data.add(new jayva5("Swipe to dismiss you apps you already own or you're not interested in and you won't see or get notified about it the next time the app is free for a limited time", R.drawable.bg1, "Co-nnection Failed, Retry Later"));
        data.add(new jayva5("Swipe to dismiss you apps you already own or you're not interested in and you won't see or get notified about it the next time the app is free for a limited time", R.drawable.bg1, "Co-nnection Failed, Retry Later"));
        data.add(new jayva5("Swipe to dismiss you apps you already own or you're not interested in and you won't see or get notified about it the next time the app is free for a limited time", R.drawable.bg1, "Co-nnection Failed, Retry Later"));
        data.add(new jayva5("Swipe to dismiss you apps you already own or you're not interested in and you won't see or get notified about it the next time the app is free for a limited time", R.drawable.bg1, "Co-nnection Failed, Retry Later"));

        // The last two entries have image 0, which loadPage treats as no picture and hides the
        // ImageView, and an empty bottom caption.
        data.add(new jayva5("ANDDDEeret 595  prototypeeeee  ", 0, ""));
        data.add(new jayva5("CLAAAA KOLDKLKDZD yeess 0231542100", 0, ""));

        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    }

    /**
     * Draws the entry at current_page and restarts the ad cycle. It checks connectivity, puts skip
     * into its disabled LOADING state and starts a new ad load, so the user cannot tap skip until
     * that load succeeds. Precondition: current_page is between 0 and data.size() minus one; the
     * show callbacks end the activity rather than call this at data.size().
     */
    private void loadPage() {
        checkNetworkConnectionStatus();

        skip.setBackgroundColor(0xFFB8ABAB);
        skip.setEnabled(false);
        skip.setText("LOADING");

        loadAd();
        bottom_text.setText(data.get(current_page).getBottom_text());

        text.setText(data.get(current_page).getText());

        // Image id 0 marks an entry without a picture; GONE hides the view and removes the space
        // it takes in the layout.
        if (data.get(current_page).getImage() != 0) {
            image.setVisibility(View.VISIBLE);
            image.setImageResource(data.get(current_page).getImage());
        } else
            image.setVisibility(View.GONE);
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Opens jayva6 when there is no active network or it is not connected. The caller keeps
     * running after this returns, so the rest of loadPage or showAdThenNextPage still executes and
     * jayva3 is not finished.
     */
    private void checkNetworkConnectionStatus() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if(activeNetwork == null || !activeNetwork.isConnected())
            startActivity(new Intent(getApplicationContext(),jayva6.class));

    }
}
