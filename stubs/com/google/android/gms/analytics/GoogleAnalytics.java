// Stand-in for Google Analytics (no registry here serves it): only the members the app calls.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private int dispatchPeriod;

    public static GoogleAnalytics getInstance(Context context) {
        return new GoogleAnalytics();
    }

    public void a(int dispatchPeriodSeconds) {
        dispatchPeriod = dispatchPeriodSeconds;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
