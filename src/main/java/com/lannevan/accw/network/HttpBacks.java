package com.lannevan.accw.network;

import java.util.ArrayList;

/**
 * Unlike HttpBack, this has no raw-text callback, so JsonFormatUtil2 hands text to onSuccess(T) only when T
 * accepts a String.
 */
public interface HttpBacks<T> {
    void onSuccess(T obj);

    void onSuccess(ArrayList<T> objs);

    void onError(int errCode, String msg);

    void onFailure(int code, String msg);
}
