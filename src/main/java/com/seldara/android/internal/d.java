/*
 * Reads the app's manifest meta-data once per process and keeps an APP_ID integer and a DEBUG flag
 * from it in a synchronized singleton.
 */
package com.seldara.android.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class d {
    private static d instance;

    public final int a;
    public final boolean f;

    private d(Bundle metaData) {
        // Missing meta-data or a missing key gives 0 and false. The first context passed to b
        // fixes these values for the rest of the process.
        this.a = metaData == null ? 0 : metaData.getInt("com.seldara.android.APP_ID");
        this.f = metaData != null && metaData.getBoolean("com.seldara.android.DEBUG");
    }

    public static synchronized d b(Context context) {
        if (instance == null) {
            Bundle metaData = null;
            try {
                metaData = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            } catch (PackageManager.NameNotFoundException ex) {
                g.a("Could not read the manifest meta-data", ex);
            }
            instance = new d(metaData);
        }
        return instance;
    }
}
