/*
 * Shows one survey inside a row of an outer list: its title and deadline in two text views, and
 * its introduction as the only item of a nested list. The constructor builds the nested adapter
 * once, and its open button starts the survey screen. prepareData reads the row's survey on each
 * bind and gives the adapter either a one-item list or an empty one.
 */
package com.lannevan.accw.ui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.bean.circle.DetailDiaoyanBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.ui.circle.InvestigationUi;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

import java.util.ArrayList;

public class InvestigationViewHolder extends BaseViewHolder<SquareCircleListBeanList> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;

    /**
     * The survey of the row now bound, or null when that row has none.
     */
    DetailDiaoyanBean mBean;

    /**
     * Rebuilt on each bind, so the adapter never keeps a list from an earlier bind.
     */
    ArrayList<DetailDiaoyanBean> mDetailDiaoyanBeans;

    @BindView(R.id.evaluate_rl)
    RecyclerView evaluate_rl;

    BaseRecyclerAdapter mAdapter;

    Context context;

    public InvestigationViewHolder(Context context, View inflate) {
        super(inflate);
        this.context = context;
        BaseRecyclerAdapter<DetailDiaoyanBean> adapter = new

                BaseRecyclerAdapter<DetailDiaoyanBean>(context, R.layout.adapter_item_evaluate) {

                    @Override
                    public void convert(com.lannevan.accw.base.BaseViewHolder holder, DetailDiaoyanBean detailDiaoyanBean) {
                        holder.setText(R.id.introduction, detailDiaoyanBean.getIntroduction());
                        holder.setOnClickListener(R.id.open, v -> {
                            Bundle bundle = new Bundle();
                            // Uses the clicked item's own survey id.
                            bundle.putString("id", detailDiaoyanBean.getId() + "");
                            Intent intent = new Intent(context, InvestigationUi.class);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        });

                    }
                };
        mAdapter = adapter;
        // With nested scrolling off, the short list scrolls with the outer list.
        evaluate_rl.setNestedScrollingEnabled(false);
        evaluate_rl.setLayoutManager(new LinearLayoutManager(context));
        evaluate_rl.setAdapter(adapter);
    }

    @Override
    protected void reflectionView(View inflate) {
        ButterKnife.bind(this, inflate);
    }

    @Override
    protected void initFoot(BaseFootBean footBean) {

    }

    @Override
    protected void initHead(BaseHeadBean headBean) {

    }

    @Override
    protected void prepareData() {
        mBean = bean.getDetailDiaoyanBean();
        // With no survey, the texts and the list are cleared so nothing from a previous bind remains.
        if (mBean != null) {
            mDetailDiaoyanBeans = new ArrayList<>();
            // Wrapping the single survey in a list lets the list adapter show it, so the nested
            // list holds at most one item.
            mDetailDiaoyanBeans.add(mBean);
            title.setText(mBean.getTitle());
            // The deadline is shown after a fixed prefix, exactly as the bean returns it.
            time.setText("截止时间" + mBean.getEndtime());
            mAdapter.setList(mDetailDiaoyanBeans);
        } else {
            mDetailDiaoyanBeans = new ArrayList<>();
            title.setText("");
            time.setText("");
            mAdapter.setList(mDetailDiaoyanBeans);
        }
    }
}
