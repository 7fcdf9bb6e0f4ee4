/*
 * Shows recommended goods in the cart as four rows inflated from view_item_cart_tjsp. Each row's
 * TagTextView receives the same fixed title text plus a single tag, which is drawn with the
 * view_cart_text_tag layout, so every row looks alike whatever GoodListBean items are held. Item
 * ids are simply the positions.
 */
package com.lannevan.accw.adapter.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.accw.bean.mall.GoodListBean;
import com.lannevan.accw.utils.TagTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐商品
 * @param <T> GoodListBean
 */
public class CartTjspAdapter<T extends GoodListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
       // Inflates against the base adapter's parent field with attachToRoot false, so the layout's
       // own parameters apply but the row is not added to the parent here.
       View view= LayoutInflater.from(context).inflate(R.layout.view_item_cart_tjsp,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public int getCount() {
        // Always four rows, regardless of the data list.
        return 4;
    }
    protected class ViewHolder extends BaseViewHolder<T>{
        @BindView(R.id.tv_name)
        TagTextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
        }
        @Override
        protected void initHead(BaseHeadBean headData) {

        }

        @Override
        protected void initFoot(BaseFootBean footData) {

        }

        @Override
        protected void prepareData() {
            String s="养宠物必备的五大知识点要知道养宠物必备的五大知识点要知道养宠物必备的五大知识点要知道";
            List<String> list=new ArrayList<>();
            list.add("天猫");
            // The tag list holds one entry, so exactly one tag view is combined with the text.
            tv_name.setContentAndTag(s,list,R.layout.view_cart_text_tag);
        }
        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
}
