package com.lannevan.expand.xrecyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

/**
 * Row holder of BaseRecyclerAdapter. The views are looked up (reflectionView) as soon as the
 * holder is built; each bind stores the row's bean and position, then calls prepareData().
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected T bean;
    protected int position;

    public BaseViewHolder(View itemView) {
        super(itemView);
        reflectionView(itemView);
    }

    /**
     * Binds the given item: keeps it as bean and position, then fills the row.
     */
    public void prepareData(T bean, int position) {
        this.bean = bean;
        this.position = position;
        prepareData();
    }

    protected abstract void initHead(BaseHeadBean headData);

    protected abstract void initFoot(BaseFootBean footData);

    /**
     * Fills the row from bean and position.
     */
    protected abstract void prepareData();

    /**
     * Looks up the row's views in the item view (usually ButterKnife.bind(this, view)).
     */
    protected abstract void reflectionView(View view);
}
