/*
 * Shows the Alipay-account binding screen from layout activity_my_bind_zfb, with a back button and
 * the title 绑定支付宝账户.
 */
package com.lannevan.accw.ui.mine.withdrawal;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;

public class BindAlipayUI extends SuperActivity {

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("绑定支付宝账户");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bind_zfb;
    }

}
