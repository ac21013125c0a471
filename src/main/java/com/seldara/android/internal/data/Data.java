/*
 * Holds one shared Moshi instance built with default settings and returned by a().
 */
package com.seldara.android.internal.data;

import com.squareup.moshi.Moshi;

public final class Data {
    private static final Moshi moshi = new Moshi.Builder().build();

    public static Moshi a() {
        return moshi;
    }
}
