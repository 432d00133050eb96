/*
 * Creates and loads AdMob ads for the context given at construction. loadBanner builds a new
 * AdView for each call, sizes it, adds it to the given layout and requests an ad. loadInterstitial
 * builds a new interstitial and shows it from onAdLoaded, so no separate show call is needed.
 * Neither method keeps a reference to the ad it creates.
 */
package com.zenvovio.new_doaa_sawtia.utils;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

    private Context context;

    public AdManager(Context context){
        this.context = context;
    }

    public void loadBanner( RelativeLayout layout , String adUnitId , String bannerType) {

        final AdView adView = new AdView(this.context);
        adView.setAdUnitId(adUnitId);
        // Only "smart", in any letter case, gives the smart size; any other value, including "",
        // gives the standard banner. A null bannerType throws NullPointerException.
        if(bannerType.equalsIgnoreCase("smart")) {

            adView.setAdSize(AdSize.SMART_BANNER);
        }else{
            adView.setAdSize(AdSize.BANNER);
        }

        // Every call adds another AdView to the layout; the view is in place before the request
        // goes out.
        layout.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override

            public void onAdClosed() {

                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {

                            super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();

            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }


    public void loadInterstitial (String adUnitId){

        final InterstitialAd interstitial = new InterstitialAd(this.context);
        interstitial.setAdUnitId( adUnitId);
        interstitial.setAdListener(new AdListener() {
            @Override

            public void onAdClosed() {

            }

            // A failed load is dropped: nothing is shown and no retry is made.
            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                // The interstitial is shown as soon as it has loaded.
                interstitial.show();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }

}
