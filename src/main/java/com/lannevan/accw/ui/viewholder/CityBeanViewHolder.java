/*
 * Shows a row of same-city articles as a two-column grid nested inside the outer list. The
 * constructor sets up the inner grid adapter once. Each time the row is bound, prepareData wraps
 * every article from the row item into a list entry and gives the new list to that adapter,
 * replacing what a recycled holder showed before.
 */
package com.lannevan.accw.ui.viewholder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.cat.CatSelectedTabAdapter;
import com.lannevan.accw.bean.cat.SelectAricleListDtosBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

import java.util.ArrayList;
import java.util.List;

public class CityBeanViewHolder extends BaseViewHolder<SquareCircleListBeanList> {
    private Context context;

    /**
     * my_recy_view is used right after super(v), so it must already be filled by then;
     * ButterKnife.bind in reflectionView is what fills it.
     */
    public CityBeanViewHolder(Activity context, View v) {
        super(v);
        this.context = context;
        mCatSelectedTabAdapter = new CatSelectedTabAdapter();
        mCatSelectedTabAdapter.setActivity(context);
        my_recy_view.setLayoutManager(new GridLayoutManager(context, 2));
        my_recy_view.setAdapter(mCatSelectedTabAdapter);


    }

    @Override
    protected void initHead(BaseHeadBean mHeadBean) {

    }

    @Override
    protected void initFoot(BaseFootBean mFootBean) {

    }

    @Override
    protected void reflectionView(View v) {
        ButterKnife.bind(this, v);

    }

    @Override
    protected void prepareData() {
        List<SquareCircleListBeanList> list = new ArrayList<>();
        // In the loop header, bean still names the inherited row item; the loop variable with the
        // same name only shadows it inside the body. getSameCityBean must not be null, since it is
        // iterated directly.
        for (SelectAricleListDtosBean bean : bean.getSameCityBean()) {
            SquareCircleListBeanList mSquareCircleListBeanList = new SquareCircleListBeanList();
            // Every entry gets type 11. For example, three articles give three entries, which the
            // two-column grid lays out in two rows.
            mSquareCircleListBeanList.setType(11);
            mSquareCircleListBeanList.setSelectAricleListDtosBean(bean);
            list.add(mSquareCircleListBeanList);
        }
        mCatSelectedTabAdapter.setList(list);
    }

    private CatSelectedTabAdapter mCatSelectedTabAdapter;
    @BindView(R.id.my_recy_view)
    RecyclerView my_recy_view;
}
