/*
 * Screen where the user types a login password twice and submits it through SetPawP together with
 * the phone number and code handed over by the previous screen. initData reads those extras and
 * creates the presenter. The button handler checks that the two entries match before calling
 * setPaw. SetPawP then reports back through setPawSuccess, which uses the type extra to choose
 * between the login screen and the account screen.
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
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.ui.mine.setting.AccountUI;

public class LoginPawOkUI extends SuperActivity implements SetPawP.Face {
    @BindView(R.id.et_loginpaw)
    EditText etLoginpaw;
    @BindView(R.id.et_loginpaw_ok)
    EditText etLoginpawOk;
    @BindView(R.id.bt_next)
    Button btNext;

    /**
     * Bundle.getInt gives 0 when the key is missing, so a caller that sends no type ends up on
     * AccountUI.
     */
    private int type;//来源类型：1 设置后回登录页，其他回账户页
    private String codeStr = "";//验证码
    private String phoneStr ="";//电话号码
    private SetPawP setPawP;
    private String password = "";
    private String passwordOk = "";

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("设置登录密码");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_paw;
    }

    @Override
    protected void initData() {
        super.initData();
        setPawP = new SetPawP(this, activity);
        // With no extras at all, phoneStr and codeStr keep their empty-string defaults and type
        // stays 0.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            phoneStr = bundle.getString("phone");
            codeStr = bundle.getString("code");
            type = bundle.getInt("type");
        }
    }

    @OnClick(R.id.bt_next)
    public void onViewClicked() {
        password = etLoginpaw.getText().toString().trim();
        passwordOk = etLoginpawOk.getText().toString().trim();
        // Both values are trimmed before comparing, so "abc " and "abc" count as equal, and two
        // empty fields also pass and are sent.
        if (!passwordOk.equals(password)) {
            makeText("密码不一致");
            return;
        }
        setPawP.setPaw(codeStr, password, phoneStr);
    }

    @Override
    public void setPawSuccess(String result) {
        makeText("设置成功");
        if (type == 1) {
            startActivity(LoginUI.class, null);
        } else {
            startActivity(AccountUI.class, null);
        }
    }
}
