/*
 * Shows a section of hot users as a nested list inside one row of an outer list, each user with an
 * avatar, nickname, follow button and label name. The constructor picks the item layout and the
 * layout manager from type, and builds an adapter whose convert binds each user. prepareData later
 * gives that adapter the users of the bound row. Follow taps post a follow or unfollow request
 * and, on success, flip the user's flag and redraw just that item, while each bind also posts a
 * request for the user's label.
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
import com.lannevan.accw.bean.cat.GetLabelByidBean;
import com.lannevan.accw.bean.cat.HotUsersBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.ui.cat.TalentListUi;
import com.lannevan.accw.ui.mine.OtherInfoUI;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

import java.util.ArrayList;
import java.util.HashMap;

public class FierceUserViewHolder extends BaseViewHolder<SquareCircleListBeanList> {


    @BindView(R.id.circle_rl)
    RecyclerView circle_rl;
    /**
     * Kept as a field so the follow callbacks, which run after convert has returned, can redraw a
     * single item of the adapter built in the constructor.
     */
    BaseRecyclerAdapter mAdapter;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_name_all)
    TextView tv_name_all;


    Context context;


    public FierceUserViewHolder(Context context, View itemView, int type) {
        super(itemView);
        this.context = context;
        int rid;
        // Type 0 uses the plain talent item and any other value the selected-talent item; the same
        // test later picks a grid or a vertical list.
        if (type == 0) {
            rid = R.layout.item_talent;
        } else {
            rid = R.layout.holder_item_selected_talent;
        }
        BaseRecyclerAdapter<HotUsersBean> adapter = new BaseRecyclerAdapter<HotUsersBean>(context, rid) {
            @Override
            public void convert(com.lannevan.accw.base.BaseViewHolder holder, HotUsersBean bean) {

                holder.setImageResource(R.id.img, bean.getImgurl());
                holder.setText(R.id.name, bean.getNickname());
                holder.setFakeBoldText(R.id.name);

                // The button text follows the bean's flag, so it only changes when convert runs
                // again, which the follow callbacks cause through notifyItemChanged.
                if (bean.isfollow()) {
                    holder.setText(R.id.isfollow, "已关注");
                } else {
                    holder.setText(R.id.isfollow, "关注");
                }

                holder.setOnClickListener(R.id.img, v -> {
                    Bundle bundle = new Bundle();
                    // The id is sent as a string under userId, e.g. id 42 becomes "42".
                    bundle.putString("userId", "" + bean.getId());
                    Intent intent = new Intent(context, OtherInfoUI.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                });
                holder.setOnClickListener(R.id.isfollow, v -> {

                    /**
                     * 添加关注
                     */
                    if (!bean.isfollow()) {
                        // Follow and unfollow send the same map, relateid plus type 1; only the
                        // request resource differs.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("relateid", String.valueOf(bean.getId()));
                        map.put("type", "1");

                        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(context, new HttpBackLive<String>() {
                            @Override
                            public void onSuccess(String data) {
                                super.onSuccess(data);
                                bean.setIsfollow(true);
                                // The position is read when the response arrives, not at tap time,
                                // so the redraw targets wherever this holder sits now.
                                int position = holder.getAdapterPosition();

                                mAdapter.notifyItemChanged(position);
                            }

                            @Override
                            protected Class<String> getHttpClass() {
                                return String.class;
                            }
                        }, R.string.follow, map);

                    } else {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("relateid", String.valueOf(bean.getId()));
                        map.put("type", "1");

                        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(context, new HttpBackLive<String>() {
                            @Override
                            public void onSuccess(String data) {
                                super.onSuccess(data);
                                bean.setIsfollow(false);
                                int position = holder.getAdapterPosition();

                                mAdapter.notifyItemChanged(position);
                            }

                            @Override
                            protected Class<String> getHttpClass() {
                                return String.class;
                            }
                        }, R.string.unfollow, map);
                    }


                });
                HashMap<String, String> map = new HashMap<>();
                map.put("ids", bean.getAuthlable());
                // Tagging the row with this bean lets the label response check that the row was
                // not rebound to another user while the request was in flight.
                holder.itemView.setTag(R.id.labelid, bean);


                NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<GetLabelByidBean>() {
                    @Override
                    public void onSuccess(ArrayList<GetLabelByidBean> data) {
                        super.onSuccess(data);
                        // An empty response leaves the label as it was, and a response whose row
                        // tag now holds a different bean is dropped, so one user's label never
                        // lands on another user's row.
                        if (data.size() != 0 && holder.itemView.getTag(R.id.labelid) == bean) {
                            holder.setText(R.id.labelid, data.get(0).getName());

                        }
                    }

                    @Override
                    protected Class<GetLabelByidBean> getHttpClass() {
                        return GetLabelByidBean.class;
                    }
                }, R.string.getLabelByid, map);

            }
        };
        mAdapter = adapter;
        if (type == 0) {
            // Three columns for type 0, matching the grid item chosen above.
            circle_rl.setLayoutManager(new GridLayoutManager(context, 3));
        } else {
            circle_rl.setLayoutManager(new LinearLayoutManager(context));
        }
        // With nested scrolling off, the inner list scrolls along with the outer list rather than
        // on its own.
        circle_rl.setNestedScrollingEnabled(false);
        circle_rl.setAdapter(adapter);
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
        tv_name.getPaint().setFakeBoldText(true);
        tv_name_all.setOnClickListener(v -> {
            context.startActivity(new Intent(context, TalentListUi.class));
        });
        // Reads the bound row's users on each bind, so a recycled row shows the current row's
        // data.
        mAdapter.setList(bean.getHotUsersBean());
    }
}
