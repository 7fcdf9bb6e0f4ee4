/*
 * Shows circle rankings as one tab per category. initData sets the title and back button, then
 * getData requests the first page of the category list with type 1 and pid 0. Each returned
 * category becomes a tab title and a CircleTalentListFragment given its id as text. All of them
 * are handed together to CustomTabLayout with the view pager.
 */
package com.lannevan.accw.ui.circle;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.circle.CategoryListBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.ui.cat.CircleTalentListFragment;
import com.lannevan.accw.widget.CustomTabLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class CircleBillboardUi extends SuperActivity {
    @BindView(R.id.tabLayout)
    CustomTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * The list is appended to on each successful response and never cleared in this class.
     */
    private ArrayList<Fragment> mFragment = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_billboard;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle("圈子榜单");
        setBackBtn();

        getData();
    }

    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("type", "1");
        map.put("pid", "0");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<CategoryListBean>() {
            @Override
            public void onSuccess(ArrayList<CategoryListBean> list) {
                super.onSuccess(list);
                String[] strings = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    strings[i] = list.get(i).getName();
                    mFragment.add(new CircleTalentListFragment(list.get(i).getId() + ""));
                }
                mTabLayout.setViewPager(mViewPager, strings, CircleBillboardUi.this, mFragment);
                // Only the first tab title is made bold, and only when at least one category came
                // back, so an empty list skips getTitleView(0).
                if (strings.length > 0) {
                    mTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
                }
            }

            @Override
            protected Class<CategoryListBean> getHttpClass() {
                return CategoryListBean.class;
            }
        }, R.string.categoryList, map);
    }
}
