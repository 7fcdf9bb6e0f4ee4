/*
 * Fills each item_label_follow row by writing its string into the labelid text view, through the
 * shared base adapter's convert callback.
 */
package com.lannevan.accw.adapter.cart;

import android.content.Context;

import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;

/**
 * 关注页面显示的标签
 */
public class LabelAdapter extends BaseRecyclerAdapter<String> {


    public LabelAdapter(Context cxt) {
        super(cxt, R.layout.item_label_follow);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, String s) {
        viewHolder.setText(R.id.labelid,s);
    }
}
