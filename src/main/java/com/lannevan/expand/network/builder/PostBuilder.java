package com.lannevan.expand.network.builder;

import android.os.Handler;

import com.lannevan.expand.network.response.RawResponseHandler;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * POST request: the parameters are sent as a url-encoded form.
 */
public class PostBuilder extends OkHttpRequestBuilder {

    public PostBuilder(OkHttpClient client, Handler mainHandler) {
        super(client, mainHandler);
    }

    @Override
    public void enqueue(RawResponseHandler handler) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // An entry without a value is left out (FormBody takes no null value).
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
        }
        enqueue(new Request.Builder().url(url).post(form.build()).build(), handler);
    }
}
