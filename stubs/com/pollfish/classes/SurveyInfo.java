// Stand-in for the Pollfish SDK (stubs/).
package com.pollfish.classes;

public class SurveyInfo {
    private final int rewardValue;

    public SurveyInfo(int v) { rewardValue = v; }

    public int getRewardValue() { return rewardValue; }
}
