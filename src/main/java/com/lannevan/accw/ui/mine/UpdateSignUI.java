/*
 * Lets the user change their signature, in the same way as the nickname screen. The "sign" extra
 * fills the field, and the confirm button sends the trimmed text through PersonalInfoP. When the
 * save succeeds, the screen shows a toast and finishes.
 */
package com.lannevan.accw.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.mine.PersnolInfoBean;
import com.lannevan.accw.presenter.mine.PersonalInfoP;

public class UpdateSignUI extends SuperActivity implements PersonalInfoP.Face {
    @BindView(R.id.et_sign)
    EditText etSign;
    @BindView(R.id.tv_goto)
    TextView tvGoto;

    private PersonalInfoP personalInfoP;

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("个性签名");
        setGotoBtn("确定");
        tvGoto.setTextColor(getResources().getColor(R.color.color657934));
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            String sign = bundle.getString("sign");
            // etSign is written here, so the views must already be bound when initData runs.
            etSign.setText(sign);
        }
        personalInfoP = new PersonalInfoP(this, activity);
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        String sign = etSign.getText().toString().trim();
        // There is no empty check, so a blank or whitespace-only signature is sent as an empty
        // string. The signature goes in the tenth and last argument position.
        personalInfoP.savePersonalInfo("", "", "", "", "", "", "", "", "", sign);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_sign;
    }

    @Override
    public void getPersonalSuccess(PersnolInfoBean persnolInfoBean) {

    }

    @Override
    public void savePernalInfoSuccess(String s) {
        makeText("修改成功！");
        finishActivity();
    }

    @Override
    public void setType(int type) {

    }
}
