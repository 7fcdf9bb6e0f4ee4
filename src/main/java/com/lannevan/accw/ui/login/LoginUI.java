/*
 * Runs the login screen, which offers password login, SMS-code login and third-party login. Each
 * tap goes to onViewClicked, which reads and checks the inputs and passes them to LoginP or
 * SendSmsP. The presenters report back through the Face methods below. The login success methods
 * store the session values with DataUtil and open the next screen. The loginType field decides
 * which inputs the login button reads, and TimeCount locks the code button for 60 seconds after a
 * code is sent. For third-party login, the old authorization is removed, the platform's user info
 * is requested, and the openid, name and icon are passed to LoginP.
 */
package com.lannevan.accw.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.main.UserBean;
import com.lannevan.accw.presenter.login.LoginP;
import com.lannevan.accw.presenter.main.SendSmsP;
import com.lannevan.accw.ui.main.MainUI;
import com.lannevan.accw.ui.mine.accout.BindingPhoneUI;
import com.lannevan.accw.ui.mine.accout.ThirdBindingPhone;
import com.lannevan.accw.utils.DataUtil;

import java.util.Map;

/**
 * 登录
 */
public class LoginUI extends SuperActivity implements SendSmsP.Face, LoginP.Face {
    /**
     * Tag used by every Log.e call in this class, including those in both listeners.
     */
    private static final String TAG = "MainActivity";

    /**
     * These fields are filled by LoginUI_ViewBinding. Each id must exist in activity_login, or
     * binding throws when the screen starts.
     */
    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.tv_loginSms)
    TextView tvLoginSms;
    @BindView(R.id.tv_loginPwd)
    TextView tvLoginPwd;
    @BindView(R.id.vw_loginSms)
    View vwLoginSms;
    @BindView(R.id.vw_loginPwd)
    View vwLoginPwd;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_forgetPwd)
    TextView btnForgetPwd;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.lt_register)
    LinearLayout ltRegister;
    @BindView(R.id.ll_loginSms)
    LinearLayout llLoginSms;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.iv_qq_login)
    ImageView ivQqLogin;
    @BindView(R.id.iv_wx_login)
    ImageView ivWxLogin;
    @BindView(R.id.iv_wb_login)
    ImageView ivWbLogin;
    /**
     * Only the btn_login case reads this. It starts at 1, so login uses the password path until
     * tv_loginSms is tapped, and any value other than 1 takes the SMS path.
     */
    private int loginType = 1;//1:密码登录；2：短信登录
    /**
     * When true, btn_close opens MainUI before finishing. The back key finishes without checking
     * it.
     */
    private boolean isQuit = false;//关闭时是否跳转首页

    private SendSmsP sendSmsP;
    private LoginP loginP;

    /**
     * Created in initData and started only by getSmsCodeSuccess, so the countdown begins after the
     * server confirms the send, not at the tap.
     */
    private TimeCount time;

    /**
     * The input strings are cached at click time. phoneStr is refreshed on every click, codeStr
     * and passwordStr only by the login branch of their mode.
     */
    private String codeStr = "";
    private String phoneStr = "";
    private String passwordStr = "";
    /**
     * Set in each platform case just before shareLoginUmeng. The listener uses the method's final
     * parameter, not this field.
     */
    private int type = -1;//0微信；1QQ；3新浪


    /**
     * 类初始化
     */
    @Override
    protected void initData() {
        super.initData();

        // Both presenters get this activity as their Face callback, plus the inherited activity
        // reference.
        sendSmsP = new SendSmsP(this, activity);
        loginP = new LoginP(this, activity);

        // 60000 ms total with a 1000 ms tick gives roughly one onTick per second for a minute,
        // then onFinish.
        time = new TimeCount(60000, 1000);
    }

    /**
     * 存在业务逻辑时，覆写该方法进行业务逻辑操作
     */
    @Override
    protected void codeLogic() {
        super.codeLogic();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * 实体键监听
     * keyCode:按键的值
     * event:按键事件封装的类
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes through finishActivity and returns true, so the default handling does not
        // run. Unlike btn_close, it never checks isQuit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick/onFinish calls, which would otherwise keep writing to
        // tvCode after the activity is gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void getSmsCodeSuccess(String Code) {
        makeText("发送成功！");
        time.start();
    }

    @Override
    public void loginSmsSuccss(UserBean bean) {
        // The same four keys are written in all three success callbacks. Any change to a key name
        // must be made in each of them.
        DataUtil.setStringData(activity, "token", bean.getToken());//存token
        DataUtil.setStringData(activity, "userId", bean.getId() + "");//存用户ID
        DataUtil.setStringData(activity, "et_username", bean.getMobile());//存用户名
        DataUtil.setStringData(activity, "et_password", bean.getPassword());//存密码

        // The isIsnew flag from the server picks the next screen: InitUI for new users, MainUI
        // otherwise.
        if (bean.isIsnew()) {
            startActivity(InitUI.class, null);
        } else {
            startActivity(MainUI.class, null);
        }
    }

    @Override
    public void loginPwdSuccess(UserBean bean) {
        DataUtil.setStringData(activity, "token", bean.getToken());//存token
        DataUtil.setStringData(activity, "userId", bean.getId() + "");//存用户ID
        DataUtil.setStringData(activity, "et_username", bean.getMobile());//存用户名
        DataUtil.setStringData(activity, "et_password", bean.getPassword());//存密码

        if (bean.isIsnew()) {
            startActivity(InitUI.class, null);
        } else {
            startActivity(MainUI.class, null);
        }
    }

    @Override
    public void loginThirdSuccess(UserBean bean) {

        DataUtil.setStringData(activity, "token", bean.getToken());//存token
        DataUtil.setStringData(activity, "userId", bean.getId() + "");//存用户ID
        DataUtil.setStringData(activity, "et_username", bean.getMobile());//存用户名
        DataUtil.setStringData(activity, "et_password", bean.getPassword());//存密码

        // Third-party success always goes to ThirdBindingPhone, whatever isIsnew says. The whole
        // UserBean is passed as a Serializable under "bean".
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        startActivity(ThirdBindingPhone.class, bundle);
    }

    @OnClick({R.id.btn_close, R.id.tv_loginSms, R.id.tv_loginPwd, R.id.btn_forgetPwd, R.id.btn_register, R.id.tv_code, R.id.btn_login, R.id.iv_qq_login, R.id.iv_wx_login, R.id.iv_wb_login})
    public void onViewClicked(View view) {
        // Read before the switch, so every case, even close, sees the current trimmed phone text.
        phoneStr = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_close:
                if (isQuit) {
                    startActivity(MainUI.class, null);
                }
                finishActivity();
                break;
            case R.id.tv_loginSms:
                // The tv_loginSms and tv_loginPwd cases toggle the same views in opposite
                // directions. A view added to one mode needs its matching change in the other
                // case.
                tvLoginSms.setTextColor(getResources().getColor(R.color.color657934));
                tvLoginPwd.setTextColor(getResources().getColor(R.color.color666666));

                tvLoginSms.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvLoginPwd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                vwLoginSms.setVisibility(View.VISIBLE);
                vwLoginPwd.setVisibility(View.GONE);

                // SMS mode shows the code row and hides the password field, forgot-password and
                // register. That is why btn_login reads etCode in this mode.
                llLoginSms.setVisibility(View.VISIBLE);
                etPassword.setVisibility(View.GONE);

                btnForgetPwd.setVisibility(View.GONE);
                ltRegister.setVisibility(View.GONE);

                loginType = 2;
                break;
            case R.id.tv_loginPwd:
                tvLoginPwd.setTextColor(getResources().getColor(R.color.color657934));
                tvLoginSms.setTextColor(getResources().getColor(R.color.color666666));

                tvLoginPwd.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvLoginSms.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                vwLoginPwd.setVisibility(View.VISIBLE);
                etPassword.setVisibility(View.VISIBLE);

                llLoginSms.setVisibility(View.GONE);
                vwLoginSms.setVisibility(View.GONE);

                btnForgetPwd.setVisibility(View.VISIBLE);
                ltRegister.setVisibility(View.VISIBLE);

                loginType = 1;
                break;
            case R.id.btn_forgetPwd:
                // Forgot-password opens BindingPhoneUI with type 2. How that screen reads the
                // value is defined there.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                startActivity(BindingPhoneUI.class, bundle);
                break;
            case R.id.btn_register:
                startActivity(RegiestUI.class, null);
                break;
            case R.id.tv_code:
                // An empty phone number stops here with a toast and focus on etPhone. No SMS
                // request is sent and the timer does not start.
                if (TextUtils.isEmpty(phoneStr)) {
                    makeText("请输入手机号！");
                    etPhone.requestFocus();
                    return;
                }
                // The phone number and the fixed "1" are handed to SendSmsP, and success arrives
                // in getSmsCodeSuccess.
                sendSmsP.getSmsCode(phoneStr, "1");
                break;
            case R.id.btn_login:
                // Checks run phone first, then password, and the first failure stops the login.
                // break and return act the same here because nothing follows the switch.
                if (1 == loginType) {//密码登录
                    passwordStr = etPassword.getText().toString().trim();
                    if (TextUtils.isEmpty(phoneStr)) {
                        makeText("请输入手机号");
                        etPhone.requestFocus();
                        break;
                    }
                    if (TextUtils.isEmpty(passwordStr)) {
                        makeText("请输入密码");
                        etPassword.requestFocus();
                        break;
                    }

                    // Values are trimmed before sending, e.g. " 13800000000 " is sent as
                    // "13800000000".
                    loginP.putPwdLogin(phoneStr, passwordStr);
                } else {
                    codeStr = etCode.getText().toString().trim();

                    if (TextUtils.isEmpty(phoneStr)) {
                        makeText("请输入手机号");
                        etPhone.requestFocus();
                        return;
                    }
                    if (TextUtils.isEmpty(codeStr)) {
                        makeText("请输入验证码");
                        etCode.requestFocus();
                        return;
                    }
                    loginP.putSmsLogin(phoneStr, codeStr);
                }

                break;
            case R.id.iv_qq_login:
                type = 1;
                // The stored authorization is deleted before the login request. The delete
                // listener only logs, so getPlatformInfo does not wait for it to finish.
                umengDeleteOauth(SHARE_MEDIA.QQ);
                shareLoginUmeng(this, SHARE_MEDIA.QQ, type);
                break;
            case R.id.iv_wx_login:
                type = 0;
                umengDeleteOauth(SHARE_MEDIA.WEIXIN);
                shareLoginUmeng(this, SHARE_MEDIA.WEIXIN, type);
                break;
            case R.id.iv_wb_login:
                type = 3;
                umengDeleteOauth(SHARE_MEDIA.SINA);
                shareLoginUmeng(this, SHARE_MEDIA.SINA, type);
                break;
        }
    }

    /**
     * 登录
     */
    public void shareLoginUmeng(final Activity activity, SHARE_MEDIA share_media, final int type) {
        // Success lands in onComplete. The platform's result reaches the listener through the
        // onActivityResult forwarding below.
        UMShareAPI.get(activity).getPlatformInfo(activity, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.e(TAG, "onStart授权开始: ");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // All seven map values are read, but only openid, iconurl and name go to the
                // presenter; the rest are only logged. A missing key gives null.
                String uid = map.get("uid");
                String openid = map.get("openid");
                String unionid = map.get("unionid");
                String expires_in = map.get("expires_in");
                String name = map.get("name");
                String gender = map.get("gender");
                String iconurl = map.get("iconurl");

                // Arguments go in this order: empty string, openid, empty string, the platform
                // type as text (e.g. QQ gives "1"), the fixed "0", icon URL and name.
                loginP.putThirdLogin("", openid, "", type + "", "0", iconurl, name);
                //获取相关授权信息
                Log.e(TAG, "onStart授权完成: " + openid);
                Log.e(TAG, "onStart授权完成: " + unionid);
                Log.e(TAG, "onStart授权完成: " + expires_in);
                Log.e(TAG, "onStart授权完成: " + uid);
                Log.e(TAG, "onStart授权完成: " + name);
                Log.e(TAG, "onStart授权完成: " + gender);
                Log.e(TAG, "onStart授权完成: " + iconurl);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // On error or cancel only a toast is shown. No presenter call is made, so no
                // session data is stored.
                Toast.makeText(activity, "授权失败", Toast.LENGTH_LONG).show();
                Log.e(TAG, "onError: 授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Toast.makeText(activity, "授权取消", Toast.LENGTH_LONG).show();
                Log.e(TAG, "onError: 授权取消");
            }
        });
    }

    /**
     * 第三方授权返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the activity result on to UMShareAPI so it can finish the authorization started
        // by shareLoginUmeng.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 解除授权
     *
     * @param share_media
     */
    private void umengDeleteOauth(SHARE_MEDIA share_media) {
        // The result is only logged. A failed delete does not stop the login that follows it.
        UMShareAPI.get(this).deleteOauth(LoginUI.this, share_media, new UMAuthListener() {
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

    /**
     * 定时器
     */
    class TimeCount extends CountDownTimer {

        /**
         * An inner, non-static class, so its callbacks can update tvCode on this activity.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the label and re-enables the button so a new code can be requested.
            tvCode.setText("获取验证码");
            tvCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, e.g. 45300 ms left shows "45s再次获取". Disabling on every
            // tick keeps the button locked for the whole countdown.
            tvCode.setText(millisUntilFinished / 1000 + "s再次获取");
            tvCode.setEnabled(false);
        }
    }
}
