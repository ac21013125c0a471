/*
 * Listener for offer-wall events: coins rewarded, a state change and the wall closing.
 */
package com.seldara.android;

public interface OfferWallCallback {
    void onOfferWallReward(int coins);

    void onOfferWallStateChanged(int state);

    void onOfferWallClosed();
}
