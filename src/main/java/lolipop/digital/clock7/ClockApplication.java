/*
 * Holds the ad unit ids and the app title as mutable static strings, readable without an instance.
 */
package lolipop.digital.clock7;

import android.app.Application;

public final class ClockApplication extends Application {

    public static String bannerAdUnitId = "YOUR_BANNER_PLACEMENT_ID";
    public static String interstitialAdUnitId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    public static String nativeAdUnitId = "YOUR_NATIVE_PLACEMENT_ID";
    public static String appTitle = "Clock-7";
}
