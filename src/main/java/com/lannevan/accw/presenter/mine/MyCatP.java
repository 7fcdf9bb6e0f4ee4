/*
 * Loads three per-user lists through the shared mine network helper and hands each result to a
 * view callback. Each of the three constructors stores one callback interface plus the activity,
 * so an instance serves only the list that matches the callback it was built with. Every request
 * shows the progress dialog first, and each of its callbacks closes it. Only the list success
 * callback passes data on; the single-bean and string success callbacks just close the dialog.
 */
package com.lannevan.accw.presenter.mine;

import android.app.Activity;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.bean.mine.MyDtBean;
import com.lannevan.accw.bean.mine.MyScBean;
import com.lannevan.accw.bean.mine.MyZgBean;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCatP extends PresenterBase {
    /**
     * Each constructor sets one of these three fields and leaves the other two null.
     */
    public ScFace scFace;
    public ZgFace zgFace;
    public DtFace dtFace;

    public MyCatP(ScFace scFace, Activity activity) {
        this.scFace = scFace;
        setActivity(activity);
    }

    public MyCatP(ZgFace zgFace, Activity activity) {
        this.zgFace = zgFace;
        setActivity(activity);
    }

    public MyCatP(DtFace dtFace, Activity activity) {
        this.dtFace = dtFace;
        setActivity(activity);
    }

    /**
     * Needs an instance built with the DtFace constructor, since only that one assigns dtFace. The
     * skip and limit strings go to the request unchanged, so the caller decides the paging.
     */
    public void getDtList(String userid, String skip, String limit) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getMyDt(userid, skip, limit, new HttpBack<MyDtBean>() {
            @Override
            public void onSuccess(MyDtBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            // The list overload is the only success path that reaches the view; a result delivered
            // as a single bean or as a string is dropped once the dialog closes.
            @Override
            public void onSuccess(ArrayList<MyDtBean> list) {
                dismissProgressDialog();
                dtFace.getDtList(list);

            }


            @Override
            public void onFailure(int errorCode, String msg) {
                dismissProgressDialog();
                // A failure shows the server message, and onError closes the dialog and shows
                // the error text.
                makeText(msg);
            }

            @Override
            public void onError(int errorCode, String e) {
                dismissProgressDialog();
                makeText(e);
            }
        });
    }

    public interface DtFace {
        void getDtList(List<MyDtBean> list);
    }

    /**
     * Needs the ZgFace constructor. Unlike getDtList there is no limit argument, and the error
     * callback closes the dialog without showing any text.
     */
    public void getZgList(String usreid, String skip) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getMyZg(usreid, skip, new HttpBack<MyZgBean>() {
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
                zgFace.getZgList(list);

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

    public interface ZgFace {
        void getZgList(List<MyZgBean> list);
    }

    /**
     * Needs the ScFace constructor and follows the same flow as getZgList, forwarding only a list
     * result to scFace.
     */
    public void getScList(String userid, String skip) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getMySc(userid, skip, new HttpBack<MyScBean>() {
            @Override
            public void onSuccess(MyScBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MyScBean> list) {
                dismissProgressDialog();
                scFace.getScList(list);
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

    public interface ScFace {
        void getScList(List<MyScBean> list);
    }
}
