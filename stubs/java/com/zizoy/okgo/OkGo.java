/*
 * Stand-in for okgo's OkGo (the library is not served here): a small working HTTP client on OkHttp 3.
 */
package com.zizoy.okgo;

import com.zizoy.okgo.request.BaseRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkGo {

    private static OkHttpClient okHttpClient;

    /**
     * A GET request for the URL; nothing is sent before execute().
     */
    public static BaseRequest get(String url) {
        return new BaseRequest(url);
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }
}
