// Stand-in for the Google Mobile Ads SDK: banner sizes in dp (-1 is the full width).
package com.google.android.gms.ads;

public class AdSize {

    /**
     * Height is fixed at 50 here, while the SDK's smart banner sizes its height to the screen.
     */
    public static final AdSize SMART_BANNER = new AdSize(-1, 50);
    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
