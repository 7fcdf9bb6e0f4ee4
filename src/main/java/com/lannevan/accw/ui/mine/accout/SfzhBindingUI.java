/*
 * Links a WeChat or QQ account to the user. A tap on either row checks whether that row's label
 * reads "未绑定" (not bound). If it does, any stored Umeng authorization for the platform is deleted,
 * platform info is requested, and the completion callback sends the returned openid with a numeric
 * bind type to SettingP.binding. bindingSuccess then marks the row chosen by the shared bindType
 * field. onActivityResult forwards results to UMShareAPI so that its authorization callbacks can
 * arrive. The PersonalInfoP.Face methods and setType have empty bodies.
 */
package com.lannevan.accw.ui.mine.accout;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.mine.PersnolInfoBean;
import com.lannevan.accw.presenter.mine.PersonalInfoP;
import com.lannevan.accw.presenter.mine.SettingP;

import java.util.Map;

/**
 * 第三方账户绑定
 */

public class SfzhBindingUI extends SuperActivity implements SettingP.Face, PersonalInfoP.Face {
    private static final String TAG = "SfzhBindingUI";
    @BindView(R.id.rt_wx)
    RelativeLayout rtWx;
    @BindView(R.id.rt_qq)
    RelativeLayout rtQq;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    private SettingP settingP;
    /**
     * Stays -1 until a row is tapped. After that it is 0 for WeChat or 1 for QQ. It is sent to the
     * server as "0" or "1" and read again in bindingSuccess, so the last row tapped decides which
     * label gets updated.
     */
    private int bindType = -1;

    @Override
    protected void initData() {
        super.initData();
        settingP = new SettingP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("第三方账户绑定");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sfzh_binding;
    }

    @OnClick({R.id.rt_wx, R.id.rt_qq})
    public void onViewClicked(View view) {
        // Bound state is read from the row labels themselves. On this screen, the labels are the
        // only record of whether a platform is linked.
        String wxText = tvWx.getText().toString().trim();
        String qqText = tvQq.getText().toString().trim();
        switch (view.getId()) {
            case R.id.rt_wx://微信绑定
                bindType = 0;
                if (wxText.equals("未绑定")) {
                    // The stored authorization is removed before platform info is requested. The
                    // removal's listener only logs, and nothing here waits for it.
                    umengDeleteOauth(SHARE_MEDIA.WEIXIN);
                    shareLoginUmeng(this, SHARE_MEDIA.WEIXIN, bindType);
                } else {
                    makeText("已绑定");
                }
                break;
            case R.id.rt_qq://QQ绑定
                bindType = 1;
                if (qqText.equals("未绑定")) {
                    umengDeleteOauth(SHARE_MEDIA.QQ);
                    shareLoginUmeng(this, SHARE_MEDIA.QQ, bindType);
                } else {
                    makeText("已绑定");
                }
                break;
        }
    }

    //获取第三方授权信息并绑定
    public void shareLoginUmeng(Activity activity, SHARE_MEDIA type, final int bindType) {
        // The final bindType parameter shadows the field and is captured by the anonymous
        // listener. The value sent is therefore the one passed in at call time.
        UMShareAPI umShareAPI = UMShareAPI.get(activity);
        // Callbacks come later, after the user returns from the platform's authorization. Only
        // onComplete contacts the server; onError and onCancel just show a toast and log.
        umShareAPI.getPlatformInfo(activity, type, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                //授权开始的回调
                Log.e(TAG, "onStart授权开始: ");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int act, Map<String, String> data) {
                //授权成功的回调
                //获取相关授权信息
                String uid = data.get("uid");
                // Of the values read from data, only openid is sent; the rest are only logged.
                // Map.get returns null for an absent key, so a missing openid is passed on as
                // null.
                String openid = data.get("openid");
                String unionid = data.get("unionid");
                String expires_in = data.get("expires_in");
                String name = data.get("name");//用户的姓名
                String gender = data.get("gender");//用户的性别
                String iconurl = data.get("iconurl");//用户的头像地址
                // String concatenation turns the int into "0" or "1" for the presenter.
                settingP.binding(openid, bindType + "");
                Log.e(TAG, "onStart授权完成: " + openid);
                Log.e(TAG, "onStart授权完成: " + unionid);
                Log.e(TAG, "onStart授权完成: " + expires_in);
                Log.e(TAG, "onStart授权完成: " + uid);
                Log.e(TAG, "onStart授权完成: " + name);
                Log.e(TAG, "onStart授权完成: " + gender);
                Log.e(TAG, "onStart授权完成: " + iconurl);
            }

            // On error or cancel nothing is sent and the label keeps saying not bound, so the user
            // can tap the row again.
            @Override
            public void onError(SHARE_MEDIA platform, int act, Throwable error) {
                //授权失败的回调
                Toast.makeText(activity, "授权失败", Toast.LENGTH_LONG).show();
                Log.e(TAG, "onError: " + "授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int act) {
                //授权取消的回调
                Toast.makeText(activity, "授权取消", Toast.LENGTH_LONG).show();
                Log.e(TAG, "onError: " + "授权取消");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, UMShareAPI does not get the platform's activity result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void umengDeleteOauth(SHARE_MEDIA platform) {
        // The listener only logs, so a failed deletion does not stop the authorization request
        // that follows it.
        UMShareAPI.get(this).deleteOauth(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.e(TAG, "onStart: ");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Log.e(TAG, "onComplete: ");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.e(TAG, "onError: ");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.e(TAG, "onCancel: ");
            }
        });
    }

    @Override
    public void bindingSuccess(String result) {
        // Marks the row tapped last as bound, so onViewClicked no longer sees "未绑定" for it.
        if (bindType == 0) {
            tvWx.setText("已绑定");
        } else if (bindType == 1) {
            tvQq.setText("已绑定");
        }
        makeText("绑定成功");
    }

    /**
     * These callbacks from the implemented interfaces are intentionally ignored on this screen.
     */
    @Override
    public void setType(int type) {

    }

    @Override
    public void getPersonalSuccess(PersnolInfoBean bean) {

    }

    @Override
    public void savePernalInfoSuccess(String result) {

    }
}
