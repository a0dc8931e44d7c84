package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad network's interstitial ad (there is no ad network here): loadAd() shows
 * nothing and reports no fill (error code 3) to the listener.
 */
public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public final void loadAd() {
        if (this.adListener != null) {
            this.adListener.onAdFailedToLoad(3);
        }
    }
}
