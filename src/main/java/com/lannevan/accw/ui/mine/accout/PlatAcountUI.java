/*
 * Screen for renaming the platform account. The user enters a name and it is saved through
 * FeedBackP.putAccount. A blank entry shows a prompt and returns focus to the field. The success
 * callback shows a message and then calls the base class's finishActivity.
 */
package com.lannevan.accw.ui.mine.accout;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.presenter.mine.FeedBackP;

public class PlatAcountUI extends SuperActivity implements FeedBackP.AccountFace {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.btn_save)
    Button btnSave;
    private FeedBackP feedBackP;
    private String name = "";

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("平台账户");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plat_acount;
    }

    @Override
    protected void initData() {
        super.initData();
        feedBackP = new FeedBackP(this, activity);
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        name = etName.getText().toString().trim();
        // The name is trimmed first, so an entry of spaces only is treated as empty and rejected.
        if (TextUtils.isEmpty(name)) {
            makeText("请输入名称！");
            etName.requestFocus();
        } else {
            feedBackP.putAccount(name);
        }
    }

    @Override
    public void putAccountSuccess(String result) {
        makeText("修改成功！");
        // This runs only after putAccount reports success; on a failed save the screen stays open.
        finishActivity();
    }
}
