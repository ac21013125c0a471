// Stand-in for the ayeT-Studios SDK (stubs/).
package com.ayetstudios.publishersdk.interfaces;

public interface DeductUserBalanceCallback {
    void success();
    void failed();
}
