/*
 * Loads three lists (topics, friends and labels) through the shared network helper and hands each
 * parsed list to a callback interface supplied by the screen. Each constructor stores one of the
 * three callbacks plus the activity and leaves the other two fields null, so an instance may only
 * run the loader whose callback it was built with. Each loader opens a dialog first, and each of
 * its five response callbacks closes it with dismissProgressDialog. Failures also show the
 * server's message, while errors close the dialog and notify nobody.
 */
package com.lannevan.accw.presenter.fabu;

import android.app.Activity;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.bean.fabu.FriendListBean;
import com.lannevan.accw.bean.fabu.LabelListBean;
import com.lannevan.accw.bean.fabu.TopicListBean;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class DynamicP extends PresenterBase {

    /**
     * Set only by the Face constructor and read on getTopicList's list success path, so that
     * method needs an instance built with a Face.
     */
    private Face face;
    private FriendFace friendFace;
    private LabelFace labelFace;

    /**
     * Receives the label list, and is the only callback getLabelList uses.
     */
    public interface LabelFace{
        void getLabelListSuccess(List<LabelListBean> beans);
    }

    public interface FriendFace {
        void getFriendListSuccess(List<FriendListBean> beans);
    }

    public interface Face {
        void getTopicListSuccess(List<TopicListBean> beans);
    }

    public DynamicP(LabelFace labelFace, Activity activity){
        this.labelFace=labelFace;
        setActivity(activity);
    }

    public DynamicP(FriendFace friendFace, Activity activity){
        this.friendFace=friendFace;
        setActivity(activity);
    }

    public DynamicP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    //-----话题列表
    public void getTopicList(String pageNum, String pageSize) {
        // The dialog opened here is closed in each of the five callbacks below, whichever one the
        // helper invokes.
        showCommonDialog();
        // The paging values pass through unchanged as strings. Only the list form of onSuccess
        // reaches face; the single-bean and raw-string forms just close the dialog.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getTopicList(pageNum, pageSize, new HttpBack<TopicListBean>() {
            @Override
            public void onSuccess(ArrayList<TopicListBean> tDatas) {
                dismissProgressDialog();
                face.getTopicListSuccess(tDatas);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                dismissProgressDialog();
                makeText(errorMsg);
            }

            // Errors close the dialog but show no text and leave face uncalled.
            @Override
            public void onError(int errorCode, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(TopicListBean tData) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String jsonStr) {
                dismissProgressDialog();
            }
        });
    }

    //-----好友列表
    public void getFriendLsit(String pageNum, String pageSize) {
        showCommonDialog();
        // Same flow as getTopicList, but the list goes to friendFace, so the instance must come
        // from the FriendFace constructor.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getFriendList(pageNum, pageSize, new HttpBack<FriendListBean>() {
            @Override
            public void onSuccess(ArrayList<FriendListBean> tDatas) {
                dismissProgressDialog();
                friendFace.getFriendListSuccess(tDatas);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                dismissProgressDialog();
                makeText(errorMsg);
            }

            @Override
            public void onError(int errorCode, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(FriendListBean tData) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String jsonStr) {
                dismissProgressDialog();
            }
        });
    }

    //--动态ID标签列表
    public void getLabelList() {
        showCommonDialog();
        // Takes no paging arguments. The list success path forwards to labelFace, which only the
        // LabelFace constructor sets.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getLabelList( new HttpBack<LabelListBean>() {
            @Override
            public void onSuccess(ArrayList<LabelListBean> tDatas) {
                dismissProgressDialog();
                labelFace.getLabelListSuccess(tDatas);
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                dismissProgressDialog();
                makeText(errorMsg);
            }

            @Override
            public void onError(int errorCode, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(LabelListBean tData) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String jsonStr) {
                dismissProgressDialog();
            }
        });
    }
}
