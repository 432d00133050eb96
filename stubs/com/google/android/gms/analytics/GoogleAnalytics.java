// Stand-in for Google Analytics (no registry here serves it): only the members the app calls; it sends nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    public static GoogleAnalytics getInstance(Context context) {
        // A new object each call; the SDK returns one shared instance.
        return new GoogleAnalytics();
    }

    public void setLocalDispatchPeriod(int dispatchPeriodSeconds) {
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker();
    }
}
