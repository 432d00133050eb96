// Stand-in for the Google Mobile Ads SDK: an interstitial whose show() shows a placeholder dialog.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /**
     * Shows an AlertDialog, unlike the real SDK, whose interstitial opens a full-screen ad.
     */
    public void show() {
        new AlertDialog.Builder(context).setTitle("Ad").setMessage(adUnitId).show();
    }
}
