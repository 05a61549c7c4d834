/*
 * Checks under Robolectric that tapping the back view on jayva232 finishes the activity.
 */
package com.landenex.chapter_gaeroussamate_109;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class jayva232Test {
    @Test
    public void backFinishes() {
        jayva232 activity = Robolectric.buildActivity(jayva232.class).setup().get();
        // setup() has already run create, start and resume, so the click reaches a live listener.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
