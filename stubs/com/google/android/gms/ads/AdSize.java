package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads banner sizes (an ad service, not rebuilt here).
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
