package com.lannevan.expand.network.builder;

import android.os.Handler;

import com.lannevan.expand.network.response.RawResponseHandler;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * GET request: the parameters go into the query string.
 */
public class GetBuilder extends OkHttpRequestBuilder {

    public GetBuilder(OkHttpClient client, Handler mainHandler) {
        super(client, mainHandler);
    }

    @Override
    public void enqueue(RawResponseHandler handler) {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // An entry without a value is left out.
                if (entry.getValue() != null) {
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
        }
        enqueue(new Request.Builder().url(urlBuilder.build()).get().build(), handler);
    }
}
