/*
 * Builds and holds the Retrofit service of type c for the SDK's base URL, plus helpers sharing its
 * URL-decoration logic. The service is created lazily with double-checked locking, on an OkHttp
 * client whose first interceptor rewrites each request aimed at baseUrl by adding device, app,
 * identifier and session query parameters, any extra fields and a User-Agent header, and whose
 * second interceptor hands off to the optional interceptor field. b builds a wall URL string with
 * the same parameters, and a(Map) replaces the extra fields used by later requests.
 */
package com.seldara.android.internal.n;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.WebSettings;

import com.seldara.android.internal.data.Data;
import com.seldara.android.internal.h;
import com.seldara.android.internal.j;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class d {
    private final String baseUrl;
    private final Context context;
    /**
     * volatile so the double-checked lazy init in a() publishes a fully built service to other
     * threads.
     */
    private volatile c service;
    private Interceptor interceptor;
    /**
     * Replaced wholesale by a(Map) and read once per request into a local, so a request never sees
     * a half-updated map.
     */
    private volatile Map<String, String> extraFields;
    private final com.seldara.android.internal.m.a identifiers;
    private final h sessionIdProvider;

    public d(Context context, h sessionIdProvider, String baseUrl) {
        this.context = context.getApplicationContext();
        this.sessionIdProvider = sessionIdProvider;
        this.baseUrl = baseUrl;
        this.identifiers = new com.seldara.android.internal.m.a(context);
    }

    /**
     * Adds the standard query parameters to builder and returns it. setQueryParameter replaces
     * existing values of the same name, so running twice does not duplicate keys, and the extra
     * fields, applied last, override built-in ones: an extra entry appid=99 replaces the
     * configured appid.
     */
    private HttpUrl.Builder a(HttpUrl.Builder builder) {
        com.seldara.android.internal.d config = com.seldara.android.internal.d.b(this.context);
        com.seldara.android.internal.b deviceInfo = com.seldara.android.internal.b.a(this.context);
        boolean adTrackingEnabled = this.identifiers.c();
        // gaid is sent only when identifiers.c() is true, and that same flag is always sent as
        // ad_tracking_enabled.
        if (adTrackingEnabled) {
            builder.setQueryParameter("gaid", this.identifiers.b());
        }
        builder.setQueryParameter("ad_tracking_enabled", Boolean.toString(adTrackingEnabled));
        builder.setQueryParameter("seldara_uid", this.identifiers.a());
        builder.setQueryParameter("appid", Integer.toString(config.a))
                .setQueryParameter("platform", "Android")
                .setQueryParameter("sdk_type", "Android")
                .setQueryParameter("osversion", Build.VERSION.RELEASE)
                .setQueryParameter("device", Build.MODEL)
                .setQueryParameter("devicename", deviceInfo.b())
                .setQueryParameter("sdk_version", "2.5.0")
                .setQueryParameter("pkg_id", deviceInfo.b)
                .setQueryParameter("pkg_rev", deviceInfo.c)
                .setQueryParameter("app_version", deviceInfo.d)
                .setQueryParameter("display_w", Integer.toString(deviceInfo.f))
                .setQueryParameter("display_h", Integer.toString(deviceInfo.g))
                .setQueryParameter("display_d", Float.toString(deviceInfo.h))
                .setQueryParameter("language_code", Locale.getDefault().getISO3Language())
                .setQueryParameter("timezone", deviceInfo.c())
                .setQueryParameter("carrier_name", deviceInfo.a())
                .setQueryParameter("app_session_id", sessionIdProvider.a());

        Map<String, String> extra = this.extraFields;
        if (extra != null) {
            // Logging the extra fields depends on config.f.
            if (config.f) {
                Log.i("SeldaRa", "Sending extra fields: " + extra);
            }
            for (Map.Entry<String, String> entry : extra.entrySet()) {
                builder.setQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder;
    }

    /**
     * Delegates to the interceptor field when one is set, otherwise passes the request on
     * unchanged; used as the client's second interceptor.
     */
    private Response a(Interceptor.Chain chain) throws IOException {
        if (this.interceptor != null) {
            return this.interceptor.intercept(chain);
        }
        return chain.proceed(chain.request());
    }

    /**
     * Returns the service, building it on the first call; the outer null check skips locking once
     * it exists, and the inner one stops two threads from both building it.
     */
    public c a() {
        if (this.service == null) {
            synchronized (this) {
                if (this.service == null) {
                    // Application interceptors run in the order added, so the parameter rewrite
                    // happens before the delegate interceptor sees the request; reads time out
                    // after 30 seconds.
                    this.service = new Retrofit.Builder()
                            .baseUrl(this.baseUrl)
                            .addConverterFactory(MoshiConverterFactory.create(Data.a()))
                            .client(new OkHttpClient.Builder()
                                    .readTimeout(30, TimeUnit.SECONDS)
                                    .addInterceptor(new Interceptor() {
                                        // Computes the User-Agent value: WebView's default agent
                                        // on API 17 and above, or the http.agent system property
                                        // when that call throws or on older versions.
                                        final j<String, Context> userAgentCache = new j<>(context -> {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                                try {
                                                    return WebSettings.getDefaultUserAgent(context);
                                                } catch (Exception e) {
                                                    // fall back to the system agent below
                                                }
                                            }
                                            return System.getProperty("http.agent");
                                        });

                                        @Override
                                        public Response intercept(Interceptor.Chain chain) throws IOException {
                                            Request request = chain.request();
                                            HttpUrl url = request.url();
                                            // A plain string-prefix test: only URLs starting with
                                            // baseUrl get the parameters and header, and all
                                            // others pass through untouched.
                                            if (url.toString().startsWith(d.this.baseUrl)) {
                                                return chain.proceed(request.newBuilder()
                                                        .url(d.this.a(url.newBuilder()).build())
                                                        .header("User-Agent", this.userAgentCache.a(d.this.context))
                                                        .build());
                                            }
                                            return chain.proceed(request);
                                        }
                                    })
                                    .addInterceptor(chain -> d.this.a(chain))
                                    .build())
                            .build()
                            .create(c.class);
                }
            }
        }
        return this.service;
    }

    /**
     * Fires a request to url and ignores both the response and any failure; this.service must
     * already exist, so a() has to have been called first.
     */
    public void a(String url) {
        this.service.a(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) { }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) { }
        });
    }

    /**
     * Stores a copy, so later changes to the caller's map do not reach requests.
     */
    public synchronized void a(Map<String, String> extraFields) {
        this.extraFields = new HashMap<>(extraFields);
    }

    /**
     * Builds the wall URL directly rather than through the client: the path segment wall is
     * appended to baseUrl, then salt, location=sdk and the standard parameters. Because the result
     * starts with baseUrl, a request to it through this client would pass the rewrite interceptor
     * again, which replaces rather than duplicates these keys.
     */
    public String b(String salt) {
        return a(HttpUrl.parse(this.baseUrl).newBuilder()
                .addPathSegment("wall")
                .setQueryParameter("salt", salt)
                .setQueryParameter("location", "sdk"))
                .toString();
    }
}
