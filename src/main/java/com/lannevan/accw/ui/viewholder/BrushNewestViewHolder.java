/*
 * Shows a three-column grid of the newest posts inside a single feed row. The constructor builds
 * the grid adapter and layout once; prepareData only hands the item's LastNewBean list to that
 * adapter, whose convert step loads each cover, sets the video or long-essay badge and installs a
 * tap handler that opens the matching detail screen.
 */
package com.lannevan.accw.ui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.LastNewBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.ui.circle.DynamicDetailsUI;
import com.lannevan.accw.ui.circle.LongEssayDetailsUI;
import com.lannevan.accw.ui.circle.VideoUI;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

public class BrushNewestViewHolder extends BaseViewHolder<SquareCircleListBeanList> {
    @BindView(R.id.my_recy_view)
    RecyclerView my_recy_view;
    /**
     * Grid adapter over LastNewBean items, created once per holder and refilled on each bind.
     */
    private BaseRecyclerAdapter mMAdapter;
    Context context;

    public BrushNewestViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        mMAdapter = new BaseRecyclerAdapter<LastNewBean>(context, R.layout.item_brush_viewholder) {
            @Override
            public void convert(com.lannevan.accw.base.BaseViewHolder holder, LastNewBean item) {
                LastNewBean lastNewBean = item;
                holder.setImageResource(R.id.img, item.getCoverimg());
                // Type 2 shows the play badge, type 3 the long-essay badge; other types hide both.
                if (item.getType() == 2)
                    holder.setVisibility(R.id.isplay, View.VISIBLE);
                else
                    holder.setVisibility(R.id.isplay, View.GONE);
                if (item.getType() == 3)
                    holder.setVisibility(R.id.LongEssay, View.VISIBLE);
                else
                    holder.setVisibility(R.id.LongEssay, View.GONE);

                // The lambda uses the item captured by this convert call, so each cell opens its
                // own post: type 3 goes to LongEssayDetailsUI, type 2 to VideoUI and anything else
                // to DynamicDetailsUI, with the id as string extra "id".
                holder.setOnClickListener(R.id.img, v -> {
                    if (lastNewBean.getType() == 3) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", lastNewBean.getId() + "");
                        Intent intent = new Intent(context, LongEssayDetailsUI.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else if (lastNewBean.getType() == 2) {//视频详情
                        Bundle bundle = new Bundle();
                        bundle.putString("id", lastNewBean.getId() + "");
                        Intent intent = new Intent(context, VideoUI.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", lastNewBean.getId() + "");
                        Intent intent = new Intent(context, DynamicDetailsUI.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            }
        };

        // Three columns, so for example eight posts fill rows of 3, 3 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        // my_recy_view must already be bound here because it is used right after super(itemView).
        my_recy_view.setLayoutManager(gridLayoutManager);
        my_recy_view.setAdapter(mMAdapter);
    }

    @Override
    protected void initHead(BaseHeadBean headBean) {

    }

    @Override
    protected void initFoot(BaseFootBean footBean) {

    }

    @Override
    protected void prepareData() {
        SquareCircleListBeanList mBean = bean;
        // Replaces the grid contents with the list carried by the current feed item.
        mMAdapter.setList(mBean.getLastNewBean());
    }


    @Override
    protected void reflectionView(View view) {
        ButterKnife.bind(this, view);
    }
}
