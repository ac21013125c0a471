// Stand-in for the Tapjoy SDK (stubs/).
package com.tapjoy;

public interface TJGetCurrencyBalanceListener {
    void onGetCurrencyBalanceResponse(String currency, int balance);
    void onGetCurrencyBalanceResponseFailure(String error);
}
