/*
 * Hosts a two-page pager under a header of two text labels, each with an underline view. initData
 * copies "phone" and "userId" from the extras, and MyPagerAdapter passes both to the first page's
 * fragment and userId alone to the second's. Tab clicks and page swipes both go through updateTab,
 * which recolours the labels, shows one underline and moves the pager, so header and page stay in
 * step however the user switches.
 */
package com.lannevan.accw.ui.mine.persnol;

import android.os.Bundle;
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
import com.lannevan.accw.fragment.mine.GghtFragment;
import com.lannevan.accw.fragment.mine.GzrFragment;
import com.lannevan.accw.widget.MyViewPager;

public class AttentionUI extends SuperFragmentActivity {

    @BindView(R.id.tv_gzr)
    TextView tvGzr;
    @BindView(R.id.tv_gzht)
    TextView tvGzht;
    @BindView(R.id.view_gzr)
    View viewGzr;
    @BindView(R.id.view_zght)
    View viewZght;
    @BindView(R.id.viewPager)
    MyViewPager viewPager;

    /**
     * Handed to the fragments when getItem creates them; empty by default, and null if the extras
     * exist but lack the key.
     */
    private String phone = "";
    private String userId = "";

    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            phone = extras.getString("phone");
            userId = extras.getString("userId");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("关注");
        setBackBtn();
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // With only two pages, a limit of 1 keeps both fragments alive while either page is shown.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                viewPager.requestLayout();
                updateTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Index 0 highlights the first label and underline; any other index highlights the second, so
     * only 0 and 1 are meaningful here.
     */
    private void updateTab(int index) {
        if (index == 0) {
            tvGzr.setTextColor(getResources().getColor(R.color.color657934));
            tvGzht.setTextColor(getResources().getColor(R.color.color666666));
            viewGzr.setVisibility(View.VISIBLE);
            viewZght.setVisibility(View.GONE);
        } else {
            tvGzr.setTextColor(getResources().getColor(R.color.color666666));
            tvGzht.setTextColor(getResources().getColor(R.color.color657934));
            viewGzr.setVisibility(View.GONE);
            viewZght.setVisibility(View.VISIBLE);
        }
        // After a tab click this moves the pager; after a swipe the pager is already on that
        // index.
        viewPager.setCurrentItem(index);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attention;
    }
    @OnClick({R.id.tv_gzr, R.id.tv_gzht})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gzr:
                updateTab(0);
                break;
            case R.id.tv_gzht:
                updateTab(1);
                break;
        }
    }

    /**
     * Fixed at two pages with empty titles, because the labels above the pager act as the header.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter{
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when it holds no fragment for the position,
            // so each page's fragment is built once rather than on every swipe.
            if (position == 0){
                return new GzrFragment(phone,userId);
            }else {
                return new GghtFragment(userId);
            }
        }
        @Override
        public int getCount() {
            return 2;
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }
}
