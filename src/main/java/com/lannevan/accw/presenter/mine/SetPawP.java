/*
 * Presenter that submits password changes. setPaw changes the login password through the main
 * network helper, and setPayPaw sets the payment password through the mine network helper. Both
 * show a submit dialog and dismiss it on every callback. A failure also passes its message to
 * makeText, and a success reports the server's string reply. Each constructor fills only one of
 * the two callback fields, so build the presenter with the face that matches the method it will
 * call.
 */
package com.lannevan.accw.presenter.mine;

import android.app.Activity;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;

public class SetPawP extends PresenterBase {
    /**
     * Used only by setPaw; it is null when the PayFace constructor was used.
     */
    public Face face;
    /**
     * Used only by setPayPaw; it is null when the Face constructor was used.
     */
    private PayFace payFace;

    public SetPawP(PayFace face, Activity activity) {
        this.payFace = face;
        setActivity(activity);
    }

    public SetPawP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * Old, new and confirmation values are sent as given; the new password and its confirmation
     * are not compared here.
     */
    public void setPaw(String oldPassword, String password, String confirmPassword) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().setPassword(oldPassword, password, confirmPassword, new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> data) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.setPawSuccess(data);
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

    /*设置支付密码*/
    public void setPayPaw(String oldPassword, String password, String confirmPassword) {
        // Same flow as setPaw, but it goes through the mine helper and reports success to payFace.
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().setPayPaw(oldPassword, password, confirmPassword, new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                payFace.setPayPawSuccess(data);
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
        void setPawSuccess(String data);
    }

    public interface PayFace {
        void setPayPawSuccess(String data);
    }
}
