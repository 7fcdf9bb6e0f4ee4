/*
 * Drives one step of a phone-number change, in one of two modes chosen by the "type" extra. The
 * user enters a phone number and an SMS code. tv_code requests the code through SendSmsP and
 * starts a 60-second TimeCount on success, while bt_next checks both inputs and moves on to
 * another screen. Mode 1 shows the lt_sjh row and hands the code to UpdatePhoneUI, closing this
 * screen; mode 2 hides the row and opens LoginPawOkUI with the phone and code, leaving this screen
 * open.
 */
package com.lannevan.accw.ui.mine.accout;

import android.content.Intent;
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

/**
 * 绑定 修改 手机号
 */
public class BindingPhoneUI extends SuperActivity implements SendSmsP.Face {

	private SendSmsP sendSmsP;
	@BindView(R.id.bt_next)
	Button btNext;
	@BindView(R.id.lt_sjh)
	LinearLayout ltSjh;
	@BindView(R.id.et_phone)
	EditText etPhone;
	@BindView(R.id.et_code)
	EditText etCode;
	@BindView(R.id.tv_code)
	TextView tvCode;
	private TimeCount time;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_binding_phone;
	}

	@Override
	protected void codeLogic() {
		super.codeLogic();
		setBackBtn();
		setTitle("手机号修改");
	}

	private String codeStr = "", phoneStr = "";
	/**
	 * Stays 0 when there are no extras; in that case bt_next does nothing and lt_sjh keeps its
	 * layout visibility.
	 */
	private int type;  	// 1：显示 lt_sjh 一栏   2：隐藏 lt_sjh 一栏

	@Override
	protected void initData() {
		super.initData();
		sendSmsP = new SendSmsP(this, activity);

        time = new TimeCount(60000, 1000);

		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			type = bundle.getInt("type");
			// Any type other than 1 or 2 also leaves lt_sjh unchanged.
			if (type == 1) {
                ltSjh.setVisibility(View.VISIBLE);
			} else if (type == 2) {
                ltSjh.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void getSmsCodeSuccess(String data) {
		makeText("发送成功！");
		// The countdown begins only after the send succeeds, so a failed request leaves tv_code
		// clickable.
		time.start();
	}

	@OnClick({R.id.tv_code, R.id.bt_next})
	public void onViewClicked(View view) {
        // Read for both buttons, since both paths need the phone number.
        phoneStr = etPhone.getText().toString().trim();
		switch (view.getId()) {
			case R.id.tv_code:
				// 发送验证码
				if (TextUtils.isEmpty(phoneStr)) {
					makeText("请输入手机号");
					etPhone.requestFocus();
					return;
				} else {
					// "3" is passed unchanged as the SMS request type for this screen.
					sendSmsP.getSmsCode(phoneStr, "3");
				}
				break;
			case R.id.bt_next:
                codeStr = etCode.getText().toString().trim();
				// The checks run phone first, then code, and focus the first empty field; both
				// branches repeat them.
				if (type == 1) {
					// 下一步
					if (TextUtils.isEmpty(phoneStr)) {
						makeText("请输入手机号");
						etPhone.requestFocus();
						return;
					} else if (TextUtils.isEmpty(codeStr)) {
						makeText("请输入验证码");
						etCode.requestFocus();
						return;
					} else {
						Intent intent = new Intent(activity, UpdatePhoneUI.class);
						intent.putExtra("oldcode", codeStr);    // 验证码
						// Only the code travels to UpdatePhoneUI, under "oldcode", with the mode
						// switched to 2.
						intent.putExtra("type", 2);
						startActivity(intent);
						// Finishing removes this step from the back stack, so Back from
						// UpdatePhoneUI skips it.
						finishActivity();
					}
				} else if (type == 2) {
					if (TextUtils.isEmpty(phoneStr)) {
						makeText("请输入手机号");
						etPhone.requestFocus();
						return;
					} else if (TextUtils.isEmpty(codeStr)) {
						makeText("请输入验证码");
						etCode.requestFocus();
						return;
					} else {
						Bundle bundle = new Bundle();
						bundle.putString("phone", phoneStr);
						bundle.putString("code", codeStr);
						// LoginPawOkUI receives phone, code and type 1; this screen is not
						// finished.
						bundle.putInt("type", 1);
						startActivity(LoginPawOkUI.class, bundle);
					}
				}
				break;
		}
	}

	@Override
	protected void onDestroy() {
		if (time != null) {
			// Stops pending ticks from updating tvCode after destruction.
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
			tvCode.setText("获取验证码");
			tvCode.setEnabled(true);
        }

        @Override
        public void onTick(long l) {
			// For example, 42700 ms left shows "42s再次获取" and keeps tv_code disabled.
			tvCode.setText(l / 1000 + "s再次获取");
			tvCode.setEnabled(false);
        }
    }
}
