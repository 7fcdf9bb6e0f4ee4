/*
 * Lists the circle ranking for one category in a vertical list, with rank badges on the first five
 * rows. The category id comes in through the constructor and is also stored in the arguments, so
 * initData can read it back after the fragment is re-created. initData builds the row adapter and
 * requests a page. The response replaces or extends the adapter list depending on pageNum. The
 * fragment then shows the content or an empty state.
 */
package com.lannevan.accw.ui.cat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.circle.CircleRankingBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.ui.circle.CircleDetailsUi;

import java.util.ArrayList;
import java.util.HashMap;

public class CircleTalentListFragment extends SuperFragment {


    @BindView(R.id.excellent)
    RecyclerView excellent;

    private BaseRecyclerAdapter<CircleRankingBean> mObjectBaseRecyclerAdapter;
    /**
     * Category id, sent as "cateid"; it stays null when the empty constructor is used and no
     * arguments are set.
     */
    String id;
    /**
     * Page sent with each request; while it is 1, a response replaces the adapter list.
     */
    int pageNum=1;

    public CircleTalentListFragment() {

    }

    /**
     * The system recreates fragments through the empty constructor, so id is also kept in the
     * arguments and read back in initData.
     */
    @SuppressLint("ValidFragment")
    public CircleTalentListFragment(String id) {
        this.id=id;
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        setArguments(bundle);
    }

    @Override
    protected Object getActivityOrFragmentOrView() {
        return excellent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_talent_list;
    }

    @Override
    protected void initData() {
        super.initData();
        // The arguments take precedence over the field, because after re-creation only the empty
        // constructor runs.
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
        mObjectBaseRecyclerAdapter=new BaseRecyclerAdapter<CircleRankingBean>(getContext(), R.layout.item_circle_excellent) {
            @Override
            public void convert(BaseViewHolder holder, final CircleRankingBean o) {
                // The badge is made visible first because rows are recycled. A row hidden at
                // position 7 may be reused at position 2 and needs its badge back.
                holder.setVisibility(R.id.excellent_img,View.VISIBLE);
                // Positions 0 to 4 get badges one to five; position 5 and later keep the badge
                // slot invisible, so the row layout does not shift.
                if (holder.getAdapterPosition()==0) {
                    holder.setImageResource(R.id.excellent_img, R.mipmap.excellent_one);
                } else if (holder.getAdapterPosition()==1){
                    holder.setImageResource(R.id.excellent_img,R.mipmap.excellent_two);
                }else if (holder.getAdapterPosition()==2){
                    holder.setImageResource(R.id.excellent_img, R.mipmap.excellent_tree);
                }else if (holder.getAdapterPosition()==3){
                    holder.setImageResource(R.id.excellent_img, R.mipmap.excellent_four);
                }else if (holder.getAdapterPosition()==4){
                    holder.setImageResource(R.id.excellent_img, R.mipmap.excellent_five);
                }else {
                    holder.setVisibility(R.id.excellent_img,View.INVISIBLE);
                }
                // The count and heat values are shown with a text suffix appended.
                holder.setText(R.id.membersnum,o.getMembersnum()+"人");
                holder.setImageResource(R.id.img,o.getImgUrl());
                holder.setText(R.id.name,o.getName());
                holder.setText(R.id.hotgas,o.getHotgas()+"热气值");
            // Tapping the isfollow view opens CircleDetailsUi with this row's circle id as a
            // string; o is final, so each listener keeps its own row's item.
            holder.setOnClickListener(R.id.isfollow, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", o.getId() + "");
                    startActivity(CircleDetailsUi.class,bundle);
                }
            });
            }
        };
        excellent.setLayoutManager(new LinearLayoutManager(getContext()));
        excellent.setAdapter(mObjectBaseRecyclerAdapter);
        // Requests the ranking once the adapter is attached, so the reply has a list to fill.
        getInterestPersonList();
    }


    /**
     * 获取圈子排行
     */
    public void getInterestPersonList() {

        HashMap<String, String> map = new HashMap<>();
        map.put("cateid", id);
        map.put("pageNum", "" + pageNum);
        // Every request asks for 10 rows per page.
        map.put("pageSize", "10");

        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(
                getActivity(), new HttpBackLive<CircleRankingBean>() {
                    @Override
                    public void onSuccess(ArrayList<CircleRankingBean> o) {
                        super.onSuccess(o);
                        // Page 1 replaces the rows; any other page goes to UpdataList.
                        if (pageNum == 1) {
                            mObjectBaseRecyclerAdapter.setList(o);
                        } else {
                            mObjectBaseRecyclerAdapter.UpdataList(o);
                        }
                        // Checks the whole adapter list after merging, so an empty later page
                        // still shows content when earlier rows exist.
                        if (mObjectBaseRecyclerAdapter.getList().size() > 0) {
                            showContent();
                        } else {
                            showEmpty("暂无数据",false);
                        }


                    }

                    @Override
                    protected Class<CircleRankingBean> getHttpClass() {
                        return CircleRankingBean.class;
                    }
                }, R.string.circleRanking, map);
    }
}
