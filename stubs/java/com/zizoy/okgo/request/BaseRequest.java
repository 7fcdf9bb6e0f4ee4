/*
 * Stand-in for okgo's BaseRequest (the library is not served here): a GET request run on OkHttp 3, whose
 * outcome reaches the callback on the main thread.
 */
package com.zizoy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.zizoy.okgo.OkGo;
import com.zizoy.okgo.callback.FileCallback;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class BaseRequest {

    private final String url;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseRequest(String url) {
        this.url = url;
    }

    /**
     * Calls onBefore at once, then sends the request; the body is saved by the callback, which then gets
     * onSuccess, or onError for a failed call, an HTTP error status or a failed save.
     */
    public void execute(final FileCallback callback) {
        callback.onBefore(this);
        Request request = new Request.Builder().url(url).get().build();
        OkGo.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, null, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    final File file = callback.saveFile(response);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(file, call, response);
                        }
                    });
                } catch (final IOException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, response, e);
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
    }
}
