/*
 * Asks for a phone number and SMS code after a third-party login. Tapping the code label sends the
 * number to SendSmsP.getSmsCode. A successful send starts a 60-second countdown that keeps the
 * label disabled. The next button sends code and phone through LoginP.putThirdLogin. Both
 * loginThirdSuccess and the skip button go to InitUI for a new user and to MainUI otherwise. The
 * timer is cancelled in onDestroy.
 */
package com.lannevan.accw.ui.mine.accout;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.main.UserBean;
import com.lannevan.accw.presenter.login.LoginP;
import com.lannevan.accw.presenter.main.SendSmsP;
import com.lannevan.accw.ui.login.InitUI;
import com.lannevan.accw.ui.main.MainUI;

public class ThirdBindingPhone extends SuperActivity implements SendSmsP.Face, LoginP.Face {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.bt_next)
    Button btNext;
    private SendSmsP sendSmsP;
    private LoginP loginP;
    /**
     * UserBean from the "bean" extra. Only gotoClick reads it; the success path uses the bean
     * returned by LoginP instead.
     */
    private UserBean bean;
    private TimeCount time;
    private String phone = "";
    private String code = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_third_binding_phone;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("绑定手机号");
        setGotoBtn("跳过");
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            bean = (UserBean) bundle.getSerializable("bean");
        }
        sendSmsP = new SendSmsP(this, activity);
        loginP = new LoginP(this, activity);
        // Total time is 60000 ms with 1000 ms ticks. It starts only in getSmsCodeSuccess, so a
        // failed send never locks the code label.
        time = new TimeCount(60000, 1000);
    }

    @OnClick({R.id.tv_code, R.id.bt_next})
    public void onViewClicked(View view) {
        // Both fields are read on every click, and each branch then checks only the field it
        // needs.
        phone = etPhone.getText().toString().trim();
        code = etCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_code://获取验证码
                if (TextUtils.isEmpty(phone)) {
                    makeText("请输入手机号!");
                    return;
                }
                sendSmsP.getSmsCode(phone, "3");
                break;
            case R.id.bt_next://绑定手机号
                if (TextUtils.isEmpty(code)) {
                    makeText("请输入验证码!");
                    return;
                }
                // Only code and phone come from the screen; every other argument is a fixed
                // literal.
                loginP.putThirdLogin(code, "", phone, "", "1", "", "");
                break;
        }
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        // Skipping decides by the isIsnew flag of the bean passed in through extras.
        if (bean.isIsnew()) {
            startActivity(InitUI.class, null);
        } else {
            startActivity(MainUI.class, null);
        }
    }

    @Override
    public void getSmsCodeSuccess(String result) {
        makeText("发送成功！");
        // From its first tick the timer disables the label, so another send is possible only after
        // onFinish.
        time.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from updating the label after the activity is destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void loginThirdSuccess(UserBean bean) {
        makeText("绑定成功!");
        // This parameter shadows the field, so the choice follows the server's returned bean
        // rather than the one from extras.
        if (bean.isIsnew()) {
            startActivity(InitUI.class, null);
        } else {
            startActivity(MainUI.class, null);
        }
    }

    @Override
    public void loginSmsSuccss(UserBean bean) {

    }

    @Override
    public void loginPwdSuccess(UserBean bean) {

    }

    // 计时器
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            // 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Restores the label text and makes it tappable again after the full 60 seconds.
            tvCode.setText("获取验证码");
            tvCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Integer division rounds down. For example, 59500 ms left gives 59, so the label
            // shows "59s再次获取".
            tvCode.setText(millisUntilFinished / 1000 + "s再次获取");
            tvCode.setEnabled(false);
        }
    }
}
