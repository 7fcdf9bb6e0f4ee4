/*
 * Shows orders in five tabs, each an AllOrderFragment, kept in step with a swipeable ViewPager.
 * initData builds the fragments, tab entries and pager adapter, and links tab taps to the pager
 * and page changes back to the tab bar. codeLogic reads the starting index from the intent, sets a
 * matching title and moves the pager there. mTitle, mIconSelectIds, mIconUnselectIds and the
 * fragment list are indexed in parallel, so all four must keep the same length and order.
 */
package com.lannevan.accw.ui.mine.order;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperFragmentActivity;
import com.lannevan.accw.bean.main.TabEntity;
import com.lannevan.accw.fragment.mine.order.AllOrderFragment;

import java.util.ArrayList;

public class ShoppingOrderUI extends SuperFragmentActivity {

    @BindView(R.id.mCommonTabLayout)
    CommonTabLayout mCustomTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Entry i of each icon array belongs to tab i; TabEntity receives the selected icon before the
     * unselected one.
     */
    private int[] mIconUnselectIds = {R.mipmap.ic_order_all_false, R.mipmap.ic_order_jjzd_false, R.mipmap.ic_order_ydz_false, R.mipmap.ic_order_wx_false, R.mipmap.ic_order_hy_false};
    private int[] mIconSelectIds = {R.mipmap.ic_order_all_true, R.mipmap.ic_order_jjdz_true, R.mipmap.ic_order_ydz_true, R.mipmap.ic_order_wxdd_true, R.mipmap.ic_order_hydd_true};

    private String[] mTitle = {"全部订单", "即将到账", "已到账", "无效订单", "好友订单"};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private ArrayList<Fragment> mFragment = new ArrayList<>();

    private int index;

    @Override
    protected void initData() {
        super.initData();
        // Fragment arguments run from -1 to 3 while tab positions run from 0 to 4, so tab 0 (全部订单)
        // gets -1 and tab 4 (好友订单) gets 3.
        mFragment.add(AllOrderFragment.getInstance(-1));
        mFragment.add(AllOrderFragment.getInstance(0));
        mFragment.add(AllOrderFragment.getInstance(1));
        mFragment.add(AllOrderFragment.getInstance(2));
        mFragment.add(AllOrderFragment.getInstance(3));

        // The loop bound comes from mTitle, so a shorter icon array would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < mTitle.length; i++) {
            mTabEntities.add(new TabEntity(mTitle[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mCustomTabLayout.setTabData(mTabEntities);
        mViewPager.setAdapter(new InnerPagerAdapter(getSupportFragmentManager(), mFragment, mTitle));
        // A tab tap moves the pager and a page change selects the tab, which keeps tapping and
        // swiping in sync in both directions.
        mCustomTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int positon, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCustomTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Defaults to 0 when the extra is absent. A value outside 0 to 4 sets no title, and
        // ViewPager clamps it into the page range. The title reflects only this starting index and
        // is not changed when the user switches tabs.
        index = getIntent().getIntExtra("index", 0);
        if (index == 0) {
            setTitle("全部订单");
        } else if (index == 1) {
            setTitle("即将到账");
        } else if (index == 2) {
            setTitle("已到账");
        } else if (index == 3) {
            setTitle("无效订单");
        } else if (index == 4) {
            setTitle("好友订单");
        }
        mViewPager.setCurrentItem(index);
        setGotoBtn("上传订单编号");
        setBackBtn();

    }

    /**
     * Holds the activity's own fragment list. FragmentPagerAdapter calls getItem only when the
     * fragment manager holds no fragment yet for that position.
     */
    class InnerPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments = new ArrayList<>();

        private String[] titles;

        public InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The position must be a valid index into titles; titles and fragments have five
            // entries each here.
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * The empty override skips the superclass's detach, so a page that has been created stays
         * attached after it scrolls out of range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        /**
         * POSITION_NONE makes the pager treat every page as changed whenever notifyDataSetChanged
         * is called.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

}
