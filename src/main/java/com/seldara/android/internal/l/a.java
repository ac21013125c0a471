package com.seldara.android.internal.l;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.webkit.URLUtil;

import com.seldara.android.internal.g;
import com.seldara.android.internal.k;
import com.seldara.android.internal.n.d;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.Response;

public abstract class a {
    protected final Context a_3;
    private final d b;
    private final String c_3;

    a(Context context, d client, String prefsName) {
        this.a_3 = context.getApplicationContext();
        this.b = client;
        this.c_3 = prefsName;
    }

    // URL-safe, unpadded Base64 of the url followed by its guessed file name
    static String a(String url) {
        String filename = URLUtil.guessFileName(url, null, null);
        return Base64.encodeToString(url.getBytes(), 11) + "_" + filename;
    }

    SharedPreferences a() {
        k.a();
        return this.a_3.getSharedPreferences(this.c_3, 0);
    }

    boolean a(String url, File file) {
        Response<ResponseBody> r;
        if (file.exists()) {
            return true;
        }
        try {
            r = this.b.a().b(url).execute();
        } catch (IOException e) {
            g.a("Could not fetch " + url, e);
            r = null;
        }
        if (r == null || !r.isSuccessful()) {
            g.a("Could not fetch " + url);
            return false;
        }
        BufferedSource source = r.body().source();
        try {
            k.a(source, file);
            return true;
        } catch (IOException e2) {
            g.a("Could not cache url " + url, e2);
        } finally {
            k.a(source);
        }
        return false;
    }
}
