/*
 * Presenter that fetches a policy by code through the mine network helper and hands the single
 * SignPolicyBean to Face.getPolicySuccess. A common dialog is shown before the request. The
 * single-object, string, failure and error callbacks dismiss it through dismissProgressDialog,
 * while the list callback does nothing. Failures also pass the message to makeText.
 */
package com.lannevan.accw.presenter.mine;

import android.app.Activity;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.bean.mine.SignPolicyBean;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;

public class SignPolicyP extends PresenterBase {
    public Face face;

    public SignPolicyP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * code picks which policy the server returns and is passed through unchanged.
     */
    public void getPolicy(String code) {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getPolicy(code, new HttpBack<SignPolicyBean>() {
            @Override
            public void onSuccess(ArrayList<SignPolicyBean> data) {

            }

            @Override
            public void onSuccess(SignPolicyBean data) {
                dismissProgressDialog();
                // The dialog is closed before the view gets the bean, so the view can show its own
                // UI without the dialog on top.
                face.getPolicySuccess(data);

            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int errno, String strMsg) {
                dismissProgressDialog();
            }
        });
    }


    public interface Face {
        void getPolicySuccess(SignPolicyBean bean);
    }

}
