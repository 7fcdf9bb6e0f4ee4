/*
 * Sends phone, password and SMS code to the helper's regiest request and passes the raw response
 * string to the screen's Face. The request is typed HttpBack<String>, so success arrives through
 * the string form of onSuccess. A submit dialog is shown first and closed on every outcome, and
 * failures also show the server message.
 */
package com.lannevan.accw.presenter.login;

import android.app.Activity;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;

public class RegiestP extends PresenterBase {

    public Face face;

    public interface Face{
        void regiestSuccess(String str);
    }

    public RegiestP(Face face,Activity activity){
        this.face=face;
        setActivity(activity);
    }

    //--注册
    public void regiestSuccess(String phone,String password,String phoneCode){
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().regiest(phone, password, phoneCode, new HttpBack<String>() {
            @Override
            public void onSuccess(String jsonStr) {
                dismissProgressDialog();
                face.regiestSuccess(jsonStr);
            }

            @Override
            public void onSuccess(ArrayList<String> tDatas) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                dismissProgressDialog();
                makeText(errorMsg);
            }

            // Errors close the dialog without a message and without calling Face.
            @Override
            public void onError(int errorCode, String msg) {
                dismissProgressDialog();
            }
        });
    }



}
