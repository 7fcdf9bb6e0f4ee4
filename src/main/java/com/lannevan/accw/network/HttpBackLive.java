/*
 * Base HttpBacks callback that closes the progress dialog on every outcome and, for errors and
 * failures, also shows msg as a toast. Subclasses override onSuccess to use the data, calling
 * super to keep the dialog closing, and report their class through getHttpClass.
 */
package com.lannevan.accw.network;

import com.lannevan.accw.api.MApplication;
import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.utils.ToastUtil;

import java.util.ArrayList;

public abstract class HttpBackLive<T> implements HttpBacks<T> {

    @Override
    public void onSuccess(T data) {
        PresenterBase.getInt().dismissProgressDialog();
    }

    @Override
    public void onSuccess(ArrayList<T> entity) {
        PresenterBase.getInt().dismissProgressDialog();
    }

    @Override
    public void onError(int errCode, String msg) {
        PresenterBase.getInt().dismissProgressDialog();
        ToastUtil.showMessage(MApplication.getContext(), msg);

    }

    @Override
    public void onFailure(int code, String msg) {
        PresenterBase.getInt().dismissProgressDialog();
        ToastUtil.showMessage(MApplication.getContext(), msg);
    }

    protected abstract Class<T> getHttpClass();
}
