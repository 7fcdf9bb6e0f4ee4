/*
 * Hosts a three-tab wizard for publishing a selection, with BasicSelectionFragment,
 * VoteSelectionUI and SeniorSettingFragment as tabs 0, 1 and 2, matching the order of mTitle. Each
 * earlier step reports through ViewPageDown with the next tab index and the bean filled in so far.
 * The activity keeps that bean and hands it to the next fragment before switching tabs. In this
 * way one SelectpublishInfo is built up across the steps and is finally submitted by
 * SeniorSettingFragment.
 */
package com.lannevan.accw.ui.circle;

import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.circle.SelectpublishInfo;
import com.lannevan.accw.widget.CustomTabLayout;
import com.lannevan.accw.widget.NoScrollViewPager;

import java.util.ArrayList;

public class ReleaseSelectionUI extends SuperActivity {
    @BindView(R.id.tabLayout)
    CustomTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager mViewPager;
    private String[] mTitle = {"基本信息", "投票选项", "高级设置"};//标题
    private ArrayList<Fragment> mFragment = new ArrayList<>();//fragment
    private VoteSelectionUI mVoteSelectionUI;
    private SelectpublishInfo mSelectpublishInfo;
    private SeniorSettingFragment mSeniorSettingFragment;

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("发布评选");
        mFragment.add(new BasicSelectionFragment(new ViewPageDown() {
            @Override
            public void down(int i, SelectpublishInfo bean) {
                // Only the first step stamps the circle id, read from the launching intent's "id"
                // extra, so later steps inherit it through the shared bean.
                bean.setCircleid(getIntent().getStringExtra("id"));
                // The bean is stored before viewPagerPos runs, because viewPagerPos reads this
                // field rather than its argument.
                mSelectpublishInfo = bean;
                viewPagerPos(i);
            }
        }));
        mVoteSelectionUI = new VoteSelectionUI(new ViewPageDown() {
            @Override
            public void down(int i, SelectpublishInfo bean) {
                mSelectpublishInfo = bean;
                viewPagerPos(i);
            }
        });
        mFragment.add(mVoteSelectionUI);
        mSeniorSettingFragment = new SeniorSettingFragment();
        mFragment.add(mSeniorSettingFragment);
        mTabLayout.setViewPager(mViewPager, mTitle, this, mFragment);
    }

    /**
     * Indexes other than 1 and 2 do nothing. For example, down(1, bean) from the first step gives
     * the bean to mVoteSelectionUI and then shows tab 1.
     */
    public void viewPagerPos(int i) {
        if (i == 1) {
            mVoteSelectionUI.setBean(mSelectpublishInfo);
            mTabLayout.setCurrentTab(i);
        } else if (i == 2) {
            mSeniorSettingFragment.setBean(mSelectpublishInfo);
            mTabLayout.setCurrentTab(i);
        }
    }

    interface ViewPageDown {
        void down(int i, SelectpublishInfo mSelectpublishInfo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_selection;
    }
}
