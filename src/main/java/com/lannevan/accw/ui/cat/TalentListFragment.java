/*
 * Shows the interest ranking for one category. The first five rows get badge images, and each row
 * has a follow toggle and a link to the person's profile. initData restores the category id,
 * builds the adapter and requests the list with pageSize 10. The success handler replaces the
 * adapter list when pageNum is 1 and appends otherwise. The follow callbacks update the person's
 * flag and redraw the row through the shared adapter field.
 */
package com.lannevan.accw.ui.cat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.cat.InterestPersonList;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.ui.mine.OtherInfoUI;

import java.util.ArrayList;
import java.util.HashMap;

//兴趣达人榜
public class TalentListFragment extends SuperFragment {

    /**
     * Category id sent as "authlable"; the one-argument constructor sets it and keeps it in the
     * arguments, from which a recreated fragment gets it back in initData.
     */
    String id;
    /**
     * The follow callbacks use this field to redraw the row whose follow state changed.
     */
    private BaseRecyclerAdapter<InterestPersonList> mObjectBaseRecyclerAdapter;
    @BindView(R.id.excellent)
    RecyclerView excellent;
    /**
     * Sent as pageNum; the value 1 makes the response replace the list.
     */
    int pageNum = 1;

    /**
     * Used on recreation; id is then read back from the arguments in initData.
     */
    public TalentListFragment() {
    }

    /**
     * The id is also stored in the arguments so the category survives recreation through the
     * no-argument constructor.
     */
    @SuppressLint("ValidFragment")
    public TalentListFragment(String id) {
        this.id = id;
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        setArguments(bundle);
    }

    @Override
    protected void initData() {
        super.initData();
        // Reading id back here covers both construction paths before the first request uses it.
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }

        ArrayList<Object> mList = new ArrayList<>();
        for (int i = 0; i < 5; i++)
            mList.add(new Object());

        // The row position, not any field of the person, decides which badge is shown.
        mObjectBaseRecyclerAdapter = new BaseRecyclerAdapter<InterestPersonList>(getContext(), R.layout.item_excellent) {
            @Override
            public void convert(BaseViewHolder holder, InterestPersonList list) {

                // Holders are recycled, so the badge is made visible again first. A holder that
                // hid it at position 7 and is reused at position 2 would otherwise keep it hidden.
                holder.setVisibility(R.id.excellent_img, View.VISIBLE);
                // Positions 0 to 4 each get their own mipmap. Position 5 and later hide the badge
                // with INVISIBLE, which keeps its space so the other views in the row stay in
                // place.
                if (holder.getAdapterPosition() == 0)
                    holder.setImageResource(R.id.excellent_img, R.mipmap.excellent_one);
                else if (holder.getAdapterPosition() == 1)
                    holder.setImageResource(R.id.excellent_img, R.mipmap.excellent_two);
                else if (holder.getAdapterPosition() == 2)
                    holder.setImageResource(R.id.excellent_img, R.mipmap.excellent_tree);
                else if (holder.getAdapterPosition() == 3)
                    holder.setImageResource(R.id.excellent_img, R.mipmap.excellent_four);
                else if (holder.getAdapterPosition() == 4)
                    holder.setImageResource(R.id.excellent_img, R.mipmap.excellent_five);
                else
                    holder.setVisibility(R.id.excellent_img, View.INVISIBLE);

                // The avatar opens OtherInfoUI with the person's id as a string extra named
                // userId.
                holder.setOnClickListener(R.id.img, v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", "" + list.getId());
                    Intent intent = new Intent(getActivity(), OtherInfoUI.class);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                });

                holder.setImageResource(R.id.img, list.getImgurl());
                holder.setText(R.id.name, list.getNickname());
                // For example, a hotgas value of 120 is shown as "120热气值".
                holder.setText(R.id.hotgas, list.getHotgas() + "热气值");
                holder.setText(R.id.isfollow, list.isIsfollow() ? "已关注" : "关注");

                holder.setOnClickListener(R.id.isfollow, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The current flag picks the follow or the unfollow endpoint; both send
                        // the person's id as relateid with type 1.
                        if (!list.isIsfollow()) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("relateid", String.valueOf(list.getId()));
                            map.put("type", "1");
                            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    super.onSuccess(s);
                                    // The label changes only after success, when notifyItemChanged
                                    // rebinds the row at the holder's current position.
                                    list.setIsfollow(true);
                                    mObjectBaseRecyclerAdapter.notifyItemChanged(holder.getAdapterPosition());
                                }

                                @Override
                                protected Class<String> getHttpClass() {
                                    return String.class;
                                }
                            }, R.string.follow, map);
                        } else {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("relateid", String.valueOf(list.getId()));
                            map.put("type", "1");
                            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    super.onSuccess(s);
                                    list.setIsfollow(false);
                                    mObjectBaseRecyclerAdapter.notifyItemChanged(holder.getAdapterPosition());
                                }

                                @Override
                                protected Class<String> getHttpClass() {
                                    return String.class;
                                }
                            }, R.string.unfollow, map);
                        }
                    }
                });
            }
        };

        excellent.setLayoutManager(new LinearLayoutManager(getContext()));
        excellent.setAdapter(mObjectBaseRecyclerAdapter);
        getInterestPersonList();
    }

    //获取兴趣达人列表
    public void getInterestPersonList() {
        // The request carries the category id, the page and a fixed page size of 10.
        HashMap<String, String> map = new HashMap<>();
        map.put("authlable", id);
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "10");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<InterestPersonList>() {

            @Override
            public void onSuccess(ArrayList<InterestPersonList> datas) {
                super.onSuccess(datas);
                // Page 1 replaces whatever is in the adapter; any other page is added after the
                // existing rows.
                if (pageNum == 1)
                    mObjectBaseRecyclerAdapter.setList(datas);
                else
                    mObjectBaseRecyclerAdapter.UpdataList(datas);
            }

            @Override
            protected Class<InterestPersonList> getHttpClass() {
                return InterestPersonList.class;
            }
        }, R.string.interestPersonList, map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_talent_list;
    }
}
