/*
 * Shows a privacy-settings screen with three rows, of which only one does anything: it opens
 * BlackListUI.
 */
package com.lannevan.accw.ui.mine.setting;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;

public class PricySettingUI extends SuperActivity {

    @BindView(R.id.rt_gz)
    RelativeLayout rtGz;
    @BindView(R.id.rt_fxx)
    RelativeLayout rtFxx;
    @BindView(R.id.rt_blacklist)
    RelativeLayout rtBlacklist;

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("隐私设置");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pricy_setting;
    }


    /**
     * Only the blacklist id starts a screen; the other two cases break straight out, so tapping
     * them has no visible effect. No login check is made here, unlike on the account screen.
     */
    @OnClick({R.id.rt_blacklist, R.id.rt_fxx, R.id.rt_gz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rt_blacklist:
                startActivity(BlackListUI.class,null);
                break;
            case R.id.rt_fxx:
                break;
            case R.id.rt_gz:
                break;
        }
    }
}
