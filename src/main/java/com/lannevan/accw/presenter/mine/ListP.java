/*
 * Loads several list screens: fans, follows, followed topics, created and joined circles, an
 * address book, and likes. Each list goes to its own listener interface. Each constructor sets one
 * of the five listener fields and leaves the rest null, so a method only works on an instance
 * built with the listener it reports to. Every method follows the same sequence: show the progress
 * dialog, pass its arguments unchanged to the matching network call, and close the dialog in every
 * callback. Only the ArrayList success form reaches the listener, and onFailure also shows the
 * message.
 */
package com.lannevan.accw.presenter.mine;

import android.app.Activity;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.bean.mine.AddressBookBean;
import com.lannevan.accw.bean.mine.CircleBean;
import com.lannevan.accw.bean.mine.MyFllowBean;
import com.lannevan.accw.bean.mine.MyFsBean;
import com.lannevan.accw.bean.mine.MyTopicBean;
import com.lannevan.accw.bean.mine.ZanListBean;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class ListP extends PresenterBase {
    /**
     * Exactly one of these five fields is non-null per instance, depending on the constructor that
     * ran.
     */
    public ZanFace zanFace;
    public CircleFace circleFace;
    public AddressFace addressFace;
    public FllowFace fllowFace;
    public FsFace fsFace;

    public ListP(ZanFace face, Activity activity) {
        zanFace = face;
        setActivity(activity);

    }

    public ListP(CircleFace face, Activity activity) {
        circleFace = face;
        setActivity(activity);
    }

    public ListP(AddressFace face, Activity activity) {
        addressFace = face;
        setActivity(activity);
    }

    public ListP(FllowFace face, Activity activity) {
        fllowFace = face;
        setActivity(activity);
    }

    public ListP(FsFace face, Activity activity) {
        fsFace = face;
        setActivity(activity);
    }

    /**
     * Needs an FsFace instance. The fans id, writer id and addTime go to getFsList unchanged.
     */
    public void getFsList(String fansId, String writerId, String addTime) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils()
                .getFsList(fansId, writerId, addTime, new HttpBack<MyFsBean>() {

                    // A single-bean or plain-string reply only closes the dialog; fsFace hears
                    // nothing in those cases.
                    @Override
                    public void onSuccess(MyFsBean probean) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String message) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<MyFsBean> arrayList) {
                        dismissProgressDialog();
                        fsFace.getFsSuccess(arrayList);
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
     * Needs a FllowFace instance. The type argument is passed straight through, along with the ids
     * and addTime.
     */
    public void getFllowList(String userId, String writerId, String type, String addTime) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils()
                .getFllowList(userId, writerId, type, addTime, new HttpBack<MyFllowBean>() {

                    @Override
                    public void onSuccess(MyFllowBean probean) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String message) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<MyFllowBean> arrayList) {
                        dismissProgressDialog();
                        fllowFace.getFllowSuccess(arrayList);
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
     * Reports to fllowFace as well, so one FllowFace instance can load both followed users and
     * followed topics. The network call used is getFllowTopic.
     */
    public void getTopicList(String writeId, String addTime) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils()
                .getFllowTopic(writeId, addTime, new HttpBack<MyTopicBean>() {

                    @Override
                    public void onSuccess(MyTopicBean probean) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String message) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<MyTopicBean> arrayList) {
                        dismissProgressDialog();
                        // The listener method name getTopicSucccess must match the interface
                        // exactly as spelled.
                        fllowFace.getTopicSucccess(arrayList);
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
     * Needs a CircleFace instance. It calls getCreatCircleList and reports through getCreateList.
     */
    public void getCreateList(String userId, String writerId, String addTime) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils()
                .getMineNetworkUtils()
                .getCreatCircleList(userId, writerId, addTime, new HttpBack<CircleBean>() {

                    @Override
                    public void onSuccess(CircleBean probean) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String message) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<CircleBean> arrayList) {
                        dismissProgressDialog();
                        circleFace.getCreateList(arrayList);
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
     * Shares circleFace with getCreateList but calls getAddCircle and reports through getAddList.
     * One CircleFace can therefore handle both circle tabs.
     */
    public void getAddList(String userId, String writerId, String addTime) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils()
                .getMineNetworkUtils()
                .getAddCircle(userId, writerId, addTime, new HttpBack<CircleBean>() {

                    @Override
                    public void onSuccess(CircleBean probean) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String message) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<CircleBean> arrayList) {
                        dismissProgressDialog();
                        circleFace.getAddList(arrayList);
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
     * Needs an AddressFace instance. The target id comes first, then the user id and addTime.
     */
    public void getAddressList(String targetId, String userId, String addTime) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils()
                .getMineNetworkUtils()
                .getAddressList(targetId, userId, addTime, new HttpBack<AddressBookBean>() {

                    @Override
                    public void onSuccess(AddressBookBean probean) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String message) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<AddressBookBean> arrayList) {
                        dismissProgressDialog();
                        addressFace.getAddressSuccess(arrayList);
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
     * Needs a ZanFace instance. Only the writer id and addTime are sent.
     */
    public void getZanList(String writerId, String addTime) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils()
                .getZanList(writerId, addTime, new HttpBack<ZanListBean>() {
                    @Override
                    public void onSuccess(ZanListBean t) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String message) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<ZanListBean> arrayList) {
                        dismissProgressDialog();
                        zanFace.getZanList(arrayList);
                    }

                    // As in the other list loads, the failure message is shown as a toast, and
                    // zanFace is not called.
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
     * Each interface receives only list-form results, so an empty or missing list never reaches
     * these methods through the single-bean or string paths.
     */
    public interface FsFace {
        void getFsSuccess(List<MyFsBean> head);
    }

    /**
     * Both methods are served by the same instance, through getFllowList and getTopicList
     * respectively.
     */
    public interface FllowFace {
        void getFllowSuccess(List<MyFllowBean> head);

        void getTopicSucccess(List<MyTopicBean> list);
    }

    public interface AddressFace {
        void getAddressSuccess(List<AddressBookBean> head);
    }

    /**
     * getCreateList and getAddList deliver separate lists of the same CircleBean type, so the
     * implementation decides which view each fills.
     */
    public interface CircleFace {
        void getCreateList(List<CircleBean> list);

        void getAddList(List<CircleBean> list);
    }

    public interface ZanFace {
        void getZanList(List<ZanListBean> list);
    }
}
