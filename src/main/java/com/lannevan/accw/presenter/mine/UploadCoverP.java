/*
 * Presenter that uploads cover images. upload shows a submit dialog, sends path, type and a map of
 * named files through the main network helper, and forwards the returned list of strings to
 * Face.upLoadSuccess. Every callback dismisses the dialog, and a failure also passes its message
 * to makeText.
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

public class UploadCoverP extends PresenterBase {

    public Face face;

    public UploadCoverP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    //导入封面
    public void upload(String path, String type, Map<String, File> fileMap) {
        // fileMap is handed on unchanged and is neither read nor checked here. Only the list form
        // of onSuccess reaches the view; a single string reply just closes the dialog.
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().upload(path,type,fileMap,new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> data) {
                dismissProgressDialog();
                face.upLoadSuccess(data);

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
        void upLoadSuccess(List<String> data);
    }

}
