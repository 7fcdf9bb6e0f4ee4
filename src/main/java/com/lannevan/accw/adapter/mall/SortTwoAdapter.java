package com.lannevan.accw.adapter.mall;

import android.content.Context;
import android.widget.ImageView;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperBaseAdapter;
import com.lannevan.accw.bean.mall.GoodListBean;

import java.util.List;

/**
 * List adapter built on SuperBaseAdapter that shows view_item_sort_two rows over GoodListBean
 * items. It reports eight rows no matter how many items it is given.
 */
public class SortTwoAdapter extends SuperBaseAdapter<GoodListBean> {
    public SortTwoAdapter(Context context, List<GoodListBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindViewDatas(ViewHolder holder, GoodListBean item, int position) {

        ImageView iv_cover = holder.getView(R.id.iv_cover);
    }

    @Override
    public int getCount() {
        // Fixed at eight, independent of the size of datas.
        return 8;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_sort_two;
    }
}
