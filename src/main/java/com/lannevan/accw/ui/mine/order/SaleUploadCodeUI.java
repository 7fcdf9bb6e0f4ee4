/*
 * Screen for entering a shipment number for an after-sale order. It reads an order id from the
 * launching intent's extras, sets a title and back button, and sends clicks on the logistics-name
 * text and the submit button to onclick.
 */
package com.lannevan.accw.ui.mine.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;

/**
 * 售后上传单号
 */
public class SaleUploadCodeUI extends SuperActivity {

    @BindView(R.id.tv_logisticsname)
    TextView tv_logisticsname;
    @BindView(R.id.edit_code)
    EditText edit_code;

    /**
     * Stays empty when the intent has no extras; if extras exist but lack the "orderid" key,
     * Bundle.getString sets it to null instead.
     */
    private String orderid = "";

    @Override
    protected void initData() {
        super.initData();
        init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_upload_code;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        setTitle("上传单号");

        setBackBtn();

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
    }

    private void init(){
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderid = bundle.getString("orderid");
        }
    }

    /**
     * Both ids share this one handler and are told apart by view id; the listeners are attached by
     * the binding class.
     */
    @OnClick({R.id.tv_logisticsname, R.id.tv_submit_button})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.tv_logisticsname:
                break;
            case R.id.tv_submit_button:
                break;

        }
    }

}
