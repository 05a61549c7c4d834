// Stand-in for Unity's mediation SDK, which no registry here serves: an ad service that is not rebuilt.
// A load never fails: it reports success on the main thread after LOAD_MILLIS, as a network load
// takes time. Showing reports at once: shown for a loaded ad, a failed show for one that is not.
package com.unity3d.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.mediation.errors.ShowError;

public class InterstitialAd {
    static final long LOAD_MILLIS = 500;

    private final String adUnitId;
    private boolean loaded;

    public InterstitialAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load(IInterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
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
