/*
 * Holds lazily created Google Analytics trackers behind a process-wide singleton. initialize must
 * be called exactly once before getInstance. Calling getInstance first, or calling initialize a
 * second time, throws IllegalStateException. getTracker builds a tracker on the first request for
 * a target, caches it in the map and returns the same instance afterwards. All entry points are
 * synchronized.
 */
package com.zenvovio.new_doaa_sawtia.utils;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsTrackers {
    private static AnalyticsTrackers sInstance;
    private final Map<Target, Tracker> mTrackers = new HashMap<>();
    private final Context mContext;

    private AnalyticsTrackers(Context context) {
        // Keeps the application context, so the singleton does not hold on to whatever Activity or
        // context was passed in.
        mContext = context.getApplicationContext();
    }

    public static synchronized AnalyticsTrackers getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("Call initialize() before getInstance()");
        }

        return sInstance;
    }

    public static synchronized void initialize(Context context) {
        if (sInstance != null) {
            throw new IllegalStateException("Extra call to initialize analytics trackers");
        }

        sInstance = new AnalyticsTrackers(context);
    }

    public enum Target {APP,}

    public synchronized Tracker getTracker(Target target) {
        // Because the method is synchronized, two concurrent first calls still create only one
        // tracker per target.
        if (!mTrackers.containsKey(target)) {

            switch (target) {
                case APP:
                    GoogleAnalytics analytics = GoogleAnalytics.getInstance(mContext);
                    // Hits are dispatched in batches every 1800 seconds, which is 30 minutes.
                    analytics.setLocalDispatchPeriod(1800);
                    String UA_ID="UA-XXXXXXXX-X";
                    Tracker    tracker =
                                analytics.newTracker(UA_ID);
                    tracker.enableExceptionReporting(true);
                    tracker.enableAdvertisingIdCollection(true);
                    tracker.enableAutoActivityTracking(true);
                    mTrackers.put(target, tracker);
                    break;
                default:
                    // Any target without a case here throws.
                    throw new IllegalArgumentException("Unhandled analytics target " + target);
            }

        }

        return mTrackers.get(target);
    }

}
