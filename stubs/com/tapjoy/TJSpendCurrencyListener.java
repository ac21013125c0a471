// Stand-in for the Tapjoy SDK (stubs/).
package com.tapjoy;

public interface TJSpendCurrencyListener {
    void onSpendCurrencyResponse(String currency, int balance);
    void onSpendCurrencyResponseFailure(String error);
}
