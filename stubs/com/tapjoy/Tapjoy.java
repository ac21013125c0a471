// Stand-in for the Tapjoy SDK (stubs/): caller-set balance, callbacks on the main looper.
package com.tapjoy;

import android.content.Context;
import java.util.Hashtable;

public class Tapjoy {
    private static int balance;

    public static void setCurrencyBalance(int value) { balance = value; }

    /**
     * Always succeeds without contacting Tapjoy's service; the key and flags go unused.
     */
    public static void connect(Context c, String sdkKey, Hashtable<String, Object> flags, TJConnectListener l) {
        post(l::onConnectSuccess);
    }

    /**
     * Ignored here; Tapjoy would record the user id.
     */
    public static void setUserID(String userId) {}

    public static void getCurrencyBalance(TJGetCurrencyBalanceListener l) {
        int b = balance;
        post(() -> l.onGetCurrencyBalanceResponse("coins", b));
    }

    public static void spendCurrency(int amount, TJSpendCurrencyListener l) {
        if (amount > balance) {
            post(() -> l.onSpendCurrencyResponseFailure("Balance too low"));
            return;
        }
        int b = balance -= amount;
        post(() -> l.onSpendCurrencyResponse("coins", b));
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener l) { return new TJPlacement(l); }

    static void post(Runnable r) { new android.os.Handler(android.os.Looper.getMainLooper()).post(r); }
}
