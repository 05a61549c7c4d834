/*
 * Checks that jayva6 restarts okayclassy from its restartapp view and that a back press only shows
 * a toast.
 */
package com.landenex.chapter_gaeroussamate_109;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class jayva6Test {
    @Test
    public void restartStartsTheEntryScreenAgain() {
        jayva6 activity = Robolectric.buildActivity(jayva6.class).setup().get();
        activity.findViewById(R.id.restartapp).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(okayclassy.class.getName(), main.getComponent().getClassName());
        // Exact flags: a new task with everything above okayclassy cleared, and nothing else set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());
    }

    @Test
    public void backPressToastsAndStays() {
        jayva6 activity = Robolectric.buildActivity(jayva6.class).setup().get();
        // It is called directly rather than through a key event, so only the activity's own
        // override runs.
        activity.onBackPressed();
        assertEquals("RESTART", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
