/*
 * Supplies a recycler list whose rows are inflated from item_shdz. The adapter creates one
 * ViewHolder per row, and the holder binds its views with ButterKnife but writes no data into
 * them. The item count is a fixed six, and each item id is its position.
 */
package com.lannevan.accw.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

public class ShdzAdapter<T> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // Passing attachToRoot as false lets parent supply the layout params while the recycler
        // does the attaching.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shdz, parent, false));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return 6;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {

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
