/*
 * Shows the merchant certification layout with a back button and its title, and adds nothing
 * beyond that.
 */
package com.lannevan.accw.ui.mine;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;

public class MerchantCerUI extends SuperActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_cer;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("商家认证");
    }
}
