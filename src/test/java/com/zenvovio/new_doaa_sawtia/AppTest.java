package com.zenvovio.new_doaa_sawtia;

import android.util.Log;

import com.zenvovio.new_doaa_sawtia.utils.AnalyticsTrackers;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/** Runs each test in the app as the manifest starts it (StarterApplication). */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Each test makes a new StarterApplication in this JVM: forget the tracker, as a new process would. */
    @After
    public void resetTrackers() throws Exception {
        // The name must match the static field in AnalyticsTrackers. Static fields outlive a test
        // in the same JVM.
        Field instance = AnalyticsTrackers.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static boolean logged(String event) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            // Matches the FirebaseAnalytics stub's "name params" INFO line. The trailing space
            // keeps "start" from matching "start_button".
            if (item.type == Log.INFO && item.msg.startsWith(event + " ")) {
                return true;
            }
        }
        return false;
    }
}
