/*
 * Submits user feedback and updates the account value, each with its own listener interface. The
 * constructor chosen sets either face or accountFace and leaves the other null. putFeedBack
 * therefore needs a Face instance and putAccount an AccountFace instance. Both open the submit
 * dialog, and every callback closes it. Only onFailure shows the returned message.
 */
package com.lannevan.accw.presenter.mine;

import android.app.Activity;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;

public class FeedBackP extends PresenterBase {
    public Face face;
    public AccountFace accountFace;

    public FeedBackP(AccountFace face, Activity activity) {
        accountFace = face;
        setActivity(activity);
    }

    public FeedBackP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * Sends the id and feedback text to the network layer. The content parameter is shadowed
     * inside the callback by the server's reply, which is what face receives.
     */
    public void putFeedBack(String id, String content) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putFeedBack(id, content, new HttpBack<String>() {
            @Override
            public void onSuccess(String content) {
                dismissProgressDialog();
                face.putFeedSuccess(content);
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

            @Override
            public void onError(int code, String message) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Sends the new account value to updateAcount and passes the server's string reply to
     * accountFace.
     */
    public void putAccount(String account) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().updateAcount(account,
                new HttpBack<String>() {
                    @Override
                    public void onSuccess(String content) {
                        dismissProgressDialog();
                        accountFace.putAccountSuccess(content);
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

                    // onError only closes the dialog; the listener is not told the update failed.
                    @Override
                    public void onError(int code, String message) {
                        dismissProgressDialog();
                    }
                });
    }

    public interface Face {
        void putFeedSuccess(String content);
    }

    public interface AccountFace {
        void putAccountSuccess(String content);
    }
}
