/*
 * Binds a vote-activity row: it shows the title, end time and participant count, and it lists each
 * option with its name, its vote count and a progress bar scaled against the option's maximum
 * votes. The "open" button and the whole vote_all area both start VoteSelecterUi for the same
 * activity. The option adapter is built once in the constructor, and prepareData swaps its list on
 * each bind.
 */
package com.lannevan.accw.ui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.bean.circle.DetailToupiaoBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.ui.circle.VoteSelecterUi;
import com.lannevan.accw.widget.LineView;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

public class VoteViewHolder extends BaseViewHolder<SquareCircleListBeanList> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.open)
    TextView open;
    @BindView(R.id.activeUserCount)
    TextView activeUserCount;

    @BindView(R.id.rl)
    RecyclerView rl;

    Context context;

    DetailToupiaoBean mDetailToupiaoBean;
    @BindView(R.id.vote_all)
    RelativeLayout vote_all;

    /**
     * Built once and shared across binds; only its list changes in prepareData.
     */
    BaseRecyclerAdapter<DetailToupiaoBean.ActivityOptionDtos> mAdapter;

    public VoteViewHolder(Context context, View view) {
        super(view);
        this.context = context;
        // Each option row reads its name, its vote count and its maximum as strings from
        // DetailToupiaoBean.ActivityOptionDtos.
        mAdapter = new BaseRecyclerAdapter<DetailToupiaoBean.ActivityOptionDtos>(context, R.layout.item_detail_toup) {
            @Override
            public void convert(com.lannevan.accw.base.BaseViewHolder holder, DetailToupiaoBean.ActivityOptionDtos dtos) {
                holder.setText(R.id.name, dtos.getName());
                // The vote count is a string and is shown as it is.
                holder.setText(R.id.votes, dtos.getVotes());
                // Progress is set only when both counts are non-empty; both must then be integer
                // text, or parseInt throws NumberFormatException.
                if (!(dtos.getVotes()).isEmpty() && !(dtos.getMaxvotes()).isEmpty()) {
                    int maxVotes = Integer.parseInt(dtos.getMaxvotes());
                    // A zero maximum yields 0 instead of dividing by zero. The division is on
                    // ints as a percent: votes 3 with max 10 gives 30, and 10 with 10 gives 100.
                    int i = maxVotes == 0 ? 0 : Integer.parseInt(dtos.getVotes()) * 100 / maxVotes;
                    LineView mLineView = (LineView) holder.getView(R.id.widget_ll);
                    mLineView.setProgress(i);
                }

            }

        };

        // rl is used right after super(view), so it must already be bound; with nested scrolling
        // off, the outer list does the scrolling.
        rl.setNestedScrollingEnabled(false);
        rl.setLayoutManager(new LinearLayoutManager(context));
        rl.setAdapter(mAdapter);
    }

    @Override
    protected void initHead(BaseHeadBean bean) {

    }

    @Override
    protected void initFoot(BaseFootBean bean) {

    }

    @Override
    protected void reflectionView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void prepareData() {
        // The bean is fetched fresh on every bind from the base class's bean field.
        mDetailToupiaoBean = bean.getDetailToupiaoBean();
        title.setText(mDetailToupiaoBean.getTitle());
        time.setText("截止日期" + mDetailToupiaoBean.getEndtime());
        activeUserCount.setText(mDetailToupiaoBean.getActiveUserCount() + "人参与问答");

        // Replaces the option rows with this activity's options.
        mAdapter.setList(mDetailToupiaoBean.getActivityOptionDtos());
        // Reads mDetailToupiaoBean at tap time and passes its id as a string under "activityid".
        open.setOnClickListener(view -> {
            Intent intent = new Intent(context, VoteSelecterUi.class);
            Bundle bundle = new Bundle();
            bundle.putString("activityid", mDetailToupiaoBean.getId() + "");
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        // Same target and extra as the "open" button, so a tap anywhere in the vote area leads to
        // the same screen.
        vote_all.setOnClickListener(view -> {
            Intent intent = new Intent(context, VoteSelecterUi.class);
            Bundle bundle = new Bundle();
            bundle.putString("activityid", mDetailToupiaoBean.getId() + "");
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }
}
