/*
 * Collects device and app details for a context. The constructor snapshots the package name, the
 * version code and name, and the screen width, height and density into public fields. The methods
 * b(), c() and a() instead read the manufacturer and model, the default time zone id and the
 * network operator name on every call. a(Context) builds a fresh snapshot each time it is called.
 */
package com.seldara.android.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.TimeZone;

public final class b {
    private final Context context;
    public final String b;
    public final String c;
    public final String d;
    public final int f;
    public final int g;
    public final float h;

    @SuppressWarnings("deprecation")
    private b(Context context) {
        this.context = context.getApplicationContext();
        this.b = context.getPackageName();
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(this.b, 0);
        } catch (PackageManager.NameNotFoundException e) {
            com.seldara.android.internal.g.a("Could not read the package info", e);
        }
        // If the package info could not be read, both version fields become empty strings rather
        // than null.
        this.c = info == null ? "" : Integer.toString(info.versionCode);
        this.d = info == null || info.versionName == null ? "" : info.versionName;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.f = metrics.widthPixels;
        this.g = metrics.heightPixels;
        this.h = metrics.density;
    }

    public static b a(Context context) {
        return new b(context);
    }

    public String b() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String c() {
        return TimeZone.getDefault().getID();
    }

    public String a() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a TelephonyManager or without an operator name, the result is the empty string.
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }
}
