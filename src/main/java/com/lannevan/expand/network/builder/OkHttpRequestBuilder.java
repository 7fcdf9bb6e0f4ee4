package com.lannevan.expand.network.builder;

import android.os.Handler;

import com.lannevan.expand.network.response.RawResponseHandler;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Common part of the request builders: the URL, the parameters and the sending.
 */
public abstract class OkHttpRequestBuilder {

    /**
     * Code handed to onFailure when no HTTP answer arrived (connection refused, timeout...).
     */
    public static final int CODE_IO_FAILURE = 0;

    protected final OkHttpClient client;
    protected final Handler mainHandler;
    protected String url;
    protected Map<String, String> params;

    protected OkHttpRequestBuilder(OkHttpClient client, Handler mainHandler) {
        this.client = client;
        this.mainHandler = mainHandler;
    }

    public OkHttpRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public OkHttpRequestBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public abstract void enqueue(RawResponseHandler handler);

    /**
     * Sends the request and posts the answer to the main thread.
     */
    protected void enqueue(Request request, final RawResponseHandler handler) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onFailure(CODE_IO_FAILURE, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                final boolean successful = response.isSuccessful();
                String text;
                try {
                    ResponseBody body = response.body();
                    text = body == null ? "" : body.string();
                } catch (final IOException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            handler.onFailure(CODE_IO_FAILURE, e.getMessage());
                        }
                    });
                    return;
                } finally {
                    response.close();
                }
                final String result = text;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (successful) {
                            handler.onSuccess(code, result);
                        } else {
                            handler.onFailure(code, result);
                        }
                    }
                });
            }
        });
    }
}
