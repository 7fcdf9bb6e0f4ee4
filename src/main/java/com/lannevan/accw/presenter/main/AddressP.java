/*
 * Manages addresses through the shared network helper: adding, listing, deleting, setting the
 * default, editing, and fetching the default address used at payment. Each of the four
 * constructors stores one callback plus the activity and leaves the other three fields null, so an
 * instance may only call the methods whose callback it was given. Adding needs AddFace; listing,
 * deleting and setting the default need ListFace; editing needs EditFace; the payment fetch needs
 * PayaddrFace. Add, list, edit and the payment fetch open a dialog and close it in each callback,
 * while delete and default open none.
 */
package com.lannevan.accw.presenter.main;

import android.app.Activity;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.bean.main.AddressListBean;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressP extends PresenterBase {

    private AddFace addFace;
    private ListFace listFace;
    private EditFace editFace;
    /**
     * Used only by getPayaddress, which reports both success and failure through it.
     */
    private PayaddrFace payaddrFace;

    /**
     * The only callback with a failure method; getPayaddress calls setAddressFail on a request
     * failure and also on a raw-string success.
     */
    public interface PayaddrFace{
        void setAddressSuccess(AddressListBean bean);
        void setAddressFail();
    }

    public interface EditFace{
        void editAddressSuccess(String str);
    }

    /**
     * Shared by three methods: the list loader, delete and set-default all report through the same
     * instance.
     */
    public interface ListFace {
        void getAddressSuccess(List<AddressListBean> datas);

        public void putDeleteSuccess(String str);

        public void putDefaultSuccess(String str);
    }

    public interface AddFace {
        void addAddressSuccess(String str);
    }

    public AddressP(AddFace face, Activity activity) {
        this.addFace = face;
        setActivity(activity);
    }

    public AddressP(ListFace face, Activity activity) {
        this.listFace = face;
        setActivity(activity);
    }

    public AddressP(EditFace face, Activity activity) {
        this.editFace = face;
        setActivity(activity);
    }

    public AddressP(PayaddrFace face, Activity activity) {
        this.payaddrFace = face;
        setActivity(activity);
    }

    //新增地址
    public void addAddressData(String uName, String uTel, String uRegion, String uCityCode,
                               String uCity, String uProvince, String uDetails, String uIsdefaultflag,
                               String uLatitude, String uLongitude, String uPostalcode) {
        // The submit dialog opened here is closed by all four callbacks.
        showSubmitDialog();
        // Eleven address fields pass through in this order. uIsdefaultflag is a string and is sent
        // as given. Success forwards the raw response string to addFace.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().addAddressData(uName, uTel, uRegion, uCityCode, uCity,
                uProvince, uDetails, uIsdefaultflag, uLatitude, uLongitude, uPostalcode, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String jsonStr) {
                        dismissProgressDialog();
                        addFace.addAddressSuccess(jsonStr);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> tDatas) {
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

    //--地址列表
    public void getAddressList() {
        // The list arrives through the ArrayList success form; the single-bean and raw-string
        // forms only close the dialog and leave listFace uncalled.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getAddressList(new HttpBack<AddressListBean>() {
            @Override
            public void onSuccess(String jsonStr) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(AddressListBean tData) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<AddressListBean> tDatas) {
                dismissProgressDialog();
                listFace.getAddressSuccess(tDatas);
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

    //-地址删除
    public void putAddressDelete(String ids) {
        // No dialog is shown, and the list success and error paths do nothing. Only a string
        // success reaches listFace, and only a failure produces a message.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putAddressDelete(ids, new HttpBack<String>() {
            @Override
            public void onSuccess(String tData) {
                listFace.putDeleteSuccess(tData);
            }

            @Override
            public void onSuccess(ArrayList<String> tDatas) {

            }

            @Override
            public void onFailure(int code, String errorMsg) {
                makeText(errorMsg);
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    //----修改默认地址
    public void putAddressDefault(String id) {
        // Same pattern as delete: no dialog, a string success goes to putDefaultSuccess, a failure
        // shows the message, and the other paths are empty.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putAddressDefault(id, new HttpBack<String>() {
            @Override
            public void onSuccess(String tData) {
                listFace.putDefaultSuccess(tData);
            }

            @Override
            public void onSuccess(ArrayList<String> tDatas) {

            }

            @Override
            public void onFailure(int code, String errorMsg) {
                makeText(errorMsg);
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    //---修改地址
    public void editAddressData( String uRegion, String uAddressid,String uName, String uTel,String uCityCode,
                                 String uCity, String uProvince, String uDetails, String uIsdefaultflag,
                                 String uLatitude, String uLongitude, String uPostalcode) {
        // The parameter order differs from addAddressData: region and address id come first, then
        // name and phone, and the helper receives them in that same order.
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().editAddressData( uRegion, uAddressid,uName, uTel,  uCityCode,
                uCity,uProvince,uDetails,uIsdefaultflag,uLatitude,uLongitude,uPostalcode,
                new HttpBack<String>() {
                    @Override
                    public void onSuccess(String jsonStr) {
                        dismissProgressDialog();
                        editFace.editAddressSuccess(jsonStr);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> tDatas) {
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

    //---获取支付时默认的地址
    public void getPayaddress() {
        showProgressDialog();
        // Expects one bean. The single-bean success supplies the payment address, a raw-string
        // success is reported as failure, and a list success only closes the dialog.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getPayaddress(new HttpBack<AddressListBean>() {
            @Override
            public void onSuccess(String jsonStr) {
                dismissProgressDialog();
                payaddrFace.setAddressFail();
            }

            @Override
            public void onSuccess(AddressListBean tData) {
                dismissProgressDialog();
                payaddrFace.setAddressSuccess(tData);
            }

            @Override
            public void onSuccess(ArrayList<AddressListBean> tDatas) {
                dismissProgressDialog();
            }

            // Errors close the dialog but, unlike failures, do not call setAddressFail.
            @Override
            public void onError(int errorCode, String msg) {
                dismissProgressDialog();
            }

            // Failure closes the dialog, shows the server text and reports setAddressFail.
            @Override
            public void onFailure(int code, String errorMsg) {
                dismissProgressDialog();
                makeText(errorMsg);
                payaddrFace.setAddressFail();
            }
        });
    }

}
