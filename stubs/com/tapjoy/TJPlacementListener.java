// Stand-in for the Tapjoy SDK (stubs/).
package com.tapjoy;

public interface TJPlacementListener {
    void onRequestSuccess(TJPlacement p);
    void onRequestFailure(TJPlacement p, TJError e);
    void onContentReady(TJPlacement p);
    void onContentShow(TJPlacement p);
    void onContentDismiss(TJPlacement p);
    void onPurchaseRequest(TJPlacement p, TJActionRequest r, String productId);
    void onRewardRequest(TJPlacement p, TJActionRequest r, String itemId, int quantity);
    void onClick(TJPlacement p);
}
