/*
 * Shows rows inflated from item_my_integral_goods, the same layout IntegralGoodsAdapter uses. The
 * holder runs ButterKnife.bind on each row, and its head, foot and data hooks are empty. getCount
 * reports a fixed six rows, and getItemId hands back the position as the id.
 */
package com.lannevan.accw.adapter.mine.integral;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

/**
 * 我的积分兑换商品
 */
public class IntegralExchangeAdapter<T> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // attachToRoot is false because the recycler attaches the row itself; parent only provides
        // layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_integral_goods, parent,false));
    }

    @Override
    public int getCount() {
        return 6;
    }

    @Override
    public long getItemId(int position) {
        // Because the id is the position, an item's id changes when rows before it are inserted or
        // removed.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        public ViewHolder(View itemView) {
            super(itemView);
        }
        @Override
        protected void initFoot(BaseFootBean bean) {

        }
        @Override
        protected void initHead(BaseHeadBean bean) {

        }
        @Override
        protected void prepareData() {

        }
        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
