// Stand-in for the AdColony SDK (stubs/): whether the video was watched to the end.
package com.adcolony.sdk;

public class AdColonyReward {
    private final boolean success;

    AdColonyReward(boolean success) { this.success = success; }

    public boolean success() { return success; }
}
