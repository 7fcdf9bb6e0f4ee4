/*
 * Supplies only the fragment_share_record layout to SuperFragment; no data is loaded or bound
 * here.
 */
package com.lannevan.accw.fragment.mine.redpacket;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperFragment;

/**
 * 我的红包里的"分享记录"页。分享记录没有数据来源，页面只显示空状态。
 */
public class ShareRecordFragment extends SuperFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_record;
    }
}
