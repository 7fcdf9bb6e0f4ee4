/*
 * Runs three login flows (SMS code, password and third-party account), each sending the caller's
 * values through the network helper and handing the returned UserBean to the matching Face method.
 * Each flow opens the login dialog first, and all five callbacks of each request close it. Only
 * the single-bean success reaches Face. Failures show the server message, while errors, raw-string
 * successes and list successes close the dialog and report nothing.
 */
package com.lannevan.accw.presenter.login;

import android.app.Activity;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.bean.main.UserBean;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;

public class LoginP extends PresenterBase {

    /**
     * Shared by all three flows, so one Face implementation must handle every login kind it
     * triggers.
     */
    public Face face;

    /**
     * One success method per login kind and no failure method, so a screen learns of a failure
     * only through makeText's message.
     */
    public interface Face {
        void loginPwdSuccess(UserBean bean);

        void loginSmsSuccss(UserBean bean);

        void loginThirdSuccess(UserBean bean);
    }

    public LoginP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    //--短信验证码登录
    public void putSmsLogin(String phone, String code) {
        // Phone and code go to the helper unchanged; no format check happens here.
        showLoginDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putSmsLogin(phone, code, new HttpBack<UserBean>() {
            @Override
            public void onSuccess(String jsonStr) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(UserBean tData) {
                dismissProgressDialog();
                face.loginSmsSuccss(tData);
            }

            @Override
            public void onSuccess(ArrayList<UserBean> tDatas) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                dismissProgressDialog();
                makeText(errorMsg);
            }

            @Override
            public void onError(int errorCode, String msg) {
                dismissProgressDialog();
            }
        });
    }

    //--密码登录
    public void putPwdLogin(String phone, String password) {
        showLoginDialog();
        // Same callback layout as putSmsLogin, except that success calls loginPwdSuccess.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putPwdLogin(phone, password, new HttpBack<UserBean>() {
            @Override
            public void onSuccess(String jsonStr) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(UserBean tData) {
                dismissProgressDialog();
                face.loginPwdSuccess(tData);
            }

            @Override
            public void onSuccess(ArrayList<UserBean> tDatas) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                dismissProgressDialog();
                makeText(errorMsg);
            }

            @Override
            public void onError(int errorCode, String msg) {
                dismissProgressDialog();
            }
        });
    }

    //--第三方登录
    public void putThirdLogin(String uNickname, String uOpenid, String uHeading, String uSource, String uIntroduce, String uLevel, String uSex) {
        showLoginDialog();
        // The seven account fields pass through in the order received, and success goes to
        // loginThirdSuccess.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putThirdLogin(uNickname, uOpenid, uHeading, uSource, uIntroduce, uLevel, uSex, new HttpBack<UserBean>() {
            @Override
            public void onSuccess(String jsonStr) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(UserBean tData) {
                dismissProgressDialog();
                face.loginThirdSuccess(tData);
            }

            @Override
            public void onSuccess(ArrayList<UserBean> tDatas) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                dismissProgressDialog();
                makeText(errorMsg);
            }

            @Override
            public void onError(int errorCode, String msg) {
                dismissProgressDialog();
            }
        });
    }
}
