/*
 * Shows the exchange-success screen: the base activity uses the layout from getLayoutId, and
 * codeLogic adds a back button and the page title.
 */
package com.lannevan.accw.ui.mine.integral;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;

/**
 * 兑换成功
 */

public class ExchangeSucUI extends SuperActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_exchange_suc;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("兑换成功");
    }
}
