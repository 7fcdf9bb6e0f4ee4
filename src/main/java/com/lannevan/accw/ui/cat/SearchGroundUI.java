/*
 * A search results screen that shows one keyword across four tabbed fragments. initData takes the
 * keyword from the intent's keyword extra and shows it in the search field. It then builds the
 * fragments and hands them to the tab layout together with the titles.
 */
package com.lannevan.accw.ui.cat;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.widget.CustomTabLayout;

import java.util.ArrayList;

public class SearchGroundUI extends SuperActivity {

    @BindView(R.id.tabLayout)
    CustomTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.edt_search)
    TextView edt_search;
    /**
     * Tab titles, one for each entry of mFragment, in the same order.
     */
    private String[] mTitle = {"内容", "圈子", "话题", "用户"};
    private ArrayList<Fragment> mFragment = new ArrayList<>();
    /**
     * Stays null when the intent has no keyword extra, and is then passed unchanged to all four
     * fragments.
     */
    private String mKeyword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_ground;
    }

    @OnClick({R.id.black_back})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.black_back:
                // The back view is the only id routed here, and clicking it closes the screen.
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mKeyword = mBundle.getString("keyword");
        }
        edt_search.setText(mKeyword);
        mFragment.add(new SearchGroundContentFragment(mKeyword));
        mFragment.add(new SearchCircleFragment(mKeyword));
        mFragment.add(new SearchSubjectFragment(mKeyword));
        mFragment.add(new SearchUserFragment(mKeyword));
        mTabLayout.setViewPager(mViewPager, mTitle, this, mFragment);
        // Only the first tab's title is made bold. This is the page the ViewPager shows by
        // default.
        mTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        edt_search.setOnClickListener(v -> finishActivity());
    }
}
