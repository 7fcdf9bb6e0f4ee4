/*
 * Shows the circle screen: a two-tab pager of circle lists and a horizontal strip of circles
 * loaded page by page through the squareCircleList request. initData wires the pager, builds the
 * strip adapter, sends the first request and hooks pull-to-refresh and load-more. Those handlers
 * reset or advance pageIndex and then call getListAddCircle. Each response either rebuilds the
 * strip list or is handed on as a further page. On page 1 the rebuilt list starts with a blank
 * item that renders as the hot-circles entry. A login prompt is shown on each resume while no
 * token is stored.
 */
package com.lannevan.accw.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.cat.SquareCircleListBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.ui.circle.AllCircleUi;
import com.lannevan.accw.ui.circle.CircleDetailsUi;
import com.lannevan.accw.ui.circle.FollowCircleFragment;
import com.lannevan.accw.ui.circle.StartCircleDetails;
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.utils.DataUtil;
import com.lannevan.accw.utils.ExitUtil;
import com.lannevan.accw.widget.CustomTabLayout;
import com.lannevan.accw.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.HashMap;

//我的圈子
public class CircleUI extends SuperActivity {

    /**
     * Tab titles, passed to setViewPager together with mFragment, so their order must match the
     * order fragments are added in initData.
     */
    private String[] mTitle = { "关注的圈子", "广场"};
    private ArrayList<Fragment> mFragment = new ArrayList<>();

    @BindView(R.id.tabLayout)
    CustomTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    CustomViewPager mViewPager;
    @BindView(R.id.circle_rl)
    RecyclerView circle_rl;
    @BindView(R.id.init_login)
    LinearLayout init_login; //未登录状态
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    private int position;
    private BaseRecyclerAdapter<SquareCircleListBean> mStringBaseRecyclerAdapter;
    private ExitUtil exitUtil;
    /**
     * Page number for the next strip request; 1 makes the response rebuild the list, larger values
     * hand it to the adapter as an extra page.
     */
    private int pageIndex=1;

    @Override
    protected void onResume()
    {
        super.onResume();
        // Checked again on every resume, so a prompt hidden with the close button comes back while
        // still logged out, and stays hidden once a token has been stored.
        if (TextUtils.isEmpty(DataUtil.getStringData(this, "token", ""))) {
            init_login.setVisibility(View.VISIBLE);
        } else {
            init_login.setVisibility(View.GONE);
        }
    }
    @Override
    protected void initData() {
        super.initData();
        // Created here and used by onKeyDown, so back handling relies on initData having run
        // first.
        exitUtil = new ExitUtil(activity);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mViewPager.requestLayout();
                CircleUI.this.position = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Argument 1 goes with the first title and 0 with the second; swapping these lines would
        // show each list under the other title.
        mFragment.add(new FollowCircleFragment(1));
        mFragment.add(new FollowCircleFragment(0));
        mTabLayout.setViewPager(mViewPager, mTitle, this, mFragment);
        circle_rl.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        //往circle_rl中设置adapter
        mStringBaseRecyclerAdapter = new BaseRecyclerAdapter<SquareCircleListBean>(this, R.layout.item_circle_ui) {
            @Override
            public void convert(BaseViewHolder holder,  SquareCircleListBean bean) {
                // Position 0 holds the blank placeholder bean that getListAddCircle inserts on
                // page 1, so its fields are ignored and a fixed label and icon are shown.
                if (holder.getAdapterPosition()==0){
                    //第一个条目为热门圈子
                    holder.setText(R.id.name,"热门圈子");
                    holder.setImageResource(R.id.img,R.mipmap.add_circle);
                }else {
                    holder.setText(R.id.name, bean.getName());
                    holder.setImageResource(R.id.img, bean.getImgurl());
                }
                holder.setOnClickListener(R.id.img, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read again when the click happens rather than kept from
                        // bind time, so the check follows the holder's current place in the list.
                        if (holder.getAdapterPosition()==0){
                            startActivity(AllCircleUi.class,null);
                        }else{
                            Intent intent = new Intent();
                            intent.setClass(CircleUI.this, CircleDetailsUi.class);
                            Bundle bundle = new Bundle();
                            // The circle id reaches the details screen as a string under the key
                            // id.
                            bundle.putString("id",(bean.getId()+""));
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                });
            }
        };
        circle_rl.setAdapter(mStringBaseRecyclerAdapter);
        //拿数据
        getListAddCircle();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is appended when it arrives. The indicator closes at once.
                pageIndex++;
                getListAddCircle();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1, so the response replaces the list and restores the
                // placeholder entry.
                pageIndex = 1;
                getListAddCircle();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Page 1 replaces the whole adapter list; a later page is appended to it.
     */
    private void getListAddCircle() {
        // Captured before the request so the callback chooses replace or append by the page it
        // actually asked for. For example, if a refresh resets pageIndex to 1 while page 3 is
        // loading, the late page 3 result is still not treated as page 1.
        final int requestedPage = pageIndex;
        HashMap<String,String> map=new HashMap<>();
        // Ten items per page; the page number is sent under both pageNum and pageIndex with the
        // same value.
        map.put("limit","10");
        map.put("pageNum",requestedPage+"");
        map.put("addCircle","1");
        map.put("pageIndex",pageIndex+"");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<SquareCircleListBean>() {
            @Override
            protected Class<SquareCircleListBean> getHttpClass() {
                return SquareCircleListBean.class;
            }

            @Override
            public void onSuccess(ArrayList<SquareCircleListBean> results) {
                super.onSuccess(results);
                // Example: page 2 with ten results goes straight to UpdataList, and no second
                // placeholder is added.
                if (requestedPage > 1) {
                    mStringBaseRecyclerAdapter.UpdataList(results);
                    return;
                }
                //首位放一个空条目，用作热门圈子入口
                ArrayList<SquareCircleListBean> arrayList=new ArrayList<>();
                // If page 1 returns no results, the list still holds this one placeholder, so the
                // hot-circles entry stays visible.
                SquareCircleListBean testBean = new SquareCircleListBean();
                arrayList.add(0,testBean);
                arrayList.addAll(results);
                mStringBaseRecyclerAdapter.setList(arrayList);
            }
        }, R.string.squareCircleList,map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
    }

    @OnClick({R.id.start_circle, R.id.close, R.id.logo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_circle:
                startActivity(StartCircleDetails.class,null);
                break;
            case R.id.close:
                // Hides the login prompt only until the next onResume check.
                init_login.setVisibility(View.GONE);
                break;
            case R.id.logo:
                startActivity(LoginUI.class, null);
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is consumed; other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
