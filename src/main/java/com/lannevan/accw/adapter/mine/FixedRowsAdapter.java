package com.lannevan.accw.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

/**
 * Shows a fixed number of rows of one layout, as inflated, whatever data is set (the same as
 * ShdzAdapter and PrizeRecordAdapter). Base of the list adapters whose screens have no data source.
 */
public class FixedRowsAdapter<T> extends BaseRecyclerAdapter<T> {
    private final int layoutId;
    private final int count;

    public FixedRowsAdapter(int layoutId, int count) {
        this.layoutId = layoutId;
        this.count = count;
    }

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {

        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void reflectionView(View itemView) {

        }
    }
}
