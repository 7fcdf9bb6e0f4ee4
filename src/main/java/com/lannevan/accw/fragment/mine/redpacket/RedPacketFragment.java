/*
 * Supplies only the fragment_red_packet layout to SuperFragment; no data is loaded or bound here.
 */
package com.lannevan.accw.fragment.mine.redpacket;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperFragment;

/**
 * 我的红包里"未使用/已使用/已过期"的页。红包没有数据来源，页面只显示空状态。
 */
public class RedPacketFragment extends SuperFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_packet;
    }
}
