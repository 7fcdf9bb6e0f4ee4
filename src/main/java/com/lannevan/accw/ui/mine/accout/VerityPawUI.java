/*
 * Verifies the user by SMS before either changing the phone number or going on to a second
 * verification flow, then passes the typed code to the next screen. initData reads "phone" and
 * "type" from the intent extras, and type then decides the title, whether the ltSjh row shows,
 * which code string goes with the SMS request, and which activity and bundle key the next button
 * uses. A successful request comes back through SendSmsP.Face and starts a one-minute countdown
 * that keeps the code button disabled. onDestroy cancels that countdown.
 */
package com.lannevan.accw.ui.mine.accout;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.presenter.main.SendSmsP;

public class VerityPawUI extends SuperActivity implements SendSmsP.Face {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.lt_sjh)
    LinearLayout ltSjh;

    /**
     * Built in initData and started only from getSmsCodeSuccess; it is null until initData runs,
     * hence the null check in onDestroy.
     */
    private TimeCount time;
    private SendSmsP sendSmsP;

    /**
     * Stays 0 when there are no extras, and getInt also returns 0 for a missing key; 0 matches no
     * case, so neither button sends a request or opens a screen.
     */
    private int type;//1-修改手机号；2-安全验证
    private String codeStr = "";
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verity_paw;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            phone = bundle.getString("phone");
            type = bundle.getInt("type");
            if (!TextUtils.isEmpty(phone)) {
                // Keeps the first 3 and last 4 characters, e.g. "12345678901" becomes
                // "123****8901"; phone is assumed to hold at least 7 characters.
                tvPhone.setText(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length()));
            }
            switch (type) {
                case 1:
                    setTitle("手机号修改");
                    ltSjh.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    setTitle("安全验证");
                    ltSjh.setVisibility(View.GONE);
                    break;
            }
        }
        // This activity is passed as the SendSmsP.Face callback, which is how getSmsCodeSuccess
        // gets called.
        sendSmsP = new SendSmsP(this, activity);
        // 60000 ms in total with a tick every 1000 ms, so the label updates once a second for one
        // minute.
        time = new TimeCount(60000, 1000);

    }

    @OnClick({R.id.tv_code, R.id.bt_next})
    public void onViewClicked(View view) {
        // Read on every click, although only the bt_next branch uses it.
        codeStr = etCode.getText().toString().trim();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_code: {
                switch (type) {
                    case 1:
                        // phone comes only from the extras, so this catches a missing or empty
                        // "phone" extra rather than user input.
                        if (TextUtils.isEmpty(phone)) {
                            makeText("请输入手机号");
                        } else {
                            // The two type cases differ only in the second argument, "4" here and
                            // "7" below.
                            sendSmsP.getSmsCode(phone, "4");
                        }
                        break;
                    case 2:
                        if (TextUtils.isEmpty(phone)) {
                            makeText("请输入手机号");
                        } else {
                            sendSmsP.getSmsCode(phone, "7");
                        }
                        break;
                }

            }
            break;

            case R.id.bt_next: {
                // Only emptiness is checked here; the code is forwarded unverified, under
                // "oldcode" for type 1 and "code" for type 2.
                if (!TextUtils.isEmpty(codeStr)) {
                    switch (type) {
                        case 1:
                            bundle.putString("oldcode", codeStr);
                            startActivity(UpdatePhoneUI.class, bundle);
                            break;
                        case 2:
                            //修改支付密码
                            bundle.putString("code", codeStr);
                            startActivity(PayPasswordUI.class, bundle);
                            break;
                    }
                } else {
                    makeText("请输入验证码！");
                }

            }
            break;
        }
    }

    @Override
    public void getSmsCodeSuccess(String code) {
        makeText("发送成功！");
        // The countdown starts only after the server reports success, so a failed request leaves
        // the button enabled for a retry.
        time.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from writing to tvCode after the activity is gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * 内部类，用于开启倒计时
     */
    class TimeCount extends CountDownTimer {

        /**
         * Inner class so its callbacks can reach tvCode directly.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            // 参数依次为总时长,和计时的时间间隔
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Restores the original label and re-enables the button so a new code can be
            // requested.
            tvCode.setText("获取验证码");
            tvCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Integer division floors the remaining time, e.g. 45300 ms shows "45s再次获取"; disabling
            // on every tick keeps the button locked for the whole minute.
            tvCode.setText(millisUntilFinished / 1000 + "s再次获取");
            tvCode.setEnabled(false);
        }

    }
}
