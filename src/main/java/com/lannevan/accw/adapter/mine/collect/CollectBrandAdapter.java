/*
 * Supplies the rows of the collected brands list: loadView inflates item_my_collect_brand into a
 * ViewHolder, which ButterKnife binds in reflectionView. getCount always reports 6 rows, whatever
 * data is set. prepareData and the header and footer hooks are empty, so every row keeps the
 * layout's own content.
 */
package com.lannevan.accw.adapter.mine.collect;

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
 * 我的-收藏品牌适配器
 *
 */
public class CollectBrandAdapter<T> extends BaseRecyclerAdapter<T> {


    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The inherited parent is passed only for layout params; with false, the list attaches the
        // row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_collect_brand, parent, false));
    }

    @Override
    public int getCount() {
        return 6;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions and are not stable across inserts or removals.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        public ViewHolder(View convertView) {
            super(convertView);
        }

        @Override
        protected void prepareData() {

        }

        @Override
        protected void reflectionView(View convertView) {
            ButterKnife.bind(this, convertView);
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }
    }
}
