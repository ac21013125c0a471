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
    private final String c;
    private final Context a;
    private volatile c e;
    private Interceptor g;
    private volatile Map<String, String> f;
    private final com.seldara.android.internal.m.a d_2;
    private final h b_3;

    public d(Context context, h sessionIdProvider, String baseUrl) {
        this.a = context.getApplicationContext();
        this.b_3 = sessionIdProvider;
        this.c = baseUrl;
        this.d_2 = new com.seldara.android.internal.m.a(context);
    }

    private HttpUrl.Builder a(HttpUrl.Builder builder) {
        com.seldara.android.internal.d config = com.seldara.android.internal.d.b(this.a);
        com.seldara.android.internal.b deviceInfo = com.seldara.android.internal.b.a(this.a);
        boolean isLATEnabled = this.d_2.c();
        if (isLATEnabled) {
            builder.setQueryParameter("gaid", this.d_2.b());
        }
        builder.setQueryParameter("ad_tracking_enabled", Boolean.toString(isLATEnabled));
        builder.setQueryParameter("seldara_uid", this.d_2.a());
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
                .setQueryParameter("app_session_id", b_3.a());

        Map<String, String> extra = this.f;
        if (extra != null) {
            if (config.f) {
                Log.i("SeldaRa", "Sending extra fields: " + extra);
            }
            for (Map.Entry<String, String> entry : extra.entrySet()) {
                builder.setQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder;
    }

    private Response a(Interceptor.Chain chain) throws IOException {
        Interceptor interceptor = this.g;
        if (interceptor != null) {
            return interceptor.intercept(chain);
        }
        return chain.proceed(chain.request());
    }

    public c a() {
        if (this.e == null) {
            synchronized (this) {
                if (this.e == null) {
                    this.e = new Retrofit.Builder()
                            .baseUrl(this.c)
                            .addConverterFactory(MoshiConverterFactory.create(Data.a()))
                            .client(new OkHttpClient.Builder()
                                    .readTimeout(30, TimeUnit.SECONDS)
                                    .addInterceptor(new Interceptor() {
                                        final j<String, Context> userAgentCache = new j<>(context -> {
                                            if (Build.VERSION.SDK_INT >= 17) {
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
                                            if (url.toString().startsWith(d.this.c)) {
                                                return chain.proceed(request.newBuilder()
                                                        .url(d.this.a(url.newBuilder()).build())
                                                        .header("User-Agent", this.userAgentCache.a(d.this.a))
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
        return this.e;
    }

    public void a(String url) {
        this.e.a(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) { }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) { }
        });
    }

    public synchronized void a(Map<String, String> extraFields) {
        this.f = new HashMap<>(extraFields);
    }

    public String b(String salt) {
        return a(HttpUrl.parse(this.c).newBuilder()
                .addPathSegment("wall")
                .setQueryParameter("salt", salt)
                .setQueryParameter("location", "sdk"))
                .toString();
    }
}
