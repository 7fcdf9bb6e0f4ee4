/*
 * Loads region data. One call fetches the city list for a given id; the other fetches all
 * provinces, cities and districts in one response. Each constructor keeps one callback, so
 * getCityList needs a CityFace instance and getAllAreaDate an AllFace one. Both open a progress
 * dialog, close it in every callback and show the server message only on failure.
 */
package com.lannevan.accw.presenter.main;

import android.app.Activity;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.bean.main.AllAddressBean;
import com.lannevan.accw.bean.main.CityListBean;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;

public class AreaP extends PresenterBase {

    private AllFace allFace;
    private CityFace cityFace;

    /**
     * Takes an ArrayList rather than a List, matching the type the helper delivers to the list
     * success callback.
     */
    public interface AllFace {
        void getAreaSuccess(ArrayList<AllAddressBean> datas);
    }

    public interface CityFace {
        void getCitySuccess(ArrayList<CityListBean> datas);
    }

    public AreaP(AllFace face, Activity activity) {
        this.allFace = face;
        setActivity(activity);
    }

    public AreaP(CityFace face, Activity activity) {
        this.cityFace = face;
        setActivity(activity);
    }

    //---城市列表
    public void getCityList(String cid) {
        showProgressDialog();
        // cid is passed unchanged, and only the list success form reaches cityFace.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getCityList(cid, new HttpBack<CityListBean>() {
            @Override
            public void onSuccess(String jsonStr) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(CityListBean tData) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CityListBean> tDatas) {
                // Here the callback runs before the dialog is closed, so any work done in
                // getCitySuccess happens before dismissProgressDialog is called.
                cityFace.getCitySuccess(tDatas);
                dismissProgressDialog();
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

    //----->>>>>获取所有省市区
    public void getAllAreaDate() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getAllAreaDate(new HttpBack<AllAddressBean>() {
            @Override
            public void onSuccess(String jsonStr) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(AllAddressBean tData) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<AllAddressBean> tDatas) {
                // Same order as getCityList: the screen is notified first, then the dialog is
                // closed.
                allFace.getAreaSuccess(tDatas);
                dismissProgressDialog();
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

}
