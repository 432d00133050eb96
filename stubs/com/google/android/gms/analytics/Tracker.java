// Stand-in for Google Analytics: a tracker that takes the three flags the app sets and sends nothing.
package com.google.android.gms.analytics;

public class Tracker {

    Tracker() {
    }

    public void a(boolean enabled) {
    }

    public void b(boolean enabled) {
    }

    public void c(boolean enabled) {
    }
}
