/*
 * Inflates item_my_prize_record rows for a list whose holder writes nothing into them. The row
 * count comes from getCount, which returns a constant rather than a size taken from the data.
 * prepareData, initHead and initFoot leave each row as its layout defines it. Row ids are the
 * positions.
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

public class PrizeRecordAdapter<T> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_prize_record, parent, false));
    }

    @Override
    public int getCount() {
        // Six rows are reported whatever data the adapter holds.
        return 6;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions.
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
            ButterKnife.bind(this, itemView);
        }
    }
}
