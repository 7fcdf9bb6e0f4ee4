/*
 * Presenter for the check-in and points screens. The constructor takes one Face and casts it into
 * every sub-interface it implements, so one activity can serve several of them. Each request calls
 * back through the matching field. The requests cover check-in status, paged check-in records,
 * points task rules, the check-in calendar, paged points history and submitting a check-in. Only
 * putAddCheckinRecord shows a progress dialog. Failures pass the message to makeText, except in
 * getIsSignIn, which hands the failure code to the view.
 */
package com.lannevan.accw.presenter.mine;

import android.app.Activity;
import android.util.Log;

import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.bean.mine.IntegralRecordBean;
import com.lannevan.accw.bean.mine.IntegralTaskListBean;
import com.lannevan.accw.bean.mine.SignInDateListBean;
import com.lannevan.accw.bean.mine.SignInRecordBean;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class SignInP extends PresenterBase {
    public Face face;
    /**
     * These fields are filled only when the constructor's face implements the matching interface,
     * so call a request only when the face implements the interface that request uses.
     */
    SignInFace signInFace;
    RecordFace recordFace;
    RuleFace ruleFace;
    IsSignInFace isSignInFace;
    DateFace dateFace;
    IntegralFace integralFace;

    public SignInP(Face face, Activity activity) {
        this.face = face;
        // The checks are independent rather than else-if, so a face that implements several
        // sub-interfaces fills every matching field.
        if (face instanceof SignInFace) {
            signInFace = (SignInFace) face;
        }
        if (face instanceof RecordFace) {
            recordFace = (RecordFace) face;
        }
        if (face instanceof RuleFace) {
            ruleFace = (RuleFace) face;
        }
        if (face instanceof IsSignInFace) {
            isSignInFace = (IsSignInFace) face;
        }
        if (face instanceof DateFace) {
            dateFace = (DateFace) face;
        }
        if (face instanceof IntegralFace) {
            integralFace = (IntegralFace) face;
        }
        setActivity(activity);
    }

    /*查询是否签到*/
    public void getIsSignIn() {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getIsSignIn(new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                // The raw string reply goes to the view, and no dialog is dismissed on this path.
                isSignInFace.setIsSignInSuc(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                // The numeric code, not the message, is sent to the view as a string; code 401,
                // for example, becomes "401".
                isSignInFace.setSignInFail(code+"");
            }

            @Override
            public void onError(int errno, String strMsg) {
                dismissProgressDialog();
            }
        });
    }

    /*获取签到记录分页*/
    public void getPointsRecordsList(String oUserId, String currentPage) {//用户id 当前页
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getPointsRecordsList(oUserId, currentPage, new HttpBack<SignInRecordBean>() {
            @Override
            public void onSuccess(ArrayList<SignInRecordBean> data) {
                Log.e("==", "2");
                // Only the first element reaches the view, and an empty list produces no callback
                // at all.
                if (data.size() > 0) {
                    recordFace.setRecordList(data.get(0));
                }
            }

            @Override
            public void onSuccess(SignInRecordBean data) {
                Log.e("==", "1");
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }

            @Override
            public void onError(int errno, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }

        });
    }

    /*获取积分规则任务列表*/
    public void getPointsruleList() {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getPointsruleList(new HttpBack<IntegralTaskListBean>() {
            @Override
            public void onSuccess(ArrayList<IntegralTaskListBean> data) {
                // The whole list is handed over, even when it is empty.
                ruleFace.setRuleList(data);
            }

            @Override
            public void onSuccess(IntegralTaskListBean data) {
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }

            @Override
            public void onError(int errno, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }

        });
    }
    /*积分日历*/
    public void getServerDaySigin(){
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getServerDaySigin(new HttpBack<SignInDateListBean>() {
            @Override
            public void onSuccess(ArrayList<SignInDateListBean> data) {
                dateFace.setDateList(data);
            }

            @Override
            public void onSuccess(SignInDateListBean data) {
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }

            @Override
            public void onError(int errno, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }

        });
    }
    /*积分记录*/
    public void getIntegralRecord(String userId,String type,int page,int pageSize) {
        // page and pageSize are sent as decimal strings, so page 2 with size 10 becomes "2" and
        // "10".
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getIntegralRecord(userId,type,page+"",pageSize+"",new HttpBack<IntegralRecordBean>() {
            @Override
            public void onSuccess(ArrayList<IntegralRecordBean> data) {
                // Page 1 replaces the view's list and any other page appends to it, so a refresh
                // must request page 1.
                if (page==1){
                    integralFace.setIntegralReList(data);
                }else{
                    integralFace.addIntegralReList(data);
                }
            }

            @Override
            public void onSuccess(IntegralRecordBean data) {
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }

            @Override
            public void onError(int errno, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }

        });
    }

    /*添加签到记录*/
    public void putAddCheckinRecord() {
        // Submits a check-in; the server's string reply goes to signInFace once the dialog closes.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putAddCheckinRecord(new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                signInFace.setSignInSuc(data);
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

    /**
     * Has no methods; the constructor accepts any Face and detects the sub-interfaces below at
     * runtime.
     */
    public interface Face {
    }

    /*签到*/
    public interface SignInFace extends Face {
        void setSignInSuc(String data);
    }
    /*是否签到*/
    public interface IsSignInFace extends Face {
        void setIsSignInSuc(String data);
        void setSignInFail(String Msg);

    }

    /*签到记录*/
    public interface RecordFace extends Face {
        void setRecordList(SignInRecordBean data);
    }

    /*签到规则*/
    public interface RuleFace extends Face {
        void setRuleList(List<IntegralTaskListBean> data);
    }
    /*签到日历*/
    public interface DateFace extends Face {
        void setDateList(List<SignInDateListBean> data);
    }
    /*积分记录*/
    public interface IntegralFace extends Face {
        void setIntegralReList(List<IntegralRecordBean> list);
        void addIntegralReList(List<IntegralRecordBean> list);
    }
}
