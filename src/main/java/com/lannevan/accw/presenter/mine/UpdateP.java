/*
 * Presenter that checks for an app update. getUpdateData shows a progress dialog, calls updateData
 * on the main network helper and passes a single UpdateBean to Face.updateSuccess. Every callback
 * dismisses the dialog, and a failure also passes its message to makeText. Errors and the list and
 * string replies end without any view callback.
 */
package com.lannevan.accw.presenter.mine;

import android.app.Activity;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.bean.main.UpdateBean;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;

public class UpdateP extends PresenterBase {

    public Face face;

    public UpdateP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    //检查更新
    public void getUpdateData() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().updateData(new HttpBack<UpdateBean>() {
            @Override
            public void onSuccess(ArrayList< UpdateBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(UpdateBean data) {
                dismissProgressDialog();
                // The presenter only forwards the bean; the view decides what to do with the
                // update data.
                face.updateSuccess(data);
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
        void updateSuccess(UpdateBean data);
    }

}
