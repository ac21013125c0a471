/*
 * Abstract base for code that caches remote files on disk and keeps state in a named
 * SharedPreferences file. a(url) derives a cache file name from a URL, a() opens the preferences
 * after calling k.a(), and a(url, file) downloads through the shared d client only when the file
 * is not already present.
 */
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
    protected final Context context;
    private final d client;
    private final String prefsName;

    a(Context context, d client, String prefsName) {
        // Keeps the application context so this object does not hold on to an Activity.
        this.context = context.getApplicationContext();
        this.client = client;
        this.prefsName = prefsName;
    }

    // URL-safe, unpadded Base64 of the url followed by its guessed file name
    static String a(String url) {
        String filename = URLUtil.guessFileName(url, null, null);
        return Base64.encodeToString(url.getBytes(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + "_" + filename;
    }

    SharedPreferences a() {
        k.a();
        return this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
    }

    /**
     * Returns true when the file already exists, without any network call. Otherwise it blocks on
     * a synchronous execute(); an IOException or non-success status returns false, as does an
     * IOException from k.a(source, file), and k.a(source) runs in finally either way.
     */
    boolean a(String url, File file) {
        Response<ResponseBody> response;
        if (file.exists()) {
            return true;
        }
        try {
            response = this.client.a().b(url).execute();
        } catch (IOException e) {
            g.a("Could not fetch " + url, e);
            response = null;
        }
        if (response == null || !response.isSuccessful()) {
            g.a("Could not fetch " + url);
            return false;
        }
        BufferedSource source = response.body().source();
        try {
            k.a(source, file);
            return true;
        } catch (IOException e) {
            g.a("Could not cache url " + url, e);
        } finally {
            k.a(source);
        }
        return false;
    }
}
