/*
 * Changes the phone number bound to the account. initData reads "oldcode" from the launching
 * intent and creates the presenters and a 60-second timer. A tap on the code text sends an SMS
 * code to the new number through SendSmsP and starts the countdown when the send succeeds. A tap
 * on the next button submits the code, the old code and the new phone through
 * BindingPhoneP.updatePhone. Its success callback, UpdateSuccess, opens AccountUI and closes this
 * screen.
 */
package com.lannevan.accw.ui.mine.accout;

import android.content.Intent;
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
import com.lannevan.accw.presenter.mine.BindingPhoneP;
import com.lannevan.accw.ui.mine.setting.AccountUI;

/**
 * 修改绑定手机
 */
public class UpdatePhoneUI extends SuperActivity implements SendSmsP.Face, BindingPhoneP.Face {
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_phone)
    EditText etPhone;

    private TimeCount time;
    private SendSmsP sendSmsP;
    private BindingPhoneP bindingPhoneP;
    private String codeStr = "";
    private String phoneStr = "";
    /**
     * Stays "" when the intent carries no extras. If extras exist but lack "oldcode",
     * Bundle.getString returns null and that null is used.
     */
    private String oldCode = "";

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            oldCode = bundle.getString("oldcode");
        }
        // Both presenters take this activity as their callback, since it implements both Face
        // interfaces.
        bindingPhoneP = new BindingPhoneP(this, activity);
        sendSmsP = new SendSmsP(this, activity);
        time = new TimeCount(60000, 1000);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("修改绑定手机");
    }

    @OnClick({ R.id.tv_code, R.id.bt_next})
    public void onViewClicked(View view) {
        // The phone is read for both buttons. The code field is read only in the bt_next branch,
        // because only that branch uses it.
        phoneStr = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.bt_next:
                codeStr = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(phoneStr)) {
                    makeText("请输入手机号");
                    etPhone.requestFocus();
                } else if (TextUtils.isEmpty(codeStr)) {
                    makeText("请输入验证码");
                    etCode.requestFocus();
                } else {
                    // Arguments go in the order code, old code, new phone. The only reply this
                    // screen handles is UpdateSuccess.
                    bindingPhoneP.updatePhone(codeStr, oldCode, phoneStr);
                }
                break;
            case R.id.tv_code:
                if (TextUtils.isEmpty(phoneStr)) {
                    makeText("请输入手机号");
                    etPhone.requestFocus();
                } else {
                    // A tap with an empty phone never reaches the presenter, so the countdown
                    // cannot start without a number.
                    sendSmsP.getSmsCode(phoneStr, "2");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers an onDestroy that runs before initData has created the timer.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvCode.setText("获取验证码");
            tvCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // For example, 30900 ms left becomes 30 by integer division, showing "30s再次获取" while
            // the view stays disabled.
            tvCode.setText(millisUntilFinished / 1000 + "s再次获取");
            tvCode.setEnabled(false);
        }
    }

    @Override
    public void getSmsCodeSuccess(String msg) {
        makeText("发送成功！");
        // Starting again while a countdown is still running would begin a second, separate
        // countdown on the same view.
        time.start();
    }

    @Override
    public void UpdateSuccess(String msg) {
        makeText("修改成功");
        // Opens AccountUI with a new explicit intent and then calls finishActivity on this screen.
        startActivity(new Intent(activity, AccountUI.class));
        finishActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_phone;
    }
}
