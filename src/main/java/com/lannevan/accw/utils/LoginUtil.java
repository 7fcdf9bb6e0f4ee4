package com.lannevan.accw.utils;

import android.content.Context;

import com.lannevan.accw.bean.main.UserBean;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;

/**
 * Signs in again, without the login screen, with the phone number and password that the last
 * login stored.
 */
public class LoginUtil {

    /**
     * Runs a password login with the stored account. Success stores the new token the same way
     * LoginUI does. A refused login clears the stored token, so the next request that needs a
     * login opens the login screen instead of signing in again.
     */
    public static void autoLogin(final Context context) {
        String phone = DataUtil.getStringData(context, "et_username", "");
        String password = DataUtil.getStringData(context, "et_password", "");
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putPwdLogin(phone, password, new HttpBack<UserBean>() {
            @Override
            public void onSuccess(String json) {
            }

            @Override
            public void onSuccess(UserBean bean) {
                DataUtil.setStringData(context, "token", bean.getToken());
                DataUtil.setStringData(context, "userId", bean.getId() + "");
                DataUtil.setStringData(context, "et_username", bean.getMobile());
                DataUtil.setStringData(context, "et_password", bean.getPassword());
            }

            @Override
            public void onSuccess(ArrayList<UserBean> beans) {
            }

            @Override
            public void onError(int errCode, String msg) {
                DataUtil.setStringData(context, "token", "");
            }

            @Override
            public void onFailure(int code, String msg) {
                DataUtil.setStringData(context, "token", "");
            }
        });
    }
}
