/*
 * Checks the two navigation views on jayva4: back starts the home screen, and back_to_home returns
 * to okayclassy.
 */
package com.landenex.chapter_gaeroussamate_109;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class jayva4Test {
    @Test
    public void backOpensHomeAndBackToHomeReturnsToMainScreen() {
        jayva4 activity = Robolectric.buildActivity(jayva4.class).setup().get();
        activity.findViewById(R.id.back).performClick();
        // getNextStartedActivity removes the intent it returns, so the call after the second click
        // sees only that click's intent.
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));

        activity.findViewById(R.id.back_to_home).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(okayclassy.class.getName(), main.getComponent().getClassName());
        // Exact equality means that no flag other than these two may be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());
    }
}
