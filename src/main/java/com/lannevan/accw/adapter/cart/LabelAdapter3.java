/*
 * Binds LabelBean items to the item_label_follow row: the label's name goes into the labelid text
 * view and its type picks the icon shown in img.
 */
package com.lannevan.accw.adapter.cart;

import android.content.Context;

import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;
import com.lannevan.accw.bean.cat.LabelBean;

public class LabelAdapter3 extends BaseRecyclerAdapter<LabelBean> {
    public LabelAdapter3(Context context) {
        super(context, R.layout.item_label_follow);
    }

    @Override
    public void convert(BaseViewHolder holder, LabelBean bean) {
        holder.setText(R.id.labelid, bean.getName());
        // Type 0 shows circle_tab and type 1 shows topic; every other value, negatives included,
        // falls through to doubt.
        if (bean.getType() == 0){
            holder.setImageResource(R.id.img,R.mipmap.circle_tab);
        }else if (bean.getType() == 1){
            holder.setImageResource(R.id.img,R.mipmap.topic);
        }else {
            holder.setImageResource(R.id.img,R.mipmap.doubt);
        }
    }
}
