/*
 * Lists eight rows from one item layout, each in a holder with an image view and a count text
 * view. loadView inflates the row, reflectionView binds its fields through ButterKnife, and
 * getItemId returns the position itself; no item data is set on the views here.
 */
package com.lannevan.accw.adapter.mall;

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

public class MallRmppAdapter<T> extends BaseRecyclerAdapter<T> {


    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_mall_rmpp, parent, false));
    }

    @Override
    public int getCount() {
        return 8;
    }

    @Override
    public long getItemId(int position) {
        // Position 5 gives id 5; ids track slots, so an item that moves changes id.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_ico)
        ImageView iv_ico;
        @BindView(R.id.tv_count)
        TextView tv_count;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {

        }

        @Override
        protected void reflectionView(View convertView) {
            // Must run before any use of iv_ico or tv_count, which stay null until this bind.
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
