/*
 * Settings menu activity that titles the screen, reloads the saved login token on every resume,
 * and sends taps on eleven rows through one click handler. Most rows open another screen. The
 * account row first checks the token and sends a user without one to login. The logout row shows a
 * confirmation dialog; on confirm it overwrites the saved login data, opens LoginUI and calls the
 * application manager's finishAllActivity. The row fields are filled by SettingUI_ViewBinding.
 */
package com.lannevan.accw.ui.mine.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.api.MApplication;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.dialog.ChoiceDialog;
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.ui.mine.MerchantCerUI;
import com.lannevan.accw.utils.DataUtil;
import com.lannevan.accw.utils.MarketUtils;

public class SettingUI extends SuperActivity {

    @BindView(R.id.rt_cammand)
    RelativeLayout rt_cammand;
    @BindView(R.id.rt_yssz)
    RelativeLayout rtYssz;
    @BindView(R.id.rt_zhaq)
    RelativeLayout rtZhaq;
    @BindView(R.id.rt_gywm)
    RelativeLayout rtGywm;
    @BindView(R.id.rt_shdz)
    RelativeLayout rtShdz;
    @BindView(R.id.rt_sjrz)
    RelativeLayout rtSjrz;
    @BindView(R.id.rt_notice)
    RelativeLayout rtNotice;
    @BindView(R.id.rt_qxsz)
    RelativeLayout rtQxsz;
    @BindView(R.id.rt_guitlogin)
    RelativeLayout rtGuitlogin;
    @BindView(R.id.rt_fkjy)
    RelativeLayout rtFkjy;
    @BindView(R.id.rt_offical)
    RelativeLayout rtOffical;
    /**
     * Login token; null or empty means not logged in, and TextUtils.isEmpty treats both the same
     * way.
     */
    private String token;


    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("设置");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume rather than once, so coming back after logging in on LoginUI
        // updates the account check; a missing key yields null.
        token = DataUtil.getStringData(activity, "token", null);
    }

    /**
     * Every id listed here reaches this one method; an id with no matching case below falls out of
     * the switch and does nothing.
     */
    @OnClick({R.id.rt_yssz, R.id.rt_zhaq, R.id.rt_gywm, R.id.rt_shdz, R.id.rt_sjrz, R.id.rt_notice, R.id.rt_qxsz, R.id.rt_guitlogin, R.id.rt_fkjy,R.id.rt_offical,R.id.rt_cammand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rt_offical:
                startActivity(OfficatiolVerUI.class, null);
                break;
            case R.id.rt_yssz:
                startActivity(PricySettingUI.class, null);
                break;
            case R.id.rt_zhaq:
                // Example: after a logout the token is stored as "", so isEmpty is true; the user
                // sees the login prompt, LoginUI opens, and return skips AccountUI.
                if (TextUtils.isEmpty(token)) {
                    makeText("请先登录！");
                    startActivity(LoginUI.class, null);
                    return;
                }
                startActivity(AccountUI.class, null);
                break;
            case R.id.rt_gywm:
                startActivity(AboutUI.class, null);
                break;
            case R.id.rt_shdz:
                startActivity(ShAddressUI.class, null);
                break;
            case R.id.rt_sjrz:
                startActivity(MerchantCerUI.class, null);
                break;
            case R.id.rt_notice:
                startActivity(NoticeMsgUI.class, null);
                break;
            case R.id.rt_qxsz:
                startActivity(AuthSettingUI.class, null);
                break;
            case R.id.rt_guitlogin:
                // Only doEnter acts; doCancel is empty, so declining leaves all stored data
                // unchanged.
                ChoiceDialog dialog = new ChoiceDialog(activity, "提示", "您确认退出登录吗？", "确定", "取消");
                dialog.setDialogClick(new ChoiceDialog.DialogClickInterface() {
                    @Override
                    public void doEnter() {
                        //退出把所有存储的信息清除  跳转登录页面
                        DataUtil.setBooleanData(activity, "autoLogin", "login", false);
                        // Stored values are overwritten with empty strings rather than removed;
                        // the empty token is what makes the account-row check above treat the user
                        // as logged out.
                        DataUtil.setStringData(activity, "et_username", "");
                        DataUtil.setStringData(activity, "et_password", "");
                        DataUtil.setBooleanData(activity, "xrzcyl", false);
                        DataUtil.setStringData(activity, "userinfo", "");
                        DataUtil.setStringData(activity, "token", "");
                        DataUtil.setStringData(activity, "", "");
                        // The isQuit flag is passed in the extras to LoginUI when it is reached
                        // from logout.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isQuit", true);
                        startActivity(LoginUI.class, bundle, false);
                        // Called after LoginUI is started, so the activities tracked by the
                        // application manager are finished while a login screen is on its way.
                        // That includes this settings screen, so Back cannot return to it.
                        MApplication.getAppManager().finishAllActivity();
                    }

                    @Override
                    public void doCancel() {

                    }
                });
                break;
            case R.id.rt_fkjy:
                startActivity(FeedBackUI.class, null);
                break;
            case R.id.rt_cammand:
                // Hands control to MarketUtils, with this activity as its context.
                MarketUtils.toMarket(activity);
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        // The layout must contain all eleven row ids, because the binding looks each one up as
        // required and throws if any is missing.
        return R.layout.activity_setting;
    }
}
