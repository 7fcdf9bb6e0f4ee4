/*
 * Shows a three-page coupon screen where a ViewPager and three tappable text tabs, each with an
 * indicator view, stay in step. Swipes arrive through onPageSelected and tab taps through
 * onViewClicked. Both go to updateTab, which stores the index in status, shows only the matching
 * indicator, highlights the matching tab text and moves the pager.
 */
package com.lannevan.accw.ui.mine.coupon;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperFragmentActivity;
import com.lannevan.accw.fragment.mine.coupon.CouponsFragment;

/**
 * // 优惠劵
 */
public class CouponUI extends SuperFragmentActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tv_wsy)
    TextView tv_wsy;
    @BindView(R.id.tv_ysy)
    TextView tv_ysy;
    @BindView(R.id.tv_ygq)
    TextView tv_ygq;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;

    /**
     * Holds the last index passed to updateTab. It stays 0 until the first swipe or tap.
     */
    public int status;//0未使用，1已使用，2已过期

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupons;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("优惠券");
        setGotoBtn("使用说明");

        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // With three pages, no page is more than two away from another. A limit of 3 therefore
        // keeps every page's fragment alive instead of rebuilding it on a swipe.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                updateTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.tv_wsy, R.id.tv_ysy, R.id.tv_ygq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wsy:
                updateTab(0);
                break;
            case R.id.tv_ysy:
                updateTab(1);
                break;
            case R.id.tv_ygq:
                updateTab(2);
                break;
        }
    }

    /**
     * Any index other than 0 or 1 falls into the last branch. For example, pos 2 shows view2,
     * highlights tv_ygq and moves the pager to item 2.
     */
    private void updateTab(int pos) {
        status = pos;
        if (status == 0) {
            view0.setVisibility(View.VISIBLE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            setTabColor(tv_wsy, tv_ygq, tv_ysy);
        } else if (status == 1) {
            view0.setVisibility(View.GONE);
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            setTabColor(tv_ysy, tv_ygq, tv_wsy);
        } else {
            view0.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            setTabColor(tv_ygq, tv_ysy, tv_wsy);
        }
        // When reached from onPageSelected the page is already current, so ViewPager reports no
        // new selection and the calls do not loop.
        viewPager.setCurrentItem(status);
    }

    /**
     * The first view gets the highlight color and the other two share the plain color, so the
     * order of tv2 and tv3 does not matter.
     */
    private void setTabColor(TextView tv1, TextView tv2, TextView tv3) {
        tv1.setTextColor(getResources().getColor(R.color.color657934));
        tv2.setTextColor(getResources().getColor(R.color.color757575));
        tv3.setTextColor(getResources().getColor(R.color.color757575));
    }

    /**
     * FragmentPagerAdapter calls getItem only when no fragment exists yet for a position. Each of
     * the three CouponsFragment instances is therefore created once and then reused.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return new CouponsFragment();
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }
}
