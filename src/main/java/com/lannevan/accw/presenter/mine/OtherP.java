/*
 * Loads another user's Dt list and Dz list through the mine network helper and passes each list to
 * a view callback. Each constructor sets only one of the two callback fields, so getOtherDt needs
 * the DtFace constructor and getOtherDz needs the DzFace one. Both requests show the progress
 * dialog and close it in every callback. They forward only a list result and show a message only
 * on failure.
 */
package com.lannevan.accw.presenter.mine;

import android.app.Activity;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.bean.mine.MyDtBean;
import com.lannevan.accw.bean.mine.MyZgBean;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class OtherP extends PresenterBase {
    /**
     * Each constructor sets one of these and leaves the other null.
     */
    public DtFace dtFace;
    public DzFace dzFace;

    public OtherP(DzFace dzFace, Activity activity) {
        this.dzFace = dzFace;
        setActivity(activity);
    }

    public OtherP(DtFace dtFace, Activity activity) {
        this.dtFace = dtFace;
        setActivity(activity);
    }

    /**
     * page and limit are passed through as strings without checks. Results are MyDtBean, the same
     * item type that MyCatP.getDtList delivers for the current user.
     */
    public void getOtherDt(String userId, String page, String limit) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getOtherDt(userId, page, limit, new HttpBack<MyDtBean>() {
            @Override
            public void onSuccess(MyDtBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MyDtBean> list) {
                dismissProgressDialog();
                // Only a list result reaches the view; single-bean and string results are dropped
                // once the dialog closes.
                dtFace.getDtListSyccess(list);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int errorCode, String e) {
                dismissProgressDialog();
            }
        });
    }

    public interface DtFace {
        void getDtListSyccess(List<MyDtBean> list);
    }


    //他人点赞
    public void getOtherDz(String userId, String page, String limit) {
        showProgressDialog();
        // Results are MyZgBean, so the view gets the same item type that MyCatP.getZgList
        // delivers.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getOtherDz(userId, page, limit, new HttpBack<MyZgBean>() {
            @Override
            public void onSuccess(MyZgBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MyZgBean> list) {
                dismissProgressDialog();
                dzFace.getDzListSuccess(list);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int errorCode, String e) {
                dismissProgressDialog();
            }
        });
    }

    public interface DzFace {
        void getDzListSuccess(List<MyZgBean> list);
    }

}
