/*
 * Reacts to the server codes -400 and -401: with a stored token it tries auto-login, otherwise it
 * opens LoginUI, and other codes do nothing.
 */
package com.lannevan.accw.network;

import android.content.Intent;
import android.text.TextUtils;

import com.lannevan.accw.api.MApplication;
import com.lannevan.accw.base.BaseBean;
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.utils.DataUtil;
import com.lannevan.accw.utils.LoginUtil;

public class JsonFormatCodeUtil {
    public void handleCode(final BaseBean baseBean) {
        if (-401 == baseBean.getCode() || baseBean.getCode() == -400) {
            if (!TextUtils.isEmpty(DataUtil.getStringData(MApplication.getContext(), "token", ""))) {
                //自动登录
                LoginUtil.autoLogin(MApplication.getContext());
            } else {
                Intent intent = new Intent(MApplication.getContext(), LoginUI.class);
                // NEW_TASK is needed to start an Activity from a context that is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MApplication.getContext().startActivity(intent);
            }
        }
    }
}
