/*
 * Launches the screen the manifest names as the launcher, checks that it is TutorialActivity, and
 * pages through it. Across four pages, the page indicator must mark exactly one dot, the one for
 * the current page. The button reads "Next" on each page before the last and "Get Started" on the
 * last, and a tap there opens MenuActivity and finishes the tutorial. Skip does the same from the
 * first page.
 */
package com.evnotor.endoscopecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    /**
     * Fails early if the manifest's launcher is any other activity.
     */
    private TutorialActivity startLauncher() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(TutorialActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(TutorialActivity.class, launch).setup().get();
    }

    /**
     * Returns the index of the single dot whose background comes from dot_active, or -1 if none
     * does; a second active dot fails the assert.
     */
    private static int activeDot(LinearLayout dots) {
        int active = -1;
        for (int i = 0; i < dots.getChildCount(); i++) {
            if (shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId() == R.drawable.dot_active) {
                assertEquals(-1, active);
                active = i;
            }
        }
        return active;
    }

    @Test
    public void nextPagesThroughFourPagesWithTheDotsThenGetStartedOpensMenu() {
        TutorialActivity activity = startLauncher();
        ViewPager2 viewPager = activity.findViewById(R.id.viewPager);
        LinearLayout dots = activity.findViewById(R.id.dotsIndicator);
        Button next = activity.findViewById(R.id.btnNext);

        assertEquals(4, viewPager.getAdapter().getItemCount());
        assertEquals(4, dots.getChildCount());
        assertEquals(0, activeDot(dots));
        // Three taps move from page 0 to pages 1, 2 and 3, and after each tap the pager and the
        // active dot must agree on the page.
        for (int page = 1; page < 4; page++) {
            assertEquals("Next", next.getText().toString());
            next.performClick();
            assertEquals(page, viewPager.getCurrentItem());
            assertEquals(page, activeDot(dots));
        }
        assertEquals("Get Started", next.getText().toString());

        // On the last page the same button leaves the tutorial instead of paging.
        next.performClick();
        assertEquals(MenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipOpensMenu() {
        TutorialActivity activity = startLauncher();
        // Skip works from the first page without any paging.
        activity.findViewById(R.id.btnSkip).performClick();
        assertEquals(MenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
