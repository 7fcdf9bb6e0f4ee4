package com.lannevan.expand.network;

import android.os.Handler;
import android.os.Looper;

import com.lannevan.expand.network.builder.GetBuilder;
import com.lannevan.expand.network.builder.PostBuilder;
import com.lannevan.expand.network.builder.UploadBuilder;

import okhttp3.OkHttpClient;

/**
 * Starts requests on one shared OkHttpClient. Answers are handed to the main thread.
 */
public class NetUtils {

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public GetBuilder get() {
        return new GetBuilder(client, mainHandler);
    }

    public PostBuilder post() {
        return new PostBuilder(client, mainHandler);
    }

    public UploadBuilder upload() {
        return new UploadBuilder(client, mainHandler);
    }
}
