/*
 * RecyclerView adapter for SortTypeBean rows in which at most one row is highlighted.
 * selectPosition holds that row's index and is changed through setPos. Each holder compares it
 * with its own position when it fills the row. setPos only stores the index, so rows show a new
 * selection only when they are bound again.
 */
package com.lannevan.accw.adapter.mall;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.accw.bean.mall.SortTypeBean;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

public class SortOneAdapter<T extends SortTypeBean> extends BaseRecyclerAdapter<T> {

    /**
     * A value of -1 matches no position, so no row is highlighted until setPos is called.
     */
    private int selectPosition=-1;
    public SortOneAdapter() {
        super();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // With a null parent the XML root params are lost, so width and height are set explicitly
        // on the next line.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sort_one, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }


    public int getPos() {
        return selectPosition;
    }

    /**
     * No refresh is triggered here; after changing the index, callers must rebind the rows for the
     * highlight to move.
     */
    public void setPos(int pos) {
        this.selectPosition = pos;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes if the list order changes.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        @BindView(R.id.iv_ico)
        ImageView iv_ico;
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(View root) {
            super(root);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }


        @Override
        protected void prepareData() {
            // bean and position are fields supplied by the base holder for the row being bound.
            tv_name.setText(bean.getName());
            // Both branches set the color, typeface, background and icon visibility. Holders are
            // recycled, so a row once drawn as selected would otherwise keep that look at a new
            // position.
            if(selectPosition==position){
                tv_name.setTextColor(getActivity().getResources().getColor(R.color.color657934));
                tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ll_item.setBackgroundResource(R.color.white);
                iv_ico.setVisibility(View.VISIBLE);
            }else {
                tv_name.setTextColor(getActivity().getResources().getColor(R.color.color666666));
                tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ll_item.setBackgroundResource(R.color.main_bg);
                iv_ico.setVisibility(View.GONE);
            }
        }
    }
}
