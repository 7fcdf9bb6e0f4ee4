/*
 * Binds strings to labels exactly as LabelAdapter does, but inflates rows from item_label_follow2,
 * so only the row layout differs.
 */
package com.lannevan.accw.adapter.cart;

import android.content.Context;

import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;

public class LabelAdapter2 extends BaseRecyclerAdapter<String> {

    public LabelAdapter2(Context cxt) {
        super(cxt, R.layout.item_label_follow2);
    }
    @Override
    public void convert(BaseViewHolder viewHolder, String s) {
        viewHolder.setText(R.id.labelid,s);
    }
}
