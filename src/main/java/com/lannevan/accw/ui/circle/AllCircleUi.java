/*
 * Shows a list of circle categories beside a paged list of circles for the selected category, and
 * lets the user open or join a circle. initData wires both lists, then getCategoryList fetches the
 * categories; on success it selects the first one and calls getSelectCircleByCate for page 1.
 * Category clicks, pull-to-refresh and load-more all go through getSelectCircleByCate. The shared
 * fields mTypeBean and pageNum decide which category is requested and whether the response
 * replaces or extends the circle list. The join button posts the circle id and marks that row as
 * joined.
 */
package com.lannevan.accw.ui.circle;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mall.SortOneAdapter;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.circle.CategoryListBean;
import com.lannevan.accw.bean.circle.SelectCircleByCateBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.expand.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 全部圈子
 */
public class AllCircleUi extends SuperActivity implements XRecyclerView.LoadingListener{

    /**
     * Category column, driven by sortOneAdapter; filled by AllCircleUi_ViewBinding from
     * R.id.mrv_sort.
     */
    @BindView(R.id.mrv_sort)
    RecyclerView mrv_sort;
    /**
     * Circle list, with its pull and load-more gestures calling back into onRefresh and
     * onLoadMore.
     */
    @BindView(R.id.circle_all)
    XRecyclerView circle_all;

    /**
     * Holds the circles of the current category; each row is bound by the anonymous convert below.
     */
    private BaseRecyclerAdapter mAdapter;
    private SortOneAdapter<CategoryListBean> sortOneAdapter;
    /**
     * Currently selected category; null until categories arrive, and getSelectCircleByCate sends
     * nothing while it is null.
     */
    private CategoryListBean mTypeBean;

    /**
     * Page shared by every circle request; it is also sent with the category request, where it is
     * still 1 when initData runs.
     */
    private int pageNum=1;//初始页码
    /**
     * 初始化
     */
    @Override
    protected void initData() {
        super.initData();
        // These two switches, together with the listener set on the next lines, route the gestures
        // to onRefresh and onLoadMore.
        circle_all.setLoadingMoreEnabled(true);
        circle_all.setPullRefreshEnabled(true);
        circle_all.setLoadingListener(this);
        setTitle("全部圈子");
        initAdapter();
        setBackBtn();
        // This loads the categories, marks the first one as selected and requests its circles.
        getCategoryList();
    }

    private void initAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_sort.setLayoutManager(mLayoutManager);
        sortOneAdapter = new SortOneAdapter<>();
        sortOneAdapter.setActivity(this);
        mrv_sort.setAdapter(sortOneAdapter);
        // Switching category resets pageNum to 1, so the response replaces the old category's
        // circles instead of being appended to them.
        sortOneAdapter.setOnItemClickListener((view, pos) -> {
            sortOneAdapter.setPos(pos);
            // Redraws every category row so the highlight moves from the old position to pos.
            sortOneAdapter.notifyDataSetChanged();
            mTypeBean=sortOneAdapter.getList().get(pos);
            pageNum=1;
            getSelectCircleByCate();

        });
        mAdapter= new BaseRecyclerAdapter<SelectCircleByCateBean>(this, R.layout.item_circle_all_rl) {
            @Override
            public void convert(BaseViewHolder holder, SelectCircleByCateBean bean) {
                holder.setImageResource(R.id.img,bean.getImgurl());
                holder.setText(R.id.title,bean.getName());
                // With 12 members and 3 works the text reads "12成员   3作品".
                holder.setText(R.id.membersnum,bean.getMembersnum()+"成员   "+bean.getWorksnum()+"作品");
                // The join button shows only for circles the user has not joined.
                if (bean.isjoin()){
                    holder.setVisibility(R.id.start, View.GONE);
                }else {
                    holder.setVisibility(R.id.start, View.VISIBLE);
                }
                holder.itemView.setOnClickListener(v -> {
                    Bundle bundle=new Bundle();
                    // The circle id is passed to CircleDetailsUi as a string under the key "id".
                    bundle.putString("id",bean.getId()+"");
                    startActivity(CircleDetailsUi.class,bundle);
                });
                //入圈
                holder.setOnClickListener(R.id.start, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> map = new HashMap<>();
                        map.put("circleid",bean.getId()+"");
                        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(AllCircleUi.this, new HttpBackLive<String>() {
                            @Override
                            public void onSuccess(String json) {
                                super.onSuccess(json);
                                // The joined flag is changed in memory and only this row is
                                // redrawn, so the button hides without reloading the list; the
                                // position is read when the callback runs, not when the row was
                                // bound.
                                bean.setIsjoin(true);
                                notifyItemChanged(holder.getAdapterPosition());
                            }

                            @Override
                            protected Class<String> getHttpClass() {
                                return String.class;
                            }
                        }, R.string.addcirclejoin, map);
                    }
                });
            }
        };
        circle_all.setLayoutManager(new LinearLayoutManager(this));
        circle_all.setAdapter(mAdapter);

    }

    /**
     * 全部圈子列表
     */
    public void getSelectCircleByCate(){
        //分类尚未加载时不请求
        if (mTypeBean == null) {
            return;
        }
        // Pages hold 10 circles, filtered by the selected category's id.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum",pageNum+"");
        map.put("pageSize","10");
        map.put("categoryid",mTypeBean.getId()+"");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(AllCircleUi.this,
                new HttpBackLive<SelectCircleByCateBean>() {
                    @Override
                    public void onSuccess(ArrayList<SelectCircleByCateBean> list) {
                        super.onSuccess(list);
                        // Page 1 replaces the list; any later page is appended. For example, after
                        // two load-mores pageNum is 3 and that page adds to the 20 rows already
                        // shown.
                        if (pageNum==1){
                            //下拉更新
                            mAdapter.setList(list);
                        }else {
                            //加载更多
                            mAdapter.UpdataList(list);
                        }
                    }

                    @Override
                    protected Class<SelectCircleByCateBean> getHttpClass() {
                        return SelectCircleByCateBean.class;
                    }
                },R.string.selectCircleByCate, map);
    }

    /**
     * 分类列表(圈子)
     */
    public void getCategoryList(){
        Map<String, String> map = new HashMap<>();
        map.put("pageNum",pageNum+"");
        map.put("type","1");
        map.put("pid","0");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(AllCircleUi.this, new HttpBackLive<CategoryListBean>() {
            @Override
            public void onSuccess(ArrayList<CategoryListBean> list) {
                super.onSuccess(list);
                sortOneAdapter.setList(list);
                // An empty response selects nothing, so on first load mTypeBean stays null and no
                // circle request is made.
                if (sortOneAdapter.getList().size()>0) {
                    sortOneAdapter.setPos(0);
                    mTypeBean=sortOneAdapter.getList().get(0);
                    pageNum=1;
                    getSelectCircleByCate();
                }
            }

            @Override
            protected Class<CategoryListBean> getHttpClass() {
                return CategoryListBean.class;
            }
        }, R.string.categoryList, map);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Back to page 1 so the response replaces the list.
        pageNum = 1;
        getSelectCircleByCate();
        // The refresh indicator is stopped as soon as the request is sent, not when its response
        // arrives.
        circle_all.refreshComplete();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // The page number goes up before the request is built, so the first load-more asks for
        // page 2.
        pageNum++;
        getSelectCircleByCate();
        circle_all.refreshComplete();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_circle;
    }
}
