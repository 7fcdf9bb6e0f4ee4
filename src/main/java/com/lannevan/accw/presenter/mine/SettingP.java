/*
 * Presenter that binds an outside account to the user. binding sends an open id and a type string
 * through the mine network helper and passes the server's string reply to Face.bindingSuccess. On
 * failure the message goes to makeText, and each callback calls dismissProgressDialog.
 */
package com.lannevan.accw.presenter.mine;

import android.app.Activity;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;

public class SettingP extends PresenterBase {

    public Face face;

    public SettingP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * openId and type are passed through unchanged, and only the string overload of onSuccess
     * reaches the view.
     */
    public void binding(String openId, String type) {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().binding(openId, type, new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.bindingSuccess(data);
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
        void bindingSuccess(String data);
    }

}
