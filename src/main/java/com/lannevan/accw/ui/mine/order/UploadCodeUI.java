/*
 * Shows a titled page with a back button, an EditText for a code, and a submit button bound
 * through Butter Knife to onViewClicked.
 */
package com.lannevan.accw.ui.mine.order;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;

/**
 * 上传单号（购物补贴）。与售后的 SaleUploadCodeUI 一样，提交按钮不连后台：应用里没有上传订单号的接口。
 */
public class UploadCodeUI extends SuperActivity {
    /**
     * Set by UploadCodeUI_ViewBinding, so it is null until binding runs and null again after
     * unbind.
     */
    @BindView(R.id.edit_code)
    EditText edit_code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_code;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("上传单号");
        setBackBtn();
    }

    @OnClick(R.id.tv_submit_button)
    public void onViewClicked() {
    }
}
