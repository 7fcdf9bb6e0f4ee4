/*
 * Supplies the goods rows nested inside each cart shop row. It always reports three rows, inflated
 * from view_item_cart_good, and binds their views with Butter Knife. prepareData writes nothing,
 * so every row shows the layout's own static content.
 */
package com.lannevan.accw.adapter.cart;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

public class CartGoodAdapter<T> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // A null parent means the layout root's parameters are ignored, so match-parent width and
        // wrap-content height are set explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_cart_good, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }
    @Override
    public int getCount() {
        // A fixed count of three, independent of any data list.
        return 3;
    }
    public class ViewHolder extends BaseViewHolder<T> {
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

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
