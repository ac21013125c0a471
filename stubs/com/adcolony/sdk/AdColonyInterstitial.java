// Stand-in for the AdColony SDK (stubs/): interstitial; show() reports onOpened.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private final AdColonyInterstitialListener listener;

    AdColonyInterstitial(AdColonyInterstitialListener l) { listener = l; }

    public void show() { AdColony.post(() -> listener.onOpened(this)); }
}
