/*
 * Changes the user's bound phone number and reports the server's string reply to the Face
 * listener. updatePhone opens the submit dialog, passes phone, verification code and user id to
 * the network layer, and every callback closes the dialog. Only onFailure shows a message.
 */
package com.lannevan.accw.presenter.mine;

import android.app.Activity;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;

public class BindingPhoneP extends PresenterBase {
    public Face face;

    public BindingPhoneP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * Arguments go to UpdatePhoneSuccess in the order phone, code, userId.
     */
    public void updatePhone(String phone, String code, String userId) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils()
                .getMineNetworkUtils().UpdatePhoneSuccess(phone, code, userId, new HttpBack<String>() {

                    @Override
                    public void onSuccess(String content) {
                        dismissProgressDialog();
                        // Forwards the raw server string; any parsing is left to the listener.
                        face.UpdateSuccess(content);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> arrayList) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        dismissProgressDialog();
                        makeText(message);
                    }

                    // Errors here close the dialog without notifying face or showing text, so the
                    // view is not told the update failed.
                    @Override
                    public void onError(int code, String message) {
                        dismissProgressDialog();
                    }
                });
    }

    public interface Face {
        void UpdateSuccess(String content);
    }
}
