/*
 * Logs warnings under the SeldaRa tag, with or without a throwable.
 */
package com.seldara.android.internal;

import android.util.Log;

public final class g {
    public static void a(String message) {
        Log.w("SeldaRa", message);
    }

    public static void a(String message, Throwable t) {
        Log.w("SeldaRa", message, t);
    }
}
