// Stand-in for the Pollfish SDK (stubs/): surveys complete only via completeSurvey().
package com.pollfish.main;

import android.app.Activity;
import com.pollfish.classes.SurveyInfo;
import com.pollfish.interfaces.PollfishCompletedSurveyListener;

public class PollFish {
    private static ParamsBuilder params;

    public static void initWith(Activity a, ParamsBuilder p) { params = p; }

    /**
     * Does nothing here; the Pollfish SDK shows its survey panel.
     */
    public static void show() {}

    public static void completeSurvey(int rewardValue) {
        ParamsBuilder p = params;
        if (p != null && p.listener != null) {
            new android.os.Handler(android.os.Looper.getMainLooper())
                    .post(() -> p.listener.onPollfishSurveyCompleted(new SurveyInfo(rewardValue)));
        }
    }

    public static class ParamsBuilder {
        private PollfishCompletedSurveyListener listener;

        /**
         * The key, user id and reward mode are all ignored.
         */
        public ParamsBuilder(String apiKey) {}
        public ParamsBuilder requestUUID(String uuid) { return this; }
        public ParamsBuilder rewardMode(boolean rewardMode) { return this; }
        public ParamsBuilder build() { return this; }

        public ParamsBuilder pollfishCompletedSurveyListener(PollfishCompletedSurveyListener l) {
            listener = l;
            return this;
        }
    }
}
