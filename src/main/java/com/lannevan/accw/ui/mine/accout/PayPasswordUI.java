/*
 * Screen for entering a new pay password twice. initData takes the code extra and creates SetPawP.
 * The button handler requires both entries to match before calling setPayPaw. On success,
 * setPayPawSuccess shows a message and opens AccountUI.
 */
package com.lannevan.accw.ui.mine.accout;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.presenter.mine.SetPawP;
import com.lannevan.accw.ui.mine.setting.AccountUI;

public class PayPasswordUI extends SuperActivity implements SetPawP.PayFace {
    @BindView(R.id.et_paw)
    EditText etPaw;
    @BindView(R.id.et_paw_ok)
    EditText etPawOk;
    @BindView(R.id.bt_next)
    Button btNext;
    /**
     * Unlike the password fields, this starts as null and stays null when there are no extras or
     * no "code" key.
     */
    private String codeStr;
    private SetPawP setPawP;
    private String passwordStr = "";
    private String passwordOk = "";

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("密码重置");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_password;
    }

    @Override
    protected void initData() {
        super.initData();
        setPawP = new SetPawP(this, activity);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            codeStr = bundle.getString("code");
        }
    }

    @Override
    public void setPayPawSuccess(String result) {
        makeText("设置成功！");
        startActivity(AccountUI.class, null);
    }

    @OnClick(R.id.bt_next)
    public void onViewClicked() {
        passwordStr = etPaw.getText().toString().trim();
        passwordOk = etPawOk.getText().toString().trim();
        // Only trimmed text is compared, so a whitespace-only difference is ignored. Past this
        // check both strings are equal, so setPayPaw receives the same value twice.
        if (!passwordOk.equals(passwordStr)) {
            makeText("密码不一致");
            return;
        }
        setPawP.setPayPaw(codeStr, passwordStr, passwordOk);
    }
}
