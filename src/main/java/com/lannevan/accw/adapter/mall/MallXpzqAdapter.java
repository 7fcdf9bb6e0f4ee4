/*
 * Shows six rows in a recycler list, inflating one item layout per row into a holder with an
 * image, a name and two price views. reflectionView binds them through ButterKnife, prepareData
 * then changes the old price paint, and ids are positions. Nothing from the item data is written
 * to the views here.
 */
package com.lannevan.accw.adapter.mall;

import android.content.Context;
import android.graphics.Paint;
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

public class MallXpzqAdapter<T> extends BaseRecyclerAdapter<T> {


    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_mall_xpzq, parent, false));
    }

    @Override
    public int getCount() {
        // Six rows every time, not the size of the data held by the base adapter.
        return 6;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_ico)
        ImageView iv_ico;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_payPrice)
        TextView tv_payPrice;
        @BindView(R.id.tv_oldPrice)
        TextView tv_oldPrice;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // setFlags discards earlier flags and keeps only 0x10 | 0x01 = 0x11, strike-through
            // plus anti-aliasing. reflectionView must already have bound tv_oldPrice, or this
            // throws NullPointerException.
            tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
        }

        @Override
        protected void reflectionView(View convertView) {
            ButterKnife.bind(this, convertView);
        }

        @Override
        protected void initFoot(BaseFootBean footbean) {

        }

        @Override
        protected void initHead(BaseHeadBean headbean) {

        }
    }
}
