/*
 * Exercises okayclassy, the screen that jayva4 and jayva6 return to. It shows a loading dialog at
 * start that closes after 3 s, and it jumps to jayva6 when offline. The tests also cover the
 * button1, logout1 and rate views. Robolectric reports a connected network unless a test clears
 * it.
 */
package com.landenex.chapter_gaeroussamate_109;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class okayclassyTest {
    private static final String WEB = "http://play.google.com/store/apps/details?id=com.landenex.chapter_gaeroussamate_109";

    /**
     * setup() runs create, start and resume, so the loading dialog is already up on return.
     */
    private okayclassy start() {
        return Robolectric.buildActivity(okayclassy.class).setup().get();
    }

    @Test
    public void loadingDialogClosesAfterThreeSeconds() {
        okayclassy activity = start();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // With the default network, closing the dialog starts no other screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noNetworkOpensNoNetworkScreen() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the activity treats as offline here.
        shadowOf(cm).setActiveNetworkInfo(null);
        Intent next = shadowOf(start()).getNextStartedActivity();
        assertEquals(jayva6.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void button1OpensPagedScreen() {
        okayclassy activity = start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.findViewById(R.id.button1).performClick();
        // The 10 ms let work the click posts on the main looper run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(jayva3.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The latest dialog, whichever was shown last, must be closed once jayva3 starts.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void logout1OpensHomeAndFinishes() {
        okayclassy activity = start();
        activity.findViewById(R.id.logout1).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensStoreThenWebPage() {
        okayclassy activity = start();
        activity.findViewById(R.id.rate).performClick();
        // By default Robolectric records started intents without resolving them, so the market
        // intent is recorded even with no store app.
        assertEquals(Uri.parse("market://details?id=com.landenex.chapter_gaeroussamate_109"), shadowOf(activity).getNextStartedActivity().getData());

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Web";
        // Only the web intent gets a resolving activity, and the market intent still has none.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), browser);
        // From now on, starting an unresolved intent throws ActivityNotFoundException, so the
        // second click must fall back to the web address to pass.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.rate).performClick();
        assertEquals(Uri.parse(WEB), shadowOf(activity).getNextStartedActivity().getData());
    }
}
