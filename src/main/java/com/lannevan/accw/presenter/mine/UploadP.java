/*
 * Presenter that uploads images through the same main-helper upload call, with a path, a type and
 * a map of named files. The returned list of strings goes to Face.UPloadSuccess. Every callback
 * dismisses the submit dialog, and a failure also passes its message to makeText.
 */
package com.lannevan.accw.presenter.mine;

import android.app.Activity;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UploadP extends PresenterBase {

    public Face face;

    public UploadP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    //上传图片
    public void upload(String path, String type, Map<String, File> fileMap) {
        // The arguments go to the network helper as given. A single string reply only closes the
        // dialog, so the view hears of success only when the server answers with a list.
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().upload(path,type,fileMap,new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> data) {
                dismissProgressDialog();
                face.UPloadSuccess(data);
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
        void UPloadSuccess(List<String> data);
    }

}
