/*
 * Registration screen. The user enters a phone number, requests an SMS code, types the code and an
 * optional invite value, and must tick the agreement box before submitting. Every tap arrives in
 * onViewClicked, which reads the form into fields and hands the work to SendSmsP or RegiestP.
 * Those presenters answer through getSmsCodeSuccess and regiestSuccess. A successful code request
 * starts a 60-second countdown that keeps the code button disabled, and a successful registration
 * forwards the phone and code to LoginPawOkUI. Both presenters and the timer are created in
 * initData, and the click and callback paths rely on that having run.
 */
package com.lannevan.accw.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.presenter.login.RegiestP;
import com.lannevan.accw.presenter.main.SendSmsP;
import com.lannevan.accw.ui.mine.SiginWebUI;
import com.lannevan.accw.ui.mine.accout.LoginPawOkUI;

public class RegiestUI extends SuperActivity implements SendSmsP.Face, RegiestP.Face {

    @BindView(R.id.bt_next)
    Button btNext;
    /**
     * Started only after a confirmed SMS send. It is cancelled in onDestroy so its callbacks stop
     * writing to tvCode once the screen is gone.
     */
    private TimeCount time;//计时器
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_invite)
    EditText etInvite;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    private SendSmsP sendSmsP;//验证码

    private RegiestP regiestP;//注册

    /**
     * phoneStr is refreshed on every handled tap, but codeStr only on the next-step tap.
     * regiestSuccess forwards whatever both hold when the callback arrives.
     */
    private String codeStr = "";
    private String phoneStr = "";//手机号
    /**
     * Not trimmed, and may be empty. It is passed to the registration request exactly as typed.
     */
    private String inviteStr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regiest;
    }

    @Override
    protected void initData() {
        super.initData();
        sendSmsP = new SendSmsP(this, activity);
        regiestP = new RegiestP(this, activity);
        // 60000 ms total with a 1000 ms interval gives roughly one onTick per second for a minute.
        time = new TimeCount(60000, 1000);//倒计时一分钟，一秒跳一次
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("注册");
    }

    @OnClick({R.id.bt_next, R.id.tv_code, R.id.tv_regiest})
    public void onViewClicked(View view) {
        // Read before the switch so the code-request and submit branches both see the current
        // trimmed number. The agreement branch reads it too, but does not use it.
        phoneStr = etPhone.getText().toString().trim();
        inviteStr = etInvite.getText().toString();
        switch (view.getId()) {
            case R.id.tv_regiest://注册协议
                Bundle bundleSign = new Bundle();
                bundleSign.putString("type", "8");
                startActivity(SiginWebUI.class, bundleSign);
                break;
            case R.id.tv_code://获取验证码
                if (TextUtils.isEmpty(phoneStr)) {
                    makeText("请输入手机号");
                    etPhone.requestFocus();
                } else {
                    sendSmsP.getSmsCode(phoneStr, "0");
                }

                break;
            case R.id.bt_next://下一步
                codeStr = etCode.getText().toString().trim();
                // Checks run in order: phone, then code, then agreement box. The first failure
                // shows its message and stops, so the agreement prompt appears only when both
                // fields are filled.
                if (TextUtils.isEmpty(phoneStr)) {
                    makeText("请输入手机号");
                    etPhone.requestFocus();
                } else if (TextUtils.isEmpty(codeStr)) {
                    makeText("请输入验证码");
                    etCode.requestFocus();
                } else if (checkbox.isChecked()) {
                    // Argument order is code, phone, invite.
                    regiestP.regiestSuccess(codeStr, phoneStr, inviteStr);
                } else {
                    makeText("请阅读注册协议");
                }
                break;
        }
    }

    @Override
    public void getSmsCodeSuccess(String result) {
        makeText("发送成功！");
        // The countdown starts here rather than on the tap, so the code button is disabled only
        // after the presenter reports a successful send.
        time.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks before the activity and its views are torn down.
        time.cancel();
        super.onDestroy();
    }

    //返回注册结果
    @Override
    public void regiestSuccess(String result) {
        // Example: registering 13800000000 with code 1234 opens LoginPawOkUI with
        // "phone"=13800000000 and "code"=1234.
        Bundle bundlePawOk = new Bundle();
        bundlePawOk.putString("phone", phoneStr);
        bundlePawOk.putString("code", codeStr);


        startActivity(LoginPawOkUI.class, bundlePawOk);
    }

    /**
     * Inner (non-static) so the callbacks can reach the activity's tvCode field.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the original label and re-enables the view so another code can be
            // requested.
            tvCode.setText("获取验证码");
            tvCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Example: with 45300 ms left, integer division gives 45, shown as "45s再次获取".
            // Disabling on every tick keeps the button off for the whole countdown.
            tvCode.setText(millisUntilFinished / 1000 + "s再次获取");
            tvCode.setEnabled(false);
        }
    }

}
