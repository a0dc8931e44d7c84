package com.google.android.gms.ads;

/**
 * Stand-in for the ad network's listener (there is no ad network here): only the two callbacks
 * that MainAdListener overrides, both empty.
 */
public abstract class AdListener {

    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
