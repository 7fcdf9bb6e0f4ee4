/*
 * Requests an SMS verification code for a mobile number and passes the response string to the
 * screen's Face. The flag string is forwarded unchanged to the helper.
 */
package com.lannevan.accw.presenter.main;

import android.app.Activity;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;

public class SendSmsP extends PresenterBase {

    private Face face;

    public interface Face{
        void getSmsCodeSuccess(String msg);
    }

    public SendSmsP(Face face,Activity activity){
        this.face=face;
        setActivity(activity);
    }

    //---获取短信验证码
    public void getSmsCode(String mobile,String flag){
        // The SMS dialog opened here is closed in each of the four callbacks.
        showSendSmsDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getSendSmsCode(mobile, flag, new HttpBack<String>() {
            @Override
            public void onSuccess(String jsonStr) {
                dismissProgressDialog();
                face.getSmsCodeSuccess(jsonStr);
            }

            @Override
            public void onSuccess(ArrayList<String> tDatas) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                dismissProgressDialog();
                // Two failure codes get fixed local messages: 402 and 1526 each show their own
                // text instead of errorMsg. Any other code, for example 500, shows the server's
                // errorMsg.
                if (code == 402) {
                    makeText("手机号不合法");
                }else if(code == 1526){
                    makeText("短信频繁发送");
                }else {
                    makeText(errorMsg);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                dismissProgressDialog();
            }
        });
    }

}
