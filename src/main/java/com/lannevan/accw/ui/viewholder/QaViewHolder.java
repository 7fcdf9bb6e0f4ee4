/*
 * Binds a question-and-answer row: the header shows the question and its end time, and an inner
 * RecyclerView shows one row built from the same DetailWendaBean. That row shows the participant
 * count and an "open" control that starts AnswerUi for the question. The inner adapter is created
 * once per holder, and each call to prepareData gives it a fresh one-element list.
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
import com.lannevan.accw.bean.circle.DetailWendaBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.ui.circle.AnswerUi;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

import java.util.ArrayList;
import java.util.List;

public class QaViewHolder extends BaseViewHolder<SquareCircleListBeanList> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.evaluate_rl)
    RecyclerView evaluate_rl;


    DetailWendaBean mBean;
    BaseRecyclerAdapter mAdapter;

    public QaViewHolder(Context context, View view) {
        super(view);

        // Created once per holder and reused on every bind, so only the list passed to setList
        // changes between rows.
        mAdapter = new BaseRecyclerAdapter<DetailWendaBean>(context, R.layout.adapter_item_evaluate) {
            @Override
            public void convert(com.lannevan.accw.base.BaseViewHolder holder, DetailWendaBean bean) {

                holder.setText(R.id.title, bean.getActiveUserCount() + "人参与问答");
                // The click lambda captures the bean of the row being converted, so the id sent is
                // the one currently shown in that row.
                holder.setOnClickListener(R.id.open, v -> {
                    Intent intent = new Intent(context, AnswerUi.class);
                    Bundle bundle = new Bundle();
                    // The id is turned into a string by concatenation and passed under the key
                    // "id".
                    bundle.putString("id", bean.getId() + "");
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                });

            }
        };

        // evaluate_rl is used right after super(view), so it must already be bound by then or this
        // line throws NullPointerException; turning off nested scrolling lets the outer list do
        // the scrolling.
        evaluate_rl.setNestedScrollingEnabled(false);
        evaluate_rl.setLayoutManager(new LinearLayoutManager(context));
        evaluate_rl.setAdapter(mAdapter);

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
    protected void prepareData() {
        // The bean comes from the base class's bean field; a new list is built on every bind, and
        // setList then gives the inner adapter its single item.
        mBean = bean.getDetailWendaBean();
        List<Object> list = new ArrayList<>();
        list.add(mBean);
        title.setText(mBean.getQuestion());
        time.setText("截止日期" + mBean.getEndtime());
        mAdapter.setList(list);
    }
}
