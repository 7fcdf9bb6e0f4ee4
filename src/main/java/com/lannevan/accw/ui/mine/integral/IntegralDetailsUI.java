/*
 * Shows the points-item details screen with a back button and a title. Tapping the exchange
 * button, whose listener IntegralDetailsUI_ViewBinding attaches, opens ExchangeSucUI with no
 * extras.
 */
package com.lannevan.accw.ui.mine.integral;

import android.view.View;

import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;

/**
 * 积分详情
 */

public class IntegralDetailsUI extends SuperActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_integral_detaails;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("积分详情");
    }

    @OnClick({R.id.tv_exchange_btn})
    public void onclick(View v) {
        // Only one id is registered in the OnClick annotation, so the switch has a single case.
        switch (v.getId()) {
            case R.id.tv_exchange_btn://兑换成功
                startActivity(ExchangeSucUI.class, null);
                break;
        }
    }
}
