// Stand-in for the AdColony SDK (stubs/): interstitial; show() reports onOpened, the viewer's close(watched) the reward.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private final AdColonyInterstitialListener listener;

    AdColonyInterstitial(AdColonyInterstitialListener l) { listener = l; }

    public void show() { AdColony.post(() -> listener.onOpened(this)); }

    public void close(boolean watched) { AdColony.post(() -> AdColony.rewardListener.onReward(new AdColonyReward(watched))); }
}
