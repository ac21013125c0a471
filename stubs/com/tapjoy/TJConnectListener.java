// Stand-in for the Tapjoy SDK (stubs/).
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();
    void onConnectFailure();
}
