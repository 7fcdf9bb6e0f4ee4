package com.lannevan.accw.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.lannevan.accw.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab strip over a ViewPager of fragments: one tab per title, each tab's title in its own
 * TextView, and the tabs and pages kept on the same position.
 */
public class CustomTabLayout extends TabLayout {
    /**
     * More tabs than this scroll instead of sharing the width.
     */
    private static final int MAX_FIXED_TABS = 4;

    private ViewPager mViewPager;
    private List<TextView> mTitleViews = new ArrayList<>();

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Pages of an activity: the fragments live in its support fragment manager.
     */
    public void setViewPager(ViewPager viewPager, String[] titles, FragmentActivity activity, ArrayList<Fragment> fragments) {
        setViewPager(viewPager, titles, activity.getSupportFragmentManager(), fragments);
    }

    /**
     * Pages inside a fragment: the fragments live in its child fragment manager.
     */
    public void setViewPager(ViewPager viewPager, String[] titles, Fragment fragment, ArrayList<Fragment> fragments) {
        setViewPager(viewPager, titles, fragment.getChildFragmentManager(), fragments);
    }

    private void setViewPager(ViewPager viewPager, String[] titles, FragmentManager fm, ArrayList<Fragment> fragments) {
        mViewPager = viewPager;
        viewPager.setAdapter(new InnerPagerAdapter(fm, fragments, titles));
        setTabMode(titles.length > MAX_FIXED_TABS ? MODE_SCROLLABLE : MODE_FIXED);
        int selected = getResources().getColor(R.color.color657934);
        int normal = getResources().getColor(R.color.color666666);
        setSelectedTabIndicatorColor(selected);
        setupWithViewPager(viewPager);
        // Each tab shows its title in a TextView of its own, so callers can style it. The tab
        // passes its selected state on to it, which picks the colour.
        ColorStateList colors = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{selected, normal});
        mTitleViews.clear();
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setTextColor(colors);
            Tab tab = getTabAt(i);
            tab.setCustomView(title);
            title.setSelected(tab.isSelected());
            mTitleViews.add(title);
        }
    }

    /**
     * The title of the tab at position, as set by setViewPager.
     */
    public TextView getTitleView(int position) {
        return mTitleViews.get(position);
    }

    /**
     * Moves the pager to position; the tab follows the page.
     */
    public void setCurrentTab(int position) {
        mViewPager.setCurrentItem(position);
    }

    private static class InnerPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;
        private String[] titles;

        InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
