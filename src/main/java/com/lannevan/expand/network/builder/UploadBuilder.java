package com.lannevan.expand.network.builder;

import android.os.Handler;

import com.lannevan.expand.network.response.RawResponseHandler;

import java.io.File;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST request as multipart/form-data: the parameters as text parts, each file as a file part
 * named by its map key.
 */
public class UploadBuilder extends OkHttpRequestBuilder {

    private Map<String, File> files;

    public UploadBuilder(OkHttpClient client, Handler mainHandler) {
        super(client, mainHandler);
    }

    public UploadBuilder files(Map<String, File> files) {
        this.files = files;
        return this;
    }

    @Override
    public void enqueue(RawResponseHandler handler) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    body.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
        }
        if (files != null) {
            for (Map.Entry<String, File> entry : files.entrySet()) {
                File file = entry.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                if (type == null) {
                    type = "application/octet-stream";
                }
                body.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse(type), file));
            }
        }
        enqueue(new Request.Builder().url(url).post(body.build()).build(), handler);
    }
}
