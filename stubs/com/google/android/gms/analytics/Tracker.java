// Stand-in for Google Analytics: a tracker holding the three flags the app sets.
package com.google.android.gms.analytics;

public class Tracker {

    private final String trackingId;
    private boolean a;
    private boolean b;
    private boolean c;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void a(boolean enabled) {
        a = enabled;
    }

    public void b(boolean enabled) {
        b = enabled;
    }

    public void c(boolean enabled) {
        c = enabled;
    }
}
