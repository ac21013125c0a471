// Stand-in for the Tapjoy SDK (stubs/): placement; content is always ready.
package com.tapjoy;

public class TJPlacement {
    private final TJPlacementListener listener;

    TJPlacement(TJPlacementListener l) { listener = l; }

    public void requestContent() {
        Tapjoy.post(() -> { listener.onRequestSuccess(this); listener.onContentReady(this); });
    }

    /**
     * Never calls onContentDismiss.
     */
    public void showContent() { Tapjoy.post(() -> listener.onContentShow(this)); }
}
