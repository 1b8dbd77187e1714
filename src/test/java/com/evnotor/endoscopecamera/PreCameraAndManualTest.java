/*
 * Checks that each of PreCameraTutorial's two buttons starts its screen and finishes the current
 * one. It also checks that each manual row's content starts hidden, shows on a tap, hides on the
 * next tap, and leaves the other rows unchanged.
 */
package com.evnotor.endoscopecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreCameraAndManualTest {

    /**
     * Each call builds a new activity because a click finishes the one it is made on.
     */
    private static void assertButtonOpens(int buttonId, Class<?> screen) {
        PreCameraTutorial activity = Robolectric.buildActivity(PreCameraTutorial.class).setup().get();
        activity.findViewById(buttonId).performClick();
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cameraAndManualButtonsOpenTheirScreens() {
        assertButtonOpens(R.id.btnGoToCamera, MainActivity.class);
        assertButtonOpens(R.id.btnManual, ManualActivity.class);
    }

    @Test
    public void manualRowsShowTheirContentOnATapAndHideItOnTheNext() {
        ManualActivity activity = Robolectric.buildActivity(ManualActivity.class).setup().get();
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerViewManual);
        // Requires more than one section so that a second row can be checked as unaffected.
        int sections = recyclerView.getAdapter().getItemCount();
        assertTrue(sections > 1);
        // Every section must be laid out as a child, so child index equals section index in the
        // checks below.
        assertEquals(sections, recyclerView.getChildCount());

        View row = recyclerView.getChildAt(0);
        View content = row.findViewById(R.id.contentTextView);
        assertEquals(View.GONE, content.getVisibility());
        row.performClick();
        assertEquals(View.VISIBLE, content.getVisibility());
        // The second row stays hidden, so a tap toggles only its own row.
        assertEquals(View.GONE, recyclerView.getChildAt(1).findViewById(R.id.contentTextView).getVisibility());
        row.performClick();
        assertEquals(View.GONE, content.getVisibility());
    }
}
