/*
 * Loads the talent and circle lists and saves a talent choice, passing each result to a single
 * Face. getInitTalent and getInitCircle open a progress dialog and forward only the list form of
 * success, while saveTalent forwards the raw response string. Every callback calls
 * dismissProgressDialog, and failures also show the server message.
 */
package com.lannevan.accw.presenter.main;

import android.app.Activity;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.bean.main.InitCircleBean;
import com.lannevan.accw.bean.main.InitTalentBean;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class InitP extends PresenterBase {

    /**
     * Public and set by the only constructor, so all three methods report to this one object.
     */
    public Face face;

    public interface Face{
        //人才列表
        void getInitTalent(List<InitTalentBean> datas);
        //圈子列表
        void getInitCircle(List<InitCircleBean> datas);
        //--添加人才
        void saveTalent(String str);

    }

    public InitP(Face face,Activity activity){
        this.face=face;
        setActivity(activity);
    }

    //--人才列表
    public void getInitTalent(){
        // dismissProgressDialog is called before Face's getInitTalent, so the screen receives the
        // list after the dialog-closing call.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getInitTalent(new HttpBack<InitTalentBean>() {
            @Override
            public void onSuccess(String jsonStr) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(InitTalentBean tData) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<InitTalentBean> tDatas) {
                dismissProgressDialog();
                face.getInitTalent(tDatas);
            }

            @Override
            public void onError(int errorCode, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                dismissProgressDialog();
                makeText(errorMsg);
            }
        });
    }

    //--圈子列表
    public void getInitCircle(){
        showProgressDialog();
        // Mirrors getInitTalent with circle beans; raw-string and single-bean successes close the
        // dialog without calling Face.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getInitCircle(new HttpBack<InitCircleBean>() {
            @Override
            public void onSuccess(String jsonStr) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(InitCircleBean tData) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<InitCircleBean> tDatas) {
                dismissProgressDialog();
                face.getInitCircle(tDatas);
            }

            @Override
            public void onError(int errorCode, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                dismissProgressDialog();
                makeText(errorMsg);
            }
        });
    }

    //---添加人才
    public void saveTalent(String string,String direction){
        // Unlike the two loaders, no show call comes before this request, yet each callback still
        // calls dismissProgressDialog. Both strings pass through unchanged, and the success string
        // goes to Face's saveTalent.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().saveTalent(string, direction, new HttpBack<String>() {
            @Override
            public void onSuccess(String jsonStr) {
                dismissProgressDialog();
                face.saveTalent(jsonStr);
            }

            @Override
            public void onSuccess(ArrayList<String> tDatas) {
                dismissProgressDialog();
            }

            // Errors close the dialog without a message and without calling Face.
            @Override
            public void onError(int errorCode, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                dismissProgressDialog();
                makeText(errorMsg);
            }
        });
    }

}
