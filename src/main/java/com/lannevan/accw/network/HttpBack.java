/*
 * Request callbacks: raw text, one parsed object, a parsed list, or an error or failure.
 */
package com.lannevan.accw.network;

import java.util.ArrayList;

public interface HttpBack<T> {
    void onSuccess(String json);

    void onSuccess(T data);

    void onSuccess(ArrayList<T> entitys);

    void onError(int errCode, String msg);

    void onFailure(int code, String msg);
}
