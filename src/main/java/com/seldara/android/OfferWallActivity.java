/*
 * Hosts the offer wall in a full-screen WebView with JavaScript enabled. It loads the URL passed
 * in EXTRA_URL and exposes a Bridge object to the page under the name SeldaRa. Rewards the page
 * reports through the bridge, and the screen's destruction, are forwarded to the callbacks
 * registered on the SeldaRa singleton.
 */
package com.seldara.android;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class OfferWallActivity extends Activity {
    static final String EXTRA_URL = "com.seldara.android.URL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Bridge(), "SeldaRa");
        setContentView(webView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Without the extra, the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SeldaRa.get().dispatchClosed();
    }

    // Called from the wall's JavaScript on a background thread
    public static class Bridge {
        @JavascriptInterface
        public void reward(int coins) {
            new Handler(Looper.getMainLooper()).post(() -> SeldaRa.get().dispatchReward(coins));
        }
    }
}
