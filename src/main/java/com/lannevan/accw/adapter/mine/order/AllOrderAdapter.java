/*
 * Feeds a BaseRecyclerAdapter list with rows of the item_my_order layout. loadView inflates one
 * row for each new holder, getCount reports six rows, and getItemId reuses the row position as the
 * id.
 */
package com.lannevan.accw.adapter.mine.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

public class AllOrderAdapter<T> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Passing parent with attachToRoot false keeps the layout's own size params but leaves it
        // to the list to attach the row.
        return new AllOrderAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_order, parent, false));
    }

    @Override
    public int getCount() {
        // The count is a constant and does not read any item list.
        return 6;
    }

    @Override
    public long getItemId(int i) {
        // An id names a slot, not an item: position 2 always yields id 2.
        return i;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            // This holder declares no @BindView fields, so no view is assigned here.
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
