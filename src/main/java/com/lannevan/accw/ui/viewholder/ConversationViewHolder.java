/*
 * Shows a row of hot topics inside the outer list, in one of two styles fixed when the holder is
 * built. A styleType of 0 picks the item_subject layout in a two-column grid; any other value
 * picks item_subject_two in a vertical list. Binding the row pushes the row item's topics into the
 * inner adapter, where each cell opens SubjectDetailsUi. Binding also wires the header link that
 * opens TopicUI.
 */
package com.lannevan.accw.ui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.bean.cat.HotTopicBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.ui.circle.SubjectDetailsUi;
import com.lannevan.accw.ui.fabu.TopicUI;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

public class ConversationViewHolder extends BaseViewHolder<SquareCircleListBeanList> {
    private final BaseRecyclerAdapter mAdapter;
    Context context;

    public ConversationViewHolder(Context context, View v, int styleType) {
        super(v);
        this.context = context;
        mAdapter = new BaseRecyclerAdapter<HotTopicBean>(context, styleType == 0 ? R.layout.item_subject : R.layout.item_subject_two) {
            @Override
            public void convert(com.lannevan.accw.base.BaseViewHolder holder, HotTopicBean s) {
                holder.setImageResource(R.id.img, s.getTitleimg());
                holder.setText(R.id.content, s.getName());
                // The view with id view is hidden only on the last cell. With 5 topics, position 4
                // hides it and positions 0 to 3 show it. Both branches set the visibility because
                // cells are recycled.
                if (holder.getAdapterPosition() == getItemCount() - 1) {
                    holder.setVisibility(R.id.view, View.GONE);
                } else {
                    holder.setVisibility(R.id.view, View.VISIBLE);
                }

                /**
                 * 子项的点击事件
                 */
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(context, SubjectDetailsUi.class);
                        Bundle bundle = new Bundle();
                        // The topic id is sent as a string extra named id. The listener captures
                        // this cell's topic s, so a recycled cell gets a new listener on each
                        // convert.
                        bundle.putString("id", s.getId() + "");
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });

            }
        };

        // This repeats the styleType test used for the layout choice above, so the grid is always
        // paired with item_subject and the list with item_subject_two.
        if (styleType == 0) {
            circle_rl.setLayoutManager(new GridLayoutManager(context, 2));
        } else {
            circle_rl.setLayoutManager(new LinearLayoutManager(context));
        }
        circle_rl.setAdapter(mAdapter);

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
        mAdapter.setList(bean.getHotTopicBean());
        tv_name.getPaint().setFakeBoldText(true);
        // Each bind sets a new listener, which replaces the old one, so rebinding does not stack
        // handlers.
        tv_name_all.setOnClickListener(view -> {
            context.startActivity(new Intent(context, TopicUI.class));
        });
    }

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_name_all)
    TextView tv_name_all;

    @BindView(R.id.circle_rl)
    RecyclerView circle_rl;
}
