/*
 * Lists the interactive activities of a circle's detail page: type 0 votes, type 1 surveys and
 * type 2 Q&A items, each shown by its own holder that contains a nested RecyclerView with an inner
 * adapter. getItemViewType returns the item's getType, and loadView picks the holder and layout
 * from it. onBindViewHolder stores the item in a shared field before calling the holder's
 * no-argument prepareData, which reads the item back from that field, so that store must come
 * first on every bind. Each holder builds its inner adapter once in its constructor and only
 * refills it in prepareData.
 */
package com.lannevan.accw.adapter.circle;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.accw.bean.circle.CircleDetailsShakyListBean;
import com.lannevan.accw.bean.circle.DetailDiaoyanBean;
import com.lannevan.accw.bean.circle.DetailToupiaoBean;
import com.lannevan.accw.bean.circle.DetailWendaBean;
import com.lannevan.accw.widget.LineView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

import java.util.ArrayList;

public class CircleShakyAdapter<T> extends BaseRecyclerAdapter<CircleDetailsShakyListBean> {
    /**
     * Set in onBindViewHolder just before prepareData, which reads the item for the bound position
     * from it.
     */
    private CircleDetailsShakyListBean mCircleDetailsShakyListBean;

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Layout and holder are chosen per code: 0 gives item_circle_vote with TalentViewHolder, 1
        // gives item_evaluate with SubjectViewHolder, and 2 gives item_qa with QAViewHolder. Other
        // codes yield null.
        if (viewType == 0) {//投票
            return new TalentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_circle_vote, parent, false));
        } else if (viewType == 1) {//调研
            return new SubjectViewHolder(LayoutInflater.from(context).inflate(R.layout.item_evaluate, parent, false));
        } else if (viewType == 2) {//问答
            return new QAViewHolder(LayoutInflater.from(context).inflate(R.layout.item_qa, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // prepareData reads the item for this position from the field set here.
        mCircleDetailsShakyListBean = getList().get(position);
        // The casts match because loadView chose the holder class from the same code. A code other
        // than 0, 1 or 2 still sets the field but binds nothing.
        if (getItemViewType(position) == 0) {//投票
            ((TalentViewHolder) holder).prepareData();
        } else if (getItemViewType(position) == 1) {//调研
            ((SubjectViewHolder) holder).prepareData();
        } else if (getItemViewType(position) == 2) {//问答
            ((QAViewHolder) holder).prepareData();
        }
    }


    @Override
    public int getItemViewType(int position) {
        //一定要返回类型
        return getList().get(position).getType();
    }

    /**
     * 投票
     */
    protected class TalentViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.activeUserCount)
        TextView activeUserCount;
        @BindView(R.id.rl)
        RecyclerView rl;


        /**
         * Holds the vote bean of the item last bound to this holder and is replaced on every
         * prepareData.
         */
        DetailToupiaoBean mDetailToupiaoBean;
        com.lannevan.accw.base.BaseRecyclerAdapter<DetailToupiaoBean.ActivityOptionDtos> mAdapter;

        /**
         * Builds the inner adapter. The vote data is read again from the bound item in prepareData.
         */
        public TalentViewHolder(View itemView) {
            super(itemView);
            // The inner adapter lives as long as the holder, so a recycled holder keeps it and
            // only swaps its list.
            mAdapter = new com.lannevan.accw.base.BaseRecyclerAdapter<DetailToupiaoBean.ActivityOptionDtos>(CircleShakyAdapter.this.getActivity(), R.layout.item_detail_toup) {
                @Override
                public void convert(com.lannevan.accw.base.BaseViewHolder holder, DetailToupiaoBean.ActivityOptionDtos entty) {
                    holder.setText(R.id.name, entty.getName());
                    holder.setText(R.id.votes, entty.getVotes());
                    // Votes and maximum arrive as strings. One that is not a number makes parseInt
                    // throw NumberFormatException while the row is bound.
                    int maxVotes = Integer.parseInt(entty.getMaxvotes());
                    // A zero maximum yields 0 instead of dividing by zero.
                    int d = maxVotes == 0 ? 0 : Integer.parseInt(entty.getVotes()) * 100 / maxVotes;
                    LineView mLineView = holder.getView(R.id.widget_ll);
                    // Example: 30 votes against a maximum of 120 gives 30 * 100 / 120 = 25.
                    // Integer division drops the remainder, so 1 of 3 gives 33.
                    mLineView.setProgress(d);
                }
            };
            // The nested list needs a layout manager before it can show rows. A
            // LinearLayoutManager built from an activity alone lays them out vertically.
            rl.setLayoutManager(new LinearLayoutManager(CircleShakyAdapter.this.getActivity()));
            rl.setAdapter(mAdapter);
        }

        @Override
        protected void prepareData() {
            mDetailToupiaoBean = mCircleDetailsShakyListBean.getDetailToupiaoBean();
            if (mDetailToupiaoBean == null) {
                return;
            }
            title.setText(mDetailToupiaoBean.getTitle());
            // The texts are joined by plain string concatenation, so a null getter result is shown
            // as the word null.
            time.setText("截止日期" + mDetailToupiaoBean.getEndtime());
            activeUserCount.setText(mDetailToupiaoBean.getActiveUserCount() + "人参与问答");
            // Refills the options from the item at the bound position.
            mAdapter.setList(mDetailToupiaoBean.getActivityOptionDtos());

        }

        /**
         * Empty: these holders show no head or foot bean.
         */
        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View itemView) {
            // Fills the @BindView fields from the item view. The constructors use rl and
            // evaluate_rl right after super(itemView), so these fields must already be bound when
            // super returns.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * 问答
     */
    protected class QAViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.evaluate_rl)
        RecyclerView evaluate_rl;


        DetailWendaBean mBean;
        ArrayList<DetailWendaBean> mHotUsersBeans;
        com.lannevan.accw.base.BaseRecyclerAdapter mAdapter;

        /**
         * Same rule as the vote holder: the inner adapter is always built, and prepareData reads
         * the bound item.
         */
        public QAViewHolder(View itemView) {
            super(itemView);
            mAdapter = new com.lannevan.accw.base.BaseRecyclerAdapter<DetailWendaBean>(CircleShakyAdapter.this.getActivity(), R.layout.adapter_item_evaluate) {
                @Override
                public void convert(com.lannevan.accw.base.BaseViewHolder holder, DetailWendaBean entty) {
                    // Each inner row shows the bean's active-user count followed by a fixed label.
                    holder.setText(R.id.title, entty.getActiveUserCount() + "人参与问答");
                }
            };
            evaluate_rl.setLayoutManager(new LinearLayoutManager(CircleShakyAdapter.this.getActivity()));
            evaluate_rl.setAdapter(mAdapter);
        }

        @Override
        protected void prepareData() {
            mBean = mCircleDetailsShakyListBean.getDetailWendaBean();
            if (mBean == null) {
                return;
            }
            // The single bean is wrapped in a fresh one-element list, so the inner list shows
            // exactly one row for the question.
            mHotUsersBeans = new ArrayList<>();
            mHotUsersBeans.add(mBean);
            title.setText(mBean.getQuestion());
            time.setText("截止日期" + mBean.getEndtime());
            mAdapter.setList(mHotUsersBeans);

        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * 调研
     */
    protected class SubjectViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.evaluate_rl)
        RecyclerView evaluate_rl;

        DetailDiaoyanBean mBean;
        ArrayList<DetailDiaoyanBean> mDetailDiaoyanBeans;
        com.lannevan.accw.base.BaseRecyclerAdapter mAdapter;

        public SubjectViewHolder(View itemView) {
            super(itemView);
            // The inner adapter is built even without an item. prepareData builds the list from
            // the bound item before handing it over, and returns first on a null bean.
            mAdapter = new com.lannevan.accw.base.BaseRecyclerAdapter<DetailDiaoyanBean>(CircleShakyAdapter.this.getActivity(), R.layout.adapter_item_evaluate) {
                @Override
                public void convert(com.lannevan.accw.base.BaseViewHolder holder, DetailDiaoyanBean entty) {
                    // Each inner row shows only the survey introduction. Title and end time go to
                    // the outer views in prepareData.
                    holder.setText(R.id.introduction, entty.getIntroduction());
                }
            };
            evaluate_rl.setLayoutManager(new LinearLayoutManager(CircleShakyAdapter.this.getActivity()));
            evaluate_rl.setAdapter(mAdapter);
        }

        @Override
        protected void prepareData() {
            mBean = mCircleDetailsShakyListBean.getDetailDiaoyanBean();
            if (mBean == null) {
                return;
            }
            // Same one-element wrapping as the Q&A holder: one inner row per survey item.
            mDetailDiaoyanBeans = new ArrayList<>();
            mDetailDiaoyanBeans.add(mBean);
            title.setText(mBean.getTitle());
            time.setText("截止时间" + mBean.getEndtime());

            mAdapter.setList(mDetailDiaoyanBeans);

        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

    }
}
