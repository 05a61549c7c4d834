/*
 * Drives the jayva3 paged screen under Robolectric against the ad stub, whose loads report on the
 * main looper after 500 ms. The skip button stays a disabled grey LOADING until a load succeeds,
 * then turns into a white COLLECT. Each click tries to show the ad, and the tests read the page
 * counter, text and toasts to see whether the page moved.
 */
package com.landenex.chapter_gaeroussamate_109;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.unity3d.mediation.InterstitialAd;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class jayva3Test {
    private jayva3 activity;

    private String bottom() {
        return ((TextView) activity.findViewById(R.id.bottom_text)).getText().toString();
    }

    /**
     * Robolectric's paused main looper moves its clock by millis and runs only the tasks that are
     * due by then.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The 40 ms let work the click posts with a short delay run, yet stay far below the 500 ms
     * load, so no load finishes inside a skip.
     */
    private void skip() {
        activity.findViewById(R.id.skip).performClick();
        idle(40);
    }

    @Test
    public void walksThePagesToTheEndScreen() {
        activity = Robolectric.buildActivity(jayva3.class).setup().get();
        Button skip = activity.findViewById(R.id.skip);
        assertEquals("TO OPEN - 20/20 !", ((TextView) activity.findViewById(R.id.text)).getText().toString());
        assertEquals(R.drawable.bg1, shadowOf(((ImageView) activity.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        assertEquals("0/20", bottom());
        assertEquals("LOADING", skip.getText().toString());
        assertFalse(skip.isEnabled());
        assertEquals(0xFFB8ABAB, ((ColorDrawable) skip.getBackground()).getColor());

        // performClick calls the listener even on a disabled button, so this checks a click made
        // before any load.
        skip();
        assertEquals("no loaded ad redraws the same page", "0/20", bottom());

        idle(500);
        assertEquals("COLLECT", skip.getText().toString());
        assertTrue(skip.isEnabled());
        assertEquals(Color.WHITE, ((ColorDrawable) skip.getBackground()).getColor());
        skip();
        assertEquals("1/20", bottom());

        // This click comes without waiting 500 ms, so the show fails, and the test expects the
        // page to advance anyway.
        skip();
        assertEquals("a failed show moves on", "2/20", bottom());
        assertEquals("failed", ShadowToast.getTextOfLatestToast());

        // 43 more rounds of wait-then-click, 45 advances in all from the first page, reach the end
        // screen.
        for (int page = 2; page < 45; page++) {
            idle(500);
            skip();
        }
        assertEquals(View.GONE, activity.findViewById(R.id.image).getVisibility());
        assertEquals("CLAAAA KOLDKLKDZD yeess 0231542100", ((TextView) activity.findViewById(R.id.text)).getText().toString());
        assertFalse(activity.isFinishing());
        idle(500);
        skip();
        assertEquals(jayva4.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedLoadIsRetriedAfterADelay() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The old value is kept so the network can come back later, and null makes every stub load
        // report a network failure.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        activity = Robolectric.buildActivity(jayva3.class).setup().get();
        idle(500);
        InterstitialAd failed = activity.interstitialAd;
        idle(500);
        assertSame("no reload at once", failed, activity.interstitialAd);
        shadowOf(cm).setActiveNetworkInfo(online);
        // 5500 ms leave room for the delayed retry plus its own 500 ms load.
        idle(5500);
        assertEquals("COLLECT", ((Button) activity.findViewById(R.id.skip)).getText().toString());
    }

    @Test
    public void backFinishes() {
        activity = Robolectric.buildActivity(jayva3.class).setup().get();
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
