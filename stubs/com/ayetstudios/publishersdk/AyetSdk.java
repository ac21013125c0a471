// Stand-in for the ayeT-Studios SDK (stubs/): caller-set balance, callbacks on the main looper.
package com.ayetstudios.publishersdk;

import android.app.Application;
import com.ayetstudios.publishersdk.interfaces.DeductUserBalanceCallback;
import com.ayetstudios.publishersdk.interfaces.UserBalanceCallback;
import com.ayetstudios.publishersdk.messages.SdkUserBalance;

public class AyetSdk {
    private static int balance;

    public static void setUserBalance(int value) { balance = value; }

    public static void init(Application app, String userId, UserBalanceCallback cb) {
        SdkUserBalance b = new SdkUserBalance(balance);
        post(() -> cb.userBalanceInitialized(b));
    }

    public static void deductUserBalance(Application app, int amount, DeductUserBalanceCallback cb) {
        boolean ok = amount <= balance;
        if (ok) balance -= amount;
        post(ok ? cb::success : cb::failed);
    }

    /**
     * This does nothing here, while the real SDK opens its offerwall screen.
     */
    public static void showOfferwall(Application app, String adSlot) {}

    private static void post(Runnable r) { new android.os.Handler(android.os.Looper.getMainLooper()).post(r); }
}
