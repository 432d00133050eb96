package com.zenvovio.new_doaa_sawtia.application;

import android.app.Application;

import com.zenvovio.new_doaa_sawtia.utils.AnalyticsTrackers;
import com.zenvovio.new_doaa_sawtia.utils.FontsOverride;
import com.google.android.gms.ads.MobileAds;

public class StarterApplication extends Application {

    public static final String TAG = StarterApplication.class
            .getSimpleName();
    private static StarterApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();

        // The static instance is assigned before the other setup calls so that it is already
        // available while they run.
        instance = this;

        // Set custom font for entire application
        FontsOverride.setDefaultFont(this.getApplicationContext(),
             "SERIF", "fonts/zedge_ringtone.otf");

        // Initialize the tracker for Google Analytics.
        AnalyticsTrackers.initialize(this);
        // Warm up tracker on app start.
        AnalyticsTrackers.getInstance().getTracker(AnalyticsTrackers.Target.APP);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

    }
}
