/*
 * Supplies an install id kept in the private seldara preferences. The first call creates a random
 * UUID and saves it, and later calls return the saved id. b() always returns null and c() always
 * returns false.
 */
package com.seldara.android.internal.m;

import android.content.Context;
import android.content.SharedPreferences;

import com.seldara.android.internal.k;

import java.util.UUID;

public final class a {
    private final Context context;

    public a(Context context) {
        this.context = context.getApplicationContext();
    }

    // Install id, made on first use
    public synchronized String a() {
        k.a();
        SharedPreferences prefs = context.getSharedPreferences("seldara", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        // Because the method is synchronized, two first calls cannot each create and save a
        // different id.
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    public String b() {
        return null;
    }

    public boolean c() {
        return false;
    }
}
