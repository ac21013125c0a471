// Stand-in for the AdColony SDK (stubs/): requests always filled, callbacks on the main looper.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColony {
    private static Activity activity;
    static AdColonyRewardListener rewardListener;

    public static void configure(Activity a, String appId, String... zoneIds) { activity = a; }

    /**
     * The request is always filled and never reaches onRequestNotFilled, unlike the real SDK,
     * where requests can go unfilled.
     */
    public static void requestAdView(String zone, AdColonyAdViewListener l, AdColonyAdSize size) {
        post(() -> l.onRequestFilled(new AdColonyAdView(activity)));
    }

    public static void setRewardListener(AdColonyRewardListener l) { rewardListener = l; }

    public static void requestInterstitial(String zone, AdColonyInterstitialListener l) {
        post(() -> l.onRequestFilled(new AdColonyInterstitial(l)));
    }

    static void post(Runnable r) { new android.os.Handler(android.os.Looper.getMainLooper()).post(r); }
}
