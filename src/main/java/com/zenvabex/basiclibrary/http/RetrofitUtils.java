/*
 * Hands out Retrofit service proxies from one lazily created instance. The OkHttp client and
 * Retrofit object are built on first use and rebuilt whenever the static baseUrl no longer matches
 * the root they were built for. Proxies created before such a change keep the old root.
 */
package com.zenvabex.basiclibrary.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API client. baseUrl is the server root without a trailing slash, read from the
 * system property "ximaiwu.base.url"; the client is rebuilt when baseUrl changes.
 */
public class RetrofitUtils {
    public static String baseUrl = System.getProperty("ximaiwu.base.url", "http://localhost:8080");
    private static RetrofitUtils instance;
    private Retrofit retrofit;
    private String retrofitUrl;

    public static synchronized RetrofitUtils getInstance() {
        if (instance == null) instance = new RetrofitUtils();
        return instance;
    }

    public synchronized <T> T createService(Class<T> service) {
        // retrofitUrl holds the root of the cached instance. For example, switching baseUrl from
        // the default to another server makes this true once, and later calls reuse the rebuilt
        // instance.
        if (retrofit == null || !baseUrl.equals(retrofitUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitUrl = baseUrl;
        }
        return retrofit.create(service);
    }
}
