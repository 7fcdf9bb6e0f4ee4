/*
 * Lets the user add a bank card: request an SMS code for a phone number, fill in the card fields
 * and submit. Button clicks funnel into onViewClicked, which passes input to SendSmsP for the code
 * request or to BankP for the submission. The presenters report back through getSmsCodeSuccess and
 * putBankSuccess. A 60-second TimeCount, started only after the code is sent, locks the code
 * button until it runs out, and onDestroy cancels it.
 */
package com.lannevan.accw.ui.mine.accout;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.presenter.main.SendSmsP;
import com.lannevan.accw.presenter.mine.BankP;

/**
 * 绑定银行卡
 */
public class BindingBankUI extends SuperActivity implements SendSmsP.Face, BankP.AddFace {

    private SendSmsP sendSmsP;
    private BankP bankP;
    private TimeCount time;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_bankcode)
    EditText etBankcode;
    @BindView(R.id.et_bankname)
    EditText etBankname;
    @BindView(R.id.et_khname)
    EditText etKhname;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.bt_code)
    Button btCode;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * These hold the last trimmed input read on a click; they start empty and are overwritten each
     * time.
     */
    private String phoneStr = "";
    private String codeStr = "";
    private String userStr = "";
    private String bankCodeStr = "";
    private String bankNameStr = "";
    public String khhNameStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_bank;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("绑定银行卡");
    }

    @Override
    protected void initData() {
        super.initData();
        sendSmsP = new SendSmsP(this, activity);
        bankP = new BankP(this, activity);
        // 60000 ms in total with a 1000 ms tick gives a one-minute lockout, updated about once per
        // second.
        time = new TimeCount(60000, 1000);
    }

    @OnClick({R.id.bt_code, R.id.btn_ok})
    public void onViewClicked(View view) {
        // Phone and code are read for both buttons, because the submit path also sends them.
        phoneStr = etPhone.getText().toString().trim();
        codeStr = etCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.bt_code:
                if (TextUtils.isEmpty(phoneStr)) {
                    makeText("请输入手机号！");
                    etPhone.requestFocus();
                } else {
                    // "6" is passed unchanged as the SMS request type for this screen.
                    sendSmsP.getSmsCode(phoneStr, "6");
                }
                break;
            case R.id.btn_ok:
                userStr = etUsername.getText().toString().trim();
                bankCodeStr = etBankcode.getText().toString().trim();
                bankNameStr = etBankname.getText().toString().trim();
                khhNameStr = etKhname.getText().toString().trim();
                // No field is checked here; every value is sent trimmed and possibly empty, in the
                // order bankNameStr, khhNameStr, bankCodeStr, codeStr, userStr, phoneStr, then
                // "1".
                bankP.putBank(bankNameStr, khhNameStr, bankCodeStr,
                        codeStr, userStr, phoneStr, "1");
                break;
        }
    }

    @Override
    public void getSmsCodeSuccess(String data) {
        makeText("发送成功！");
        // The button is disabled only when the first tick arrives, not when the request is sent.
        time.start();
    }

    @Override
    public void putBankSuccess(String msg) {
        makeText("添加成功!");
        finishActivity();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks from writing to btCode after the activity is gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    // 验证码倒计时
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btCode.setText("获取验证码");
            btCode.setEnabled(true);
        }

        @Override
        public void onTick(long l) {
            // Integer division truncates, so 59400 ms left shows "59s再次获取".
            btCode.setText(l / 1000 + "s再次获取");
            btCode.setEnabled(false);
        }
    }


}
