/*
 * Shows a section of hot circles as a nested list inside one row of an outer list. The constructor
 * picks the item layout and orientation from type: 0 gives a vertical list of item_circle rows,
 * and any other value a horizontal strip of item_selected_circle cards. The adapter's convert
 * fills avatar, name, introduction and member count, and opens the circle's detail screen on tap.
 * prepareData supplies the bound row's circles and links the see-all view to the circle billboard.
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
import com.lannevan.accw.bean.cat.HotCircleBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.ui.circle.CircleBillboardUi;
import com.lannevan.accw.ui.circle.CircleDetailsUi;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

public class HotCircleViewHolder extends BaseViewHolder<SquareCircleListBeanList> {

    /**
     * Built once per holder; each bind only replaces its list.
     */
    private final BaseRecyclerAdapter mAdapter;

    @BindView(R.id.circle_rl)
    RecyclerView circle_rl;
    @BindView(R.id.tv_name_all)
    TextView tv_name_all;

    int type; //布局 selected

    Context context;

    public HotCircleViewHolder(Context context, View inflate, int type) {
        super(inflate);
        this.context = context;
        int layoutID = 0;

        if (type == 0) {
            layoutID = R.layout.item_circle;
        } else {
            layoutID = R.layout.item_selected_circle;
        }
        mAdapter = new BaseRecyclerAdapter<HotCircleBean>(context, layoutID) {

            @Override
            public void convert(com.lannevan.accw.base.BaseViewHolder holder, HotCircleBean hotCircleBean) {
                /**
                 * 分割线
                 */
                if (holder.getAdapterPosition() == (getList().size() - 1)) {
                    // The divider is hidden on the last item only: with 3 circles, position 2
                    // hides it while 0 and 1 show it. Both branches set visibility because a
                    // recycled item view keeps its earlier state.
                    holder.setVisibility(R.id.item_view, View.GONE);
                } else {
                    holder.setVisibility(R.id.item_view, View.VISIBLE);
                }

                //圈子头像
                holder.setImageResource(R.id.img, hotCircleBean.getImgurl());
                //圈子名称
                holder.setText(R.id.title, hotCircleBean.getName());
                //圈子简介
                holder.setText(R.id.content, hotCircleBean.getIntroduction());
                //圈子关注
                if (type == 0) {
                    // This type is the constructor parameter, so the wording follows the value the
                    // holder was built with: 0 puts a joined label before the count, others put
                    // the count first.
                    holder.setText(R.id.membersnum, "已加入" + hotCircleBean.getMembersnum() + "人");
                } else {
                    holder.setText(R.id.membersnum, hotCircleBean.getMembersnum() + "人加入");
                }


                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    intent.setClass(context, CircleDetailsUi.class);
                    Bundle bundle = new Bundle();
                    // The circle id goes to the detail screen as a string under id.
                    bundle.putString("id", hotCircleBean.getId() + "");
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                });

            }
        };
        // One LinearLayoutManager serves both cases; only its orientation depends on type.
        LinearLayoutManager m = new LinearLayoutManager(context);
        if (type == 0) {
            m.setOrientation(LinearLayoutManager.VERTICAL);
        } else {
            m.setOrientation(LinearLayoutManager.HORIZONTAL);
        }
        circle_rl.setNestedScrollingEnabled(false);
        circle_rl.setLayoutManager(m);
        circle_rl.setAdapter(mAdapter);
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
        // Gives the adapter the circles of the row now bound.
        mAdapter.setList(bean.getHotCircleBean());
        tv_name_all.setOnClickListener(v -> {
            context.startActivity(new Intent(context, CircleBillboardUi.class));
        });
    }


}
