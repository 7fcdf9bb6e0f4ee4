/*
 * Sends a post: putSend forwards its thirteen values unchanged to the network helper's putDynamic
 * call and, on a single-object success, passes the returned bean to the screen's Face. A dialog is
 * opened before the request and each of the five callbacks closes it, but only a failure shows the
 * server's message.
 */
package com.lannevan.accw.presenter.fabu;

import android.app.Activity;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.bean.fabu.PutDynamicBean;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;

public class PutsendP extends PresenterBase {

    /**
     * Public and set once by the constructor; the single-object success path calls it.
     */
    public Face face;

    public interface Face {
        void putSuccess(PutDynamicBean bean);
    }

    public PutsendP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    //--发表动态
    public void putSend(
            String uContent, String pImg, String pMemberCityid, String pMemberLabel, String uFriendUserid,
            String uLatitude, String uLongitude, String uTopic, double uType, String uUserid,
            double uVideoCover, String uVideourl, String uVoiceurl) {

        showCommonDialog();
        // The arguments keep the caller's order. uType and uVideoCover travel as doubles and the
        // rest as strings, so swapping two strings or the two doubles would still compile.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putDynamic(
                 uContent,  pImg,  pMemberCityid,  pMemberLabel,  uFriendUserid,
                 uLatitude,  uLongitude,  uTopic,  uType,  uUserid,
                 uVideoCover,  uVideourl,  uVoiceurl, new HttpBack<PutDynamicBean>() {

                    @Override
                    public void onSuccess(PutDynamicBean tData) {
                        dismissProgressDialog();
                        face.putSuccess(tData);
                    }

                    @Override
                    public void onSuccess(String jsonStr) {
                        dismissProgressDialog();
                    }

                    // A list-shaped success is not forwarded; the screen hears only from the
                    // single-bean path.
                    @Override
                    public void onSuccess(ArrayList<PutDynamicBean> tDatas) {
                        dismissProgressDialog();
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
                });
    }

}
