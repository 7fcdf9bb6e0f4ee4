/*
 * Acts as a menu: each of the seventeen listed views opens one screen through SuperFragment's
 * startActivity helper. Butter Knife routes every click to onclick, which picks the screen by view
 * id. Most screens open with no extras. The five order entries all open ShoppingOrderUI and differ
 * only in the int extra "index".
 */
package com.lannevan.accw.fragment.mine;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.ui.mine.bargaining.BargainOrderActivity;
import com.lannevan.accw.ui.mine.collect.MyCollectUI;
import com.lannevan.accw.ui.mine.coupon.CouponUI;
import com.lannevan.accw.ui.mine.footprint.MyFootprintUI;
import com.lannevan.accw.ui.mine.group.GroupOrderActivity;
import com.lannevan.accw.ui.mine.integral.IntegralMallUI;
import com.lannevan.accw.ui.mine.integral.IntegralTaskUI;
import com.lannevan.accw.ui.mine.order.ShoppingOrderUI;
import com.lannevan.accw.ui.mine.order.UploadCodeUI;
import com.lannevan.accw.ui.mine.prize.PrizeRecordUI;
import com.lannevan.accw.ui.mine.redpacket.RedPacketUI;
import com.lannevan.accw.ui.mine.withdrawal.MyIncomeUI;
import com.lannevan.accw.ui.mine.withdrawal.WithdrawUI;

public class SjFragment extends SuperFragment {
    /**
     * Listener ids are R.id constants, the same ones that dispatch below compares against.
     * A click whose id has no case opens nothing.
     */
    @OnClick({R.id.tv_zj_btn, R.id.tv_pt_btn, R.id.tv_kj, R.id.tv_kq_btn, R.id.tv_sc_btn, R.id.tv_tx_btn,
            R.id.tv_wdsr_btn, R.id.tv_jzdz_btn, R.id.tv_qbdd_btn, R.id.tv_hydd_btn, R.id.tv_wxdd_btn, R.id.tv_ydz,
            R.id.tv_scdh_btn, R.id.tv_hb_btn, R.id.tv_jfcj_btn, R.id.lin_jfsc_btn, R.id.lin_wdjf_btn})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_zj_btn:
                // Screens that need no extras are passed a null bundle.
                startActivity(MyFootprintUI.class, null);
                break;
            case R.id.tv_pt_btn:
                startActivity(GroupOrderActivity.class, null);
                break;
            case R.id.tv_kj:
                startActivity(BargainOrderActivity.class, null);
                break;
            case R.id.tv_kq_btn:
                startActivity(CouponUI.class, null);
                break;
            case R.id.tv_sc_btn:
                startActivity(MyCollectUI.class, null);
                break;
            case R.id.tv_tx_btn:
                startActivity(WithdrawUI.class, null);
                break;
            case R.id.tv_wdsr_btn:
                startActivity(MyIncomeUI.class, null);
                break;
            case R.id.tv_jzdz_btn:
                // The "index" values are tv_qbdd_btn 0, tv_jzdz_btn 1, tv_ydz 2, tv_wxdd_btn 3 and
                // tv_hydd_btn 4. The cases here are not in index order, so check the number, not
                // the position, when editing.
                Bundle bundle1 = new Bundle();
                bundle1.putInt("index", 1);
                startActivity(ShoppingOrderUI.class, bundle1);
                break;
            case R.id.tv_qbdd_btn:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("index", 0);
                startActivity(ShoppingOrderUI.class, bundle2);
                break;
            case R.id.tv_hydd_btn:
                Bundle bundle3 = new Bundle();
                bundle3.putInt("index", 4);
                startActivity(ShoppingOrderUI.class, bundle3);
                break;
            case R.id.tv_wxdd_btn:
                Bundle bundle4 = new Bundle();
                bundle4.putInt("index", 3);
                startActivity(ShoppingOrderUI.class, bundle4);
                break;
            case R.id.tv_ydz:
                Bundle bundle5 = new Bundle();
                bundle5.putInt("index", 2);
                startActivity(ShoppingOrderUI.class, bundle5);
                break;
            case R.id.tv_scdh_btn:
                startActivity(UploadCodeUI.class, null);
                break;
            case R.id.tv_hb_btn:
                startActivity(RedPacketUI.class, null);
                break;
            case R.id.tv_jfcj_btn:
                startActivity(PrizeRecordUI.class, null);
                break;
            case R.id.lin_jfsc_btn:
                startActivity(IntegralMallUI.class, null);
                break;
            case R.id.lin_wdjf_btn:
                startActivity(IntegralTaskUI.class, null);
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sj;
    }
}
