/*
 * Supplies the rows of the footprint list, and each row holds a nested grid. loadView inflates
 * item_my_footprint, ButterKnife binds rv_footprint_child in reflectionView, and prepareData then
 * gives that view a three-column vertical GridLayoutManager and a new FootprintChildAdapter that
 * shares the holder's activity. The outer count is fixed at 6.
 */
package com.lannevan.accw.adapter.mine.footprint;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.accw.utils.RecyclerViewUtil;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

/**
 * 我的-足迹
 *
 */
public class FootprintAdapter<T> extends BaseRecyclerAdapter<T> {


    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_footprint, parent, false));
    }

    @Override
    public int getCount() {
        // Six outer rows whatever data is set, and ids below are simply their positions.
        return 6;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.rv_footprint_child)
        RecyclerViewUtil rv_footprint_child;
        FootprintChildAdapter childAdapter;
        public ViewHolder(View convertView) {
            super(convertView);
        }

        @Override
        protected void prepareData() {
            // A new manager and child adapter are built on every call, which replaces whatever
            // inner list the holder showed before; with the child's fixed count of 6, each grid
            // has 2 rows of 3.
            GridLayoutManager manager=new GridLayoutManager(getActivity(),3);
            manager.setOrientation(GridLayoutManager.VERTICAL);
            rv_footprint_child.setLayoutManager(manager);
            childAdapter=new FootprintChildAdapter();
            // The child adapter receives the activity before it is attached to the view.
            childAdapter.setActivity(getActivity());
            rv_footprint_child.setAdapter(childAdapter);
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
