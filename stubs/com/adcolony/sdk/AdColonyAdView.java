// Stand-in for the AdColony SDK (stubs/): grey 50dp placeholder banner saying "Ad".
package com.adcolony.sdk;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdColonyAdView extends FrameLayout {
    public AdColonyAdView(Context c) {
        super(c);
        setBackgroundColor(android.graphics.Color.GRAY);
        setLayoutParams(new LayoutParams(-1, Math.round(50 * c.getResources().getDisplayMetrics().density)));
        TextView text = new TextView(c);
        text.setText("Ad");
        addView(text, new LayoutParams(-2, -2, Gravity.CENTER));
    }
}
