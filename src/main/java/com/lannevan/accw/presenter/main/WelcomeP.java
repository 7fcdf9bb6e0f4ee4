/*
 * Fetches the start-page data for the welcome screen and passes it to the Face listener given to
 * the constructor. getStartpage sends the request through the shared NetworkUtils main module.
 * Every callback closes the progress dialog. Only the single-bean success reaches the listener.
 */
package com.lannevan.accw.presenter.main;

import android.app.Activity;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.bean.main.WelcomeBean;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;

public class WelcomeP extends PresenterBase {
    public Face face;


    public WelcomeP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getStartpage() {

        // Of the three onSuccess forms, only the WelcomeBean one forwards data; the string and
        // list forms just close the dialog.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getStartPage(new HttpBack<WelcomeBean>() {

            @Override
            public void onSuccess(WelcomeBean probean) {
                dismissProgressDialog();
                face.getPageSuccess(probean);

            }

            @Override
            public void onSuccess(String message) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<WelcomeBean> arrayList) {
                dismissProgressDialog();
            }


            @Override
            public void onError(int code, String message) {
                dismissProgressDialog();
            }

            // onFailure is the only path that shows the returned message to the user; onError
            // closes the dialog silently.
            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }

    public interface Face {
        void getPageSuccess(WelcomeBean bean);

    }
}
