/*
 * Shows the goods detail layout with a back button and a fixed title, and opens OrderConfirmUI
 * when the buy button is tapped.
 */
package com.lannevan.accw.ui.mall;

import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;

/**
 * 商品详情。商城还没有商品数据来源，页面显示布局里的内容；"立即购买"进入确认订单。
 */
public class GoodDetailUI extends SuperActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_detail;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("商品详情");
    }

    @OnClick(R.id.tv_buy)
    public void onViewClicked() {
        // No bundle is passed, and OrderConfirmUI loads the address itself.
        startActivity(OrderConfirmUI.class, null);
    }
}
