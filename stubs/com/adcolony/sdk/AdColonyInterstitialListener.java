// Stand-in for the AdColony SDK (stubs/).
package com.adcolony.sdk;

public abstract class AdColonyInterstitialListener {
    public abstract void onRequestFilled(AdColonyInterstitial ad);
    public void onRequestNotFilled(AdColonyZone zone) {}
    public void onOpened(AdColonyInterstitial ad) {}
    public void onExpiring(AdColonyInterstitial ad) {}
}
