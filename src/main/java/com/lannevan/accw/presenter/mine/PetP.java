/*
 * Presenter for the pet screens. Each request method shows a dialog and calls the mine network
 * helper. Its callbacks dismiss the dialog and pass the result to one of two view callbacks. The
 * constructor used decides which callback field is set: a PetListFace fills only petListFace, and
 * a PetInfoFace fills only petInfoFace. Failures pass the server message to makeText, while errors
 * only dismiss the dialog. selectType does no network work: it shows a bottom wheel picker and
 * reports the pick through petInfoFace.
 */
package com.lannevan.accw.presenter.mine;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannevan.accw.R;
import com.lannevan.accw.base.PresenterBase;
import com.lannevan.accw.bean.mine.MyCwListBean;
import com.lannevan.accw.bean.mine.PetInfoBean;
import com.lannevan.accw.bean.mine.PetTypeBean;
import com.lannevan.accw.network.HttpBack;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.utils.DialogUtils;
import com.lannevan.accw.widget.CycleWheelView;

import java.util.ArrayList;
import java.util.List;

public class PetP extends PresenterBase {

    /**
     * Set only by the PetListFace constructor; it stays null when the presenter is built for the
     * info screen.
     */
    public PetListFace petListFace;
    /**
     * Set only by the PetInfoFace constructor; it stays null when the presenter is built for the
     * list screen.
     */
    public PetInfoFace petInfoFace;

    public PetP(PetListFace face, Activity activity) {
        this.petListFace = face;
        setActivity(activity);
    }

    public PetP(PetInfoFace face, Activity activity) {
        this.petInfoFace = face;
        setActivity(activity);
    }


    /**
     * Shows a two-label wheel picker and fills tv on confirm. tv gets the label as its text and
     * the one-based index as its tag. The view then receives 0 for the second label, 1 for the
     * first, along with tage so it can tell which field was picked.
     */
    public void selectType(final TextView tv, final int tage) {
        View vv = LayoutInflater.from(activity).inflate(R.layout.dialog_select_pet, null);
        // The popup is anchored to the window's decor view at the bottom, so its position does not
        // depend on which view triggered the pick.
        final PopupWindow popWindow = DialogUtils.showPopWindow(vv);
        popWindow.showAtLocation(activity.getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
        try {
            // Any exception while configuring the wheel is caught and printed below, but by then
            // the popup is already showing.
            final CycleWheelView wheel = vv.findViewById(R.id.wheel);
            List<String> types = new ArrayList<>();
            types.add("是");
            types.add("否");
            wheel.setLabels(types);
            // Starts on the first label, so confirming without scrolling picks it.
            wheel.setSelection(0);
            wheel.setWheelSize(3);
            // Wrapping is off, so the two labels do not repeat around the wheel.
            wheel.setCycleEnable(false);
            wheel.setAlphaGradual(0.5f);
            wheel.setDivider(Color.parseColor("#abcdef"), 1);
            wheel.setSolid(Color.WHITE, Color.WHITE);
            wheel.setLabelColor(Color.GRAY);
            wheel.setLabelSelectColor(Color.BLACK);
            vv.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popWindow.dismiss();
                }
            });
            vv.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popWindow.dismiss();
                    tv.setText(wheel.getSelectLabel());
                    // Integer addition happens before string concatenation, so selection 0 gives
                    // tag "1" and selection 1 gives "2".
                    tv.setTag(1 + wheel.getSelection() + "");
                    // The choice is decided from the label just written, not from the index: the
                    // second label maps to type 0 and anything else to type 1.
                    if ("否".equals(tv.getText().toString())) {
                        petInfoFace.setType(0, tage);
                    } else {
                        petInfoFace.setType(1, tage);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*宠物列表*/
    public void getPetList(String oUserId, String type, String page) {
        // Fetches one page of pets for a user and type. Only the list form of onSuccess forwards
        // data to petListFace; the single-object and string forms just close the dialog.
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getPetList(oUserId, type, page, new HttpBack<MyCwListBean>() {
            @Override
            public void onSuccess(ArrayList<MyCwListBean> data) {
                dismissProgressDialog();
                petListFace.getPetListSuccess(data);
            }

            @Override
            public void onSuccess(MyCwListBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.e("TAG", "onFailure: " + msg);
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int errno, String strMsg) {
                dismissProgressDialog();
            }
        });
    }

/*    宠物信息
     * id - 宠物id*/
    public void getPetInfo(String id) {
        // Loads one pet by id. The reply is expected as a single PetInfoBean, so only that
        // onSuccess overload calls getPetInfoSuccess.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getPetInfo(id, new HttpBack<PetInfoBean>() {
            @Override
            public void onSuccess(ArrayList<PetInfoBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(PetInfoBean data) {
                dismissProgressDialog();
                petInfoFace.getPetInfoSuccess(data);
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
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

    /*添加宠物*/
    public void saveNewPet(String coverImg, String guid, String level,
                           String name, String nature, String nickname, String pets,
                           String sex, String status, String title, String birthday,
                           String brand, String cardUp, String cardAfter, String standPic,
                           String data_id, String id) {
        // All seventeen fields go to addNewPet as strings in the order given, and the server's
        // string reply is handed unchanged to petInfoFace.saveNewPet.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().addNewPet(coverImg, guid, level,
                name, nature, nickname, pets, sex, status, title, birthday, brand, cardUp, cardAfter, standPic, data_id, id, new HttpBack<String>() {
                    @Override
                    public void onSuccess(ArrayList<String> list) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String s) {
                        dismissProgressDialog();
                        petInfoFace.saveNewPet(s);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Log.e("11TAG", "saveNewPet: " + msg);
                        dismissProgressDialog();
                        makeText(msg);

                    }

                    @Override
                    public void onError(int errno, String strMsg) {
                        dismissProgressDialog();
                    }
                });

    }

    /*宠物类型*/
    public void getPetType(String status) {
        // Fetches the pet type list for a status. Only the list overload forwards to
        // getPetTypeSuccess; an empty list is forwarded as well.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getPetType(status, new HttpBack<PetTypeBean>() {
            @Override
            public void onSuccess(ArrayList<PetTypeBean> data) {
                dismissProgressDialog();
                petInfoFace.getPetTypeSuccess(data);
            }

            @Override
            public void onSuccess(PetTypeBean data) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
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
     * Callback for the list screen, fed by getPetList.
     */
    public interface PetListFace {
        void getPetListSuccess(List<MyCwListBean> list);

    }

    /**
     * Callbacks for the pet info screen: fetched info, wheel picks from selectType, the type list
     * and the save result.
     */
    public interface PetInfoFace {
        void getPetInfoSuccess(PetInfoBean bean);

        /**
         * type is 1 for the first wheel label and 0 for the second; table repeats the tage passed
         * to selectType.
         */
        void setType(int type, int table);

        void getPetTypeSuccess(List<PetTypeBean> list);

        void saveNewPet(String result);
    }

}
