/*
 * Backs the personal info screen with a bottom popup wheel for picking gender and with requests
 * that load the profile, load counts and save the profile. The CountFace constructor serves
 * getMyCatCount; the Face constructor serves selectSex, getPersonalInfo and savePersonalInfo,
 * which all report to face. Each request shows the progress dialog, closes it in every callback,
 * and forwards only the success overload that matches its result type.
 */
package com.lannevan.accw.presenter.mine;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannevan.accw.R;
import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.bean.mine.MyCatCountBean;
import com.lannevan.accw.bean.mine.PersnolInfoBean;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.utils.DialogUtils;
import com.lannevan.accw.widget.CycleWheelView;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoP extends PresenterBase {
    /**
     * face is set only by the Face constructor and countFace only by the CountFace one, so each
     * instance leaves one of them null.
     */
    private Face face;
    private CountFace countFace;

    public PersonalInfoP(CountFace countFace, Activity activity) {
        this.countFace = countFace;
        setActivity(activity);
    }

    public PersonalInfoP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * textView is final because the confirm listener writes to it; popupWindow and wheelView are
     * captured as effectively final locals. The popup is shown before the try block, so it is
     * already on screen while the wheel is configured.
     */
    public void selectSex(final TextView textView) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_select_pet, null);
        PopupWindow popupWindow = DialogUtils.showPopWindow(view);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        try {
            CycleWheelView wheelView = (CycleWheelView) view.findViewById(R.id.wheel);
            // Two labels in this order: selection index 0 is the first label and index 1 the
            // second, which the confirm handler turns into tag values 1 and 2.
            List<String> labels = new ArrayList<>();
            labels.add("男");
            labels.add("女");
            wheelView.setLabels(labels);
            // Three visible rows with cycling turned off, so the two labels do not wrap around.
            wheelView.setWheelSize(3);
            wheelView.setCycleEnable(false);
            wheelView.setAlphaGradual(0.5f);
            wheelView.setDivider(Color.parseColor("#abcdef"), 1);
            wheelView.setSolid(Color.WHITE, Color.WHITE);
            wheelView.setLabelColor(Color.GRAY);
            wheelView.setLabelSelectColor(Color.BLACK);
            wheelView.setOnWheelItemSelectedListener(new CycleWheelView.WheelItemSelectedListener() {
                @Override
                public void onItemSelected(int position, String label) {

                }
            });
            view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            // Confirm closes the popup and then writes three things: the chosen label as the text,
            // its 1-based index as the tag, and a type code sent to the view.
            view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    textView.setText(wheelView.getSelectLabel());
                    // Example: picking the second label gives getSelection() of 1, so the tag
                    // becomes "2".
                    textView.setTag(String.valueOf(wheelView.getSelection() + 1));
                    // Compares the text just set with the first label. A match sends type 1 and
                    // anything else sends type 2, which keeps the type in step with the tag. This
                    // needs the Face constructor, since only it sets face.
                    if ("男".equals(textView.getText().toString()))
                        face.setType(1);
                    else face.setType(2);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface Face {
        void setType(int type);

        void getPersonalSuccess(PersnolInfoBean bean);

        void savePernalInfoSuccess(String s);

    }

    //获取个人信息
    public void getPersonalInfo(String string) {
        showProgressDialog();
        // Only the bean overload forwards the profile to face. The error and failure callbacks
        // close the dialog without showing a message.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getPersonalInfo(string, new HttpBack<PersnolInfoBean>() {
            @Override
            public void onSuccess(PersnolInfoBean bean) {
                dismissProgressDialog();
                face.getPersonalSuccess(bean);
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<PersnolInfoBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errorCode, String e) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissProgressDialog();
            }
        });
    }

    //获取统计
    public void getMyCatCount() {
        showProgressDialog();
        // Needs the CountFace constructor. It takes no arguments and forwards the counts bean on
        // success.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getMyCatCount(new HttpBack<MyCatCountBean>() {
            @Override
            public void onSuccess(MyCatCountBean myCatCountBean) {
                dismissProgressDialog();
                countFace.getMyCatCountSuccess(myCatCountBean);
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MyCatCountBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errorCode, String e) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    public interface CountFace {
        void getMyCatCountSuccess(MyCatCountBean myCatCountBean);
    }

    //保存个人信息
    public void savePersonalInfo(String userid, String nickname, String gender, String birthday, String city, String signature, String tel, String qq, String wechat, String remark) {
        showProgressDialog();
        // All ten values are passed as strings in the order given. With HttpBack<String>, one
        // onSuccess(String) receives the success result and sends it to
        // face.savePernalInfoSuccess, while the failure callback shows the message.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().savePersonalInfo(userid, nickname, gender, birthday, city, signature, tel, qq, wechat, remark, new HttpBack<String>() {
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                face.savePernalInfoSuccess(s);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errorCode, String e) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

}
