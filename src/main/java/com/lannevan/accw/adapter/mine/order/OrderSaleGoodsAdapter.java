/*
 * Shows rows of item_my_order_sale_goods in a BaseRecyclerAdapter list: three rows, each with its
 * position as its id. The holder names four views (icon, name, price and count), and ButterKnife
 * fills them through OrderSaleGoodsAdapter$ViewHolder_ViewBinding.
 */
package com.lannevan.accw.adapter.mine.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

public class OrderSaleGoodsAdapter<T> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // attachToRoot false takes layout params from parent without adding the row to it.
        return new OrderSaleGoodsAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_order_sale_goods, parent, false));
    }

    @Override
    public int getCount() {
        // Always three rows, with no item list consulted.
        return 3;
    }

    @Override
    public long getItemId(int i) {
        // Position 0 gets id 0, so ids track slots rather than items.
        return i;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        /**
         * These fields stay package-private because the binding class in this package assigns them
         * directly; private fields would break that.
         */
        @BindView(R.id.iv_goods_ico)
        ImageView iv_goods_ico;
        @BindView(R.id.tv_goods_name)
        TextView tv_goods_name;
        @BindView(R.id.tv_goods_prcie)
        TextView tv_goods_prcie;
        @BindView(R.id.tv_goods_count)
        TextView tv_goods_count;
        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            // After this call the four fields hold the row's views; before it they are null.
            ButterKnife.bind(this, view);
        }



        @Override
        protected void prepareData() {

        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

    }
}
