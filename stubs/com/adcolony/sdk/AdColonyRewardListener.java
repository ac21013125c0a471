// Stand-in for the AdColony SDK (stubs/).
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
