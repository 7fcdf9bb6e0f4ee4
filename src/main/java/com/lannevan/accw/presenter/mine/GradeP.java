/*
 * Loads a user's grade list and passes it to the ListFace given to the constructor. getGradeList
 * opens the common dialog, sends the user id through the mine network module, and every callback
 * closes the dialog. Only the list-form success delivers data. onFailure additionally shows the
 * message.
 */
package com.lannevan.accw.presenter.mine;

import android.app.Activity;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.bean.mine.MyGradeListBean;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class GradeP extends PresenterBase {
    /**
     * Unlike the other presenters, the listener is private and set only through the constructor.
     */
    private ListFace listFace;

    public GradeP(ListFace face, Activity activity) {
        this.listFace = face;
        setActivity(activity);
    }

    public void getGradeList(String userId) {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils()
                .getGradeList(userId, new HttpBack<MyGradeListBean>() {
                    // A single MyGradeListBean reply is discarded after closing the dialog.
                    @Override
                    public void onSuccess(MyGradeListBean probean) {
                        dismissProgressDialog();

                    }

                    @Override
                    public void onSuccess(String message) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<MyGradeListBean> arrayList) {
                        dismissProgressDialog();
                        // The ArrayList is handed over as the List that ListFace expects.
                        listFace.getGradeListSuccess(arrayList);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        dismissProgressDialog();
                        makeText(message);
                    }

                    // Errors close the dialog silently, and listFace is not called.
                    @Override
                    public void onError(int code, String message) {
                        dismissProgressDialog();
                    }
                });
    }

    public interface ListFace {
        void getGradeListSuccess(List<MyGradeListBean> list);
    }
}
