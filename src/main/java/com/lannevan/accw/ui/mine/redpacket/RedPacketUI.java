/*
 * Shows the user's red packets as a four-page ViewPager under four text tabs, and each tab has its
 * own indicator view. Tab clicks and page swipes both go through updateTab. That method stores the
 * index in status, shows only the matching indicator, recolors the tabs and moves the pager to
 * that page. Page 0 holds a ShareRecordFragment, and pages 1 to 3 each hold a RedPacketFragment.
 */
package com.lannevan.accw.ui.mine.redpacket;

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
import com.lannevan.accw.fragment.mine.redpacket.RedPacketFragment;
import com.lannevan.accw.fragment.mine.redpacket.ShareRecordFragment;

//我的红包
public class RedPacketUI extends SuperFragmentActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_fxjl)
    TextView tv_fxjl;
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
    @BindView(R.id.view3)
    View view3;

    @BindView(R.id.tv_goto)
    TextView tv_goto;

    /**
     * Last index passed to updateTab. The tabs, the indicators and the pager pages all use the
     * same 0 to 3 numbering.
     */
    public int status;

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("我的红包");
        setGotoBtn("使用规则");
        // The goto button, labelled with the usage-rules text, gets a stroked rounded background
        // and its own text color in place of the defaults.
        tv_goto.setBackgroundResource(R.drawable.shape_radius12_stroke_color_b20d24);
        tv_goto.setTextColor(getResources().getColor(R.color.colorC70012));

        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // With only four pages, the farthest page is 3 away, so a limit of 4 keeps every created
        // page alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(4);
        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe ends here and reuses updateTab, so the indicator and the tab colors
                // follow the page.
                updateTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(listener);
    }

    @OnClick({R.id.tv_fxjl, R.id.tv_wsy, R.id.tv_ysy, R.id.tv_ygq})
    public void onViewClicked(View view) {
        // The mapping is tv_fxjl 0, tv_wsy 1, tv_ysy 2 and tv_ygq 3. The cases are written out of
        // order, but the numbers follow this mapping.
        switch (view.getId()) {
            case R.id.tv_fxjl:
                updateTab(0);
                break;
            case R.id.tv_wsy:
                updateTab(1);
                break;
            case R.id.tv_ygq:
                updateTab(3);
                break;
            case R.id.tv_ysy:
                updateTab(2);
                break;
        }
    }

    /**
     * Every value other than 0, 1 or 2 takes the last branch and lights tab 3. For example,
     * updateTab(5) shows view3 and highlights tv_ygq, while status and setCurrentItem receive 5.
     */
    private void updateTab(int status) {
        this.status = status;
        if (status == 0) {
            view0.setVisibility(View.VISIBLE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            setTabColor(tv_fxjl, tv_wsy, tv_ygq, tv_ysy);

        } else if (status == 1) {
            view0.setVisibility(View.GONE);
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
            setTabColor(tv_wsy, tv_ygq, tv_ysy, tv_fxjl);

        } else if (status == 2) {
            view0.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.GONE);
            setTabColor(tv_ysy, tv_ygq, tv_wsy, tv_fxjl);

        } else {
            view0.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.VISIBLE);
            setTabColor(tv_ygq, tv_ysy, tv_wsy, tv_fxjl);
        }
        // Runs after the visual update, so a tab click also turns the pager. After a swipe, the
        // pager is already on this page.
        viewPager.setCurrentItem(status);
    }

    /**
     * The first argument gets the selected color, and the other three share the unselected color,
     * so their order does not matter.
     */
    private void setTabColor(TextView selected, TextView other1, TextView other2, TextView other3) {
        selected.setTextColor(getResources().getColor(R.color.color657934));
        other1.setTextColor(getResources().getColor(R.color.color757575));
        other2.setTextColor(getResources().getColor(R.color.color757575));
        other3.setTextColor(getResources().getColor(R.color.color757575));
    }


    /**
     * Builds a new fragment for each getItem call. FragmentPagerAdapter only calls getItem when
     * its FragmentManager holds no fragment for that position yet.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new ShareRecordFragment();
            }
            return new RedPacketFragment();
        }

        @Override
        public int getCount() {
            // The fixed count of 4 matches the four tabs and the four indicator views.
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Every title is empty, because the tabs are separate text views and not pager titles.
            return "";
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_redpacket;
    }


}
