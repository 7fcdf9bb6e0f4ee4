/*
 * Two fixed tabs, newest posts and the same-city feed, placed in one pager.
 */
package com.lannevan.accw.ui.cat;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.widget.CustomTabLayout;

import java.util.ArrayList;

public class CatBrushFragment extends SuperFragment {
    @BindView(R.id.tabLayout)
    CustomTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Titles pair with mFragment by index, so their order must match the order in which the
     * fragments are added.
     */
    private String[] mTitle = {"最新", "同城"};
    private ArrayList<Fragment> mFragment = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cat_brush;
    }

    @Override
    protected void initData() {
        super.initData();
        // Cleared so running initData again does not add a second pair of fragments.
        mFragment.clear();
        mFragment.add(new BrushNewestFragment());
        mFragment.add(new CatSameCityFragment());
        mTabLayout.setViewPager(mViewPager, mTitle, this, mFragment);
    }
}
