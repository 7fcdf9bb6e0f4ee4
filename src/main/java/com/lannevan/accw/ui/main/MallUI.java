/*
 * Shows the mall screen: eight mall fragments are paged in a ViewPagerUtil and titled by a
 * SlidingTabLayout. Setup runs from codeLogic, which fills mFragments and wires the adapter, pager
 * and tab layout. The adapter reads both mFragments and mTitles by position, so the two must stay
 * the same length and order. Back presses are handed to ExitUtil.
 */
package com.lannevan.accw.ui.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperFragmentActivity;
import com.lannevan.accw.fragment.mall.MallCwypFragment;
import com.lannevan.accw.fragment.mall.MallFszbFragment;
import com.lannevan.accw.fragment.mall.MallJjshFragment;
import com.lannevan.accw.fragment.mall.MallJxFragment;
import com.lannevan.accw.fragment.mall.MallLwFragment;
import com.lannevan.accw.fragment.mall.MallMbzFragment;
import com.lannevan.accw.fragment.mall.MallMwcFragment;
import com.lannevan.accw.fragment.mall.MallYzmmFragment;
import com.lannevan.accw.utils.ExitUtil;
import com.lannevan.accw.utils.ViewPagerUtil;

import java.util.ArrayList;

/**
 * 商城
 */

public class MallUI extends SuperFragmentActivity implements ViewPager.OnPageChangeListener, OnTabSelectListener {
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPagerUtil mViewPager;

    /**
     * Filled once by initFragment and read by MyPagerAdapter; index i here must match title i in
     * mTitles.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles by page index; getPageTitle indexes this array up to mFragments.size() - 1, so a
     * fragment added without a title here throws ArrayIndexOutOfBoundsException.
     */
    private String[] mTitles = {"精选", "宇宙名喵", "宠物用品", "猫@文创",
            "居家生活", "服饰珠宝", "礼物", "猫本尊"};
    private ExitUtil exitUtil;

    @Override
    protected void initData() {
        super.initData();
        exitUtil = new ExitUtil(activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Needs mTabLayout and mViewPager already bound, because initFragment uses them at once.
        initFragment();
    }

    /**
     * Appends to mFragments rather than replacing it, so it must run only once per activity; a
     * second run would give 16 pages against 8 titles.
     */
    private void initFragment() {
        mFragments.add(new MallJxFragment());//精选
        mFragments.add(new MallYzmmFragment());//宇宙名喵
        mFragments.add(new MallCwypFragment());//宠物用品
        mFragments.add(new MallMwcFragment());//猫@文创
        mFragments.add(new MallJjshFragment());//居家生活
        mFragments.add(new MallFszbFragment());//服饰珠宝
        mFragments.add(new MallLwFragment());//礼物
        mFragments.add(new MallMbzFragment());//猫本尊

        mTabLayout.setOnTabSelectListener(this);
        mViewPager.addOnPageChangeListener(this);
        // The pager's fragments live in this activity's support FragmentManager.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());

        mViewPager.setAdapter(adapter);
        // The tab layout reads its titles from the adapter, so the adapter is set on the pager
        // first.
        mTabLayout.setViewPager(mViewPager);

        mViewPager.setCanScroll(false);
        // Opens on page 0, the 精选 tab.
        mViewPager.setCurrentItem(0);
    }

    /**
     * Serves pages straight from mFragments; the pager asks getItem for a position only when the
     * FragmentManager has no fragment stored for it.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Back goes to ExitUtil and is consumed; every other key falls through to the activity's
     * default key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall;
    }
}
