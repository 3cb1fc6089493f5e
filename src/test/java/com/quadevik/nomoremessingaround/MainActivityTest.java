/*
 * Robolectric tests drive the vector-addition screen only through its widgets. launch() starts
 * whichever activity the manifest names as launcher. add() fills the eight inputs, clicks the
 * button and reads the answer label. Each test reuses one activity across several add calls, so
 * every call overwrites all eight fields before clicking.
 */
package com.quadevik.nomoremessingaround;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * add pairs values[i] with FIELDS[i], so callers must pass at least eight strings in this
     * order: vector 1 magnitude, letter, angle, letter, then the same four for vector 2.
     */
    private static final int[] FIELDS = {R.id.mag1, R.id.d1, R.id.ang1, R.id.d2, R.id.mag2, R.id.d11, R.id.ang2, R.id.d22};

    /** Starts the app as the phone does: the launcher activity that the manifest names. */
    private static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher component is not an Activity, so
        // the test fails early rather than later on a cast.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so the views are attached and isShown can report
        // true.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Types vector 1 (magnitude, letter, angle, letter), then vector 2, presses the button and reads the answer. */
    private static String add(Activity screen, String... values) {
        for (int i = 0; i < FIELDS.length; i++)
            ((TextView) screen.findViewById(FIELDS[i])).setText(values[i]);
        // The click listener runs synchronously here, so the answer text or toast exists when
        // performClick returns.
        screen.findViewById(R.id.button).performClick();
        return ((TextView) screen.findViewById(R.id.ans)).getText().toString();
    }

    @Test
    public void launcherOpensTheScreenWithEveryField() throws Exception {
        Activity screen = launch();
        assertTrue(screen instanceof MainActivity);
        for (int id : FIELDS)
            assertTrue(screen.findViewById(id).isShown());
        assertTrue(screen.findViewById(R.id.button).isShown());
        assertTrue(screen.findViewById(R.id.ans).isShown());
    }

    @Test
    public void buttonAddsBothVectors() throws Exception {
        Activity screen = launch();
        // 3 E plus 4 N gives sqrt(9+16)=5, and atan(3/4)=36.87 degrees east of north.
        assertEquals("5.0 [N 36.87 E ]", add(screen, "3", "E", "", "", "4", "N", "", ""));
        assertEquals("20.0 [N 30.0 E ]", add(screen, "10", "N", "30", "E", "10", "N", "30", "E"));
    }

    @Test
    public void answerNamesTheRightAxesInEveryQuadrant() throws Exception {
        Activity screen = launch();
        // Results along one axis print only that letter, with no angle.
        assertEquals("10.0 [N]", add(screen, "5", "N", "", "", "5", "N", "", ""));
        assertEquals("7.0 [E]", add(screen, "4", "E", "", "", "3", "E", "", ""));
        assertEquals("5.0 [N 36.87 W ]", add(screen, "3", "W", "", "", "4", "N", "", ""));
        // 10 N30E is 5 E and 8.66 N; adding 5 E gives 10 E, 8.66 N, so sqrt(175)=13.23 at
        // atan(10/8.66)=49.11 degrees.
        assertEquals("13.23 [N 49.11 E ]", add(screen, "10", "N", "30", "E", "5", "E", "", ""));
    }

    @Test
    public void faultyInputShowsItsToast() throws Exception {
        Activity screen = launch();
        // Each case breaks one rule, and only the most recent toast is read.
        add(screen, "", "N", "", "", "5", "E", "", "");
        assertEquals(" Magnitude field is empty", ShadowToast.getTextOfLatestToast());
        add(screen, "3", "", "", "", "4", "N", "", "");
        assertEquals("You did not enter any direction!", ShadowToast.getTextOfLatestToast());
        add(screen, "3", "N", "", "S", "4", "E", "", "");
        assertEquals(" A vector ONLY one horizontal direction and one vertical direction.", ShadowToast.getTextOfLatestToast());
        add(screen, "3", "N", "30", "", "4", "E", "", "");
        assertEquals("In order to use the angle, both directions must be valid.", ShadowToast.getTextOfLatestToast());
        add(screen, "3", "N", "", "N", "4", "E", "", "");
        assertEquals(" A vector cannot have both directions to be same", ShadowToast.getTextOfLatestToast());
        add(screen, ".", "N", "", "", "4", "E", "-", "");
        assertEquals(" Magnitude or angle is not a number", ShadowToast.getTextOfLatestToast());
    }
}
