/*
 * Lets the user change their nickname. initData fills the field from the "name" extra and creates
 * the presenter. The confirm button sends the trimmed text through PersonalInfoP. When the save
 * succeeds, the screen shows a toast and closes. The presenter's other callbacks do nothing here.
 */
package com.lannevan.accw.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.mine.PersnolInfoBean;
import com.lannevan.accw.presenter.mine.PersonalInfoP;

public class UpdateNameUI extends SuperActivity implements PersonalInfoP.Face {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_goto)
    TextView tvGoto;

    private PersonalInfoP personalInfoP;

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            String name = bundle.getString("name");
            // etName is written here, so the views must be bound before initData runs.
            etName.setText(name);
        }
        personalInfoP=new PersonalInfoP(this,activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_name;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("修改昵称");
        setGotoBtn("确定");
        tvGoto.setTextColor(getResources().getColor(R.color.color657934));
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        String name=etName.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces counts as empty; it gets a toast
        // and is never sent.
        if (TextUtils.isEmpty(name)){
            makeText("请输入昵称！");
        }else {
            // The name goes in the seventh of ten positional arguments; every other position gets
            // an empty string.
            personalInfoP.savePersonalInfo("","","","","","",name,"","","");
        }
    }

    @Override
    public void getPersonalSuccess(PersnolInfoBean persnolInfoBean) {

    }

    @Override
    public void savePernalInfoSuccess(String s) {
        makeText("修改成功！");
        // Closes only after the presenter reports a successful save; on failure the screen stays
        // open.
        finishActivity();
    }

    @Override
    public void setType(int type) {

    }
}
