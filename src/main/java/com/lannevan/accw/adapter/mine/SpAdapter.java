/*
 * Feeds a recycler list of ten rows inflated from item_sp, with each item id equal to its
 * position. Each ViewHolder gets its two price views through ButterKnife in reflectionView.
 * prepareData then strikes through tv_yj and writes no row data into the views.
 */
package com.lannevan.accw.adapter.mine;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

public class SpAdapter<T> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sp, parent, false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        // The count stays at ten whatever data the adapter holds.
        return 10;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_yj)
        TextView tvYj;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // setFlags replaces every paint flag with strike-through alone, which drops
            // anti-aliasing, so the next line turns it back on; the two calls must stay in this
            // order.
            tvYj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvYj.getPaint().setAntiAlias(true);
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }
    }
}
