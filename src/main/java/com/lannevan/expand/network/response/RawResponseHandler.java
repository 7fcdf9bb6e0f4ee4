package com.lannevan.expand.network.response;

/**
 * Receives the raw answer of a request, always on the main thread.
 * onSuccess gets a 2xx status and the body text. onFailure gets any other status with its body,
 * or code 0 and the exception message when the request failed before an answer came back.
 */
public abstract class RawResponseHandler {

    public abstract void onSuccess(int code, String body);

    public abstract void onFailure(int code, String body);
}
