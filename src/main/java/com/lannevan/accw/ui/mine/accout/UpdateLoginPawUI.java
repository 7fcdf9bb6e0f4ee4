/*
 * Starts a login-password change that is confirmed by SMS. A tap on the code text checks the phone
 * input and asks SendSmsP for a code. Once the send succeeds, a 60-second TimeCount disables the
 * code text and shows the seconds left. A tap on the next button needs both the phone and the code
 * filled in, then opens LoginPawOkUI with them under "phone" and "code". initData must run before
 * any click, because it creates both the presenter and the timer.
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
import com.lannevan.accw.presenter.main.SendSmsP;

/**
 * 修改登录密码
 */
public class UpdateLoginPawUI extends SuperActivity implements SendSmsP.Face {
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * Created in initData and started only by getSmsCodeSuccess. onDestroy cancels it so its
     * callbacks stop changing tvCode after the screen is gone.
     */
    private TimeCount time;
    private SendSmsP sendSmsP;
    private String codeStr = "";
    private String phoneStr = "";

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("修改密码");
    }

    @Override
    protected void initData() {
        super.initData();
        sendSmsP = new SendSmsP(this, activity);
        time = new TimeCount(60000, 1000);
    }

    @OnClick({R.id.tv_code, R.id.bt_next})
    public void onViewClicked(View view) {
        // Both inputs are read on every click, even for the code text, which needs only the phone.
        phoneStr = etPhone.getText().toString().trim();
        codeStr = etCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.bt_next:
                if (TextUtils.isEmpty(phoneStr)) {
                    makeText("请输入手机号！");
                    etPhone.requestFocus();
                } else if (TextUtils.isEmpty(codeStr)) {
                    makeText("请输入验证码!");
                    etCode.requestFocus();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", phoneStr);
                    bundle.putString("code", codeStr);
                    // The code is only passed on to LoginPawOkUI in the bundle; this screen does
                    // not check it.
                    startActivity(LoginPawOkUI.class, bundle);
                }
                break;
            case R.id.tv_code:
                if (TextUtils.isEmpty(phoneStr)) {
                    makeText("请输入手机号");
                    etPhone.requestFocus();
                } else {
                    // The outcome comes back through getSmsCodeSuccess, which is the only place
                    // the countdown starts.
                    sendSmsP.getSmsCode(phoneStr, "3");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getSmsCodeSuccess(String msg) {
        makeText("发送成功！");
        // Because the timer starts only on success, a failed send leaves the code text enabled so
        // the user can retry.
        time.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_login_paw;
    }

    @Override
    protected void onDestroy() {
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            // With the values from initData (60000, 1000), onTick runs about once a second for a
            // minute, then onFinish runs once.
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the label and re-enables the code text, so a new code can be requested.
            tvCode.setText("获取验证码");
            tvCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down: 59400 ms left shows "59s再次获取". Each tick also disables
            // the view again.
            tvCode.setText(millisUntilFinished / 1000 + "s再次获取");
            tvCode.setEnabled(false);
        }
    }
}
