// Stand-in for the AdColony SDK (stubs/).
package com.adcolony.sdk;

public abstract class AdColonyAdViewListener {
    public abstract void onRequestFilled(AdColonyAdView ad);
}
