/*
 * Shows a paged, pull-to-refresh list of friends and lets the user open a friend's profile or
 * unfollow them. initData reads the extras, creates the two presenters, requests page 1 and builds
 * the adapter, while codeLogic wires refresh to reset pageindex to 1 and load-more to increment
 * it. Both presenters answer through the FriendFace and FollowFace callbacks on this activity. The
 * shared pageindex decides in getFriendListSuccess whether rows replace or extend the adapter, and
 * a successful unfollow reloads from page 1.
 */
package com.lannevan.accw.ui.mine.persnol;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.AddessBookAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.fabu.FriendListBean;
import com.lannevan.accw.presenter.fabu.DynamicP;
import com.lannevan.accw.presenter.mine.FollowP;
import com.lannevan.accw.ui.mine.OtherInfoUI;

import java.util.ArrayList;
import java.util.List;

public class AddressBookUI extends SuperActivity  implements DynamicP.FriendFace, FollowP.FollowFace {

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.rlv_address)
    RecyclerView rlvAddress;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private AddessBookAdapter bookAdapter;
    private DynamicP dynamicP;
    private FollowP followP;

    /**
     * Starts empty and is overwritten from the "phone" extra when extras exist; Bundle.getString
     * gives null if that key is absent.
     */
    private String phone = "";
    /**
     * Page number, starting at 1, sent to the presenter as a string: refresh and unfollow set it
     * to 1, load-more increments it, and getFriendListSuccess reads it to choose between replacing
     * and appending rows.
     */
    private int pageindex = 1;
    private int pagesize = 20;

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("通讯录好友");
        // 刷新
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so after the initial load (pageindex 1) the
                // first load-more asks for "2", the next for "3", and so on.
                pageindex++;
                dynamicP.getFriendLsit(pageindex+"","");
                // The load-more indicator is closed right after the request is issued, without
                // waiting for the presenter's result.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to 1 makes the next getFriendListSuccess replace the rows instead of
                // appending them.
                pageindex = 1;
                dynamicP.getFriendLsit(pageindex+"","");
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            phone = extras.getString("phone");
        }
        dynamicP = new DynamicP(this,activity);
        followP = new FollowP(this,activity);
        dynamicP.getFriendLsit(pageindex+"","");
        initAdapter();
    }

    /**
     * Sets up a vertical list with two row callbacks: tapping a row opens OtherInfoUI with that
     * friend's id under "userId", and tapping the row's button asks followP to unfollow that id.
     */
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvAddress.setLayoutManager(manager);
        bookAdapter = new AddessBookAdapter();
        bookAdapter.setActivity(activity);
        rlvAddress.setAdapter(bookAdapter);
        bookAdapter.setOnItem(new AddessBookAdapter.OnItem() {
            @Override
            public void onClick(int pos) {
                // pos indexes the adapter's current list, so it picks the FriendListBean shown at
                // that row.
                ArrayList<FriendListBean> list = (ArrayList<FriendListBean>)bookAdapter.getList();
                Bundle b = new Bundle();
                b.putString("userId",""+list.get(pos).getId());
                startActivity(OtherInfoUI.class,b);
            }
        });
        bookAdapter.setOnItemClick(new AddessBookAdapter.OnItemClick() {
            @Override
            public void onClick(int pos, TextView tv) {
                ArrayList<FriendListBean> list = (ArrayList<FriendListBean>)bookAdapter.getList();
                // The outcome comes back through putUnFollowSuccess, which reloads the list.
                followP.putUnFollow(""+list.get(pos).getId(),"1");
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_book;
    }

    @Override
    public void getFriendListSuccess(List<FriendListBean> list) {
        Log.e("TAG", "getFriendListSuccess: "+ list.toString());
        // A non-empty first page replaces the rows and later pages are appended. An empty result
        // hides the list and shows the empty image only on the first page.
        if(list.size()>0){
            ivEmpty.setVisibility(View.GONE);
            rlvAddress.setVisibility(View.VISIBLE);
            if(pageindex>1){
                bookAdapter.addList(list);
            }else{
                bookAdapter.setList(list);
            }
        }else if(pageindex==1){
            ivEmpty.setVisibility(View.VISIBLE);
            rlvAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public void putFollowSuccess(String result) {
    }

    @Override
    public void putUnFollowSuccess(String result) {
        makeText("取消成功！");
        // Reloads from the first page so the unfollowed friend's row reflects the change.
        pageindex = 1;
        dynamicP.getFriendLsit(pageindex+"","");
    }
}
