/*
 * Tests SplashActivity's start-up and buttons. Start-up should replace Typeface.SERIF with the
 * asset font, create the app tracker and log Firebase events, which are read back from the log
 * through AppTest.logged. The +1 button should keep the store page. The start button opens
 * MainActivity and finishes the splash. The vote and privacy links first show the error toast
 * while no app handles the URL, then start ACTION_VIEW once one is registered.
 */
package com.zenvovio.new_doaa_sawtia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.widget.TextView;

import com.zenvovio.new_doaa_sawtia.utils.AnalyticsTrackers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SplashActivityTest extends AppTest {

    /**
     * Used both as the vote link and as the +1 button's tag.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.zenvovio.new_doaa_sawtia";

    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void appStartSetsFontTrackerAndPlusOneButton() {
        SplashActivity splash = launch();

        TextView vote = splash.findViewById(R.id.tvVote);
        // assertSame shows the TextView uses the SERIF object itself, whose family name is the
        // asset path.
        assertSame(Typeface.SERIF, vote.getTypeface());
        assertEquals("fonts/zedge_ringtone.otf", shadowOf(Typeface.SERIF).getFontDescription().getFamilyName());
        assertNotNull(AnalyticsTrackers.getInstance().getTracker(AnalyticsTrackers.Target.APP));
        assertTrue(logged("splash_activity"));
        assertEquals(STORE, splash.findViewById(R.id.plus_one_button).getTag());
    }

    @Test
    public void startButtonOpensMainScreenAndClosesSplash() {
        SplashActivity splash = launch();
        splash.findViewById(R.id.ibStart).performClick();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash must finish after starting the main screen, so Back does not return to it.
        assertTrue(splash.isFinishing());
        assertTrue(logged("start_button"));
    }

    @Test
    public void voteAndPrivacyOpenTheirPageOrShowTheError() {
        checkLink(R.id.tvVote, STORE, "vote_button");
        checkLink(R.id.tvPrivacy, "https://privacy-policy.example/", "privacy_button");
    }

    private static void checkLink(int viewId, String url, String event) {
        SplashActivity splash = launch();
        // Counted first, because the earlier checkLink call in the same test has already raised
        // the toast count.
        int toasts = ShadowToast.shownToastCount();
        splash.findViewById(viewId).performClick();
        // With no activity resolving the URL, nothing starts and the error toast appears instead.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(splash.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertTrue(logged(event));

        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "org.example.viewer";
        viewer.activityInfo.name = "org.example.viewer.ViewActivity";
        // Registering a handler for this exact ACTION_VIEW intent makes the second click resolve.
        shadowOf(splash.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), viewer);
        splash.findViewById(viewId).performClick();
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getDataString());
        // An unchanged count shows the successful click raises no second toast.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }
}
