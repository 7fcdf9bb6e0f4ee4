/*
 * Presenter that loads another user's profile by id through the mine network helper. It shows a
 * progress dialog and hands a single PersnolInfoBean to Face.getOtherInfoSuccess. Every callback
 * dismisses the dialog, and a failure also passes its message to makeText. List and string replies
 * and errors end without a view callback.
 */
package com.lannevan.accw.presenter.mine;

import android.app.Activity;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.bean.mine.PersnolInfoBean;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;

public class UserInfoP extends PresenterBase {

    public Face face;

    public UserInfoP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /*其他用户信息
     * id - 用户id*/
    public void getOtherInfo(String id) {
        // The id is passed through unchanged. The reply is expected as one object, so only that
        // onSuccess overload reaches the view.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getOtherInfo(id, new HttpBack<PersnolInfoBean>() {
            @Override
            public void onSuccess(ArrayList<PersnolInfoBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(PersnolInfoBean data) {
                dismissProgressDialog();
                face.getOtherInfoSuccess(data);
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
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
        void getOtherInfoSuccess(PersnolInfoBean bean);
    }

}
