// Stand-in for Unity's mediation SDK, which no registry here serves: an ad service that is not rebuilt.
// A load reports on the main thread after LOAD_MILLIS, as a network load takes time: success, or a
// failure when the device has no connected network. Showing reports at once: shown for a loaded ad,
// a failed show for one that is not.
package com.unity3d.mediation;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;

public class InterstitialAd {
    static final long LOAD_MILLIS = 500;

    private final Activity activity;
    private final String adUnitId;
    private boolean loaded;

    public InterstitialAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void load(IInterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                listener.onInterstitialFailedLoad(this, LoadError.NETWORK_ERROR, "no connected network");
                return;
            }
            loaded = true;
            listener.onInterstitialLoaded(this);
        }, LOAD_MILLIS);
    }

    public void show(IInterstitialAdShowListener listener) {
        if (loaded)
            listener.onInterstitialShowed(this);
        else
            listener.onInterstitialFailedShow(this, ShowError.AD_NOT_LOADED, adUnitId + " is not loaded");
    }
}
