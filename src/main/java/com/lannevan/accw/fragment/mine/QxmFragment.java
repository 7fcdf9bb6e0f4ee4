/*
 * Shows five tab labels over a pager of five child fragments, and keeps the labels, the underline
 * views and the pager in step. initData creates the presenter and asks it for counts, and onResume
 * asks again. The presenter answers through getMyCatCountSuccess, which writes each label as
 * name(count). codeLogic builds the pages and connects the pager's page-selected callback to
 * updateTab. A tap on a label also calls updateTab, which highlights that label, shows its
 * underline and moves the pager. Tab indices 0 to 4 map to DtFragment, ZgFragment, ScFragment,
 * SpFragment and CircleFragment, in that order.
 */
package com.lannevan.accw.fragment.mine;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.mine.MyCatCountBean;
import com.lannevan.accw.presenter.mine.PersonalInfoP;
import com.lannevan.accw.utils.ViewPagerAdapter;
import com.lannevan.accw.widget.MyViewPager;

import java.util.ArrayList;

/**
 * Suppresses the lint check for fragments with a non-default constructor. When Android recreates
 * this fragment it uses the no-argument constructor, so userId is back to "" and the pages are
 * built with that value.
 */
@SuppressLint("ValidFragment")
public class QxmFragment extends SuperFragment implements PersonalInfoP.CountFace {
    @BindView(R.id.tv_dt)
    TextView tvDt;
    @BindView(R.id.tv_zg)
    TextView tvZg;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.tv_sp)
    TextView tvSp;
    @BindView(R.id.tv_qz)
    TextView tvQz;
    @BindView(R.id.viewpager)
    MyViewPager viewpager;
    @BindView(R.id.view_dt)
    View viewDt;
    @BindView(R.id.view_zg)
    View viewZg;
    @BindView(R.id.view_sc)
    View viewSc;
    @BindView(R.id.view_sp)
    View viewSp;
    @BindView(R.id.view_qz)
    View viewQz;
    /**
     * Created in initData. onResume dereferences it, so initData must have run before any resume.
     */
    private PersonalInfoP personalInfoP;

    /**
     * Passed to DtFragment and CircleFragment when the pages are built. It keeps its "" default if
     * the no-argument constructor was used.
     */
    private String userId = "";

    public QxmFragment(String userId) {
        this.userId = userId;
    }

    public QxmFragment() {
    }

    @Override
    protected void initData() {
        super.initData();
        personalInfoP = new PersonalInfoP(this, activity);
        personalInfoP.getMyCatCount();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are requested again on every resume, so the labels are refreshed each time the
        // fragment comes back into view.
        personalInfoP.getMyCatCount();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qxm;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // The list order is the tab order. Indices 0 to 4 here are the same indices that
        // onViewClicked passes to updateTab for tv_dt, tv_zg, tv_sc, tv_sp and tv_qz.
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new DtFragment(userId));
        list.add(new ZgFragment());
        list.add(new ScFragment());
        list.add(new SpFragment());
        list.add(new CircleFragment(userId));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // After a swipe the page is already selected, so the setCurrentItem call inside
                // updateTab targets the current page. A swipe and a label tap therefore end in the
                // same highlight state.
                viewpager.requestLayout();
                updateTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), list);
        viewpager.setAdapter(adapter);
        // With the limit equal to the page count (5), every page stays created next to the current
        // one, so switching tabs never destroys and rebuilds a child fragment.
        viewpager.setOffscreenPageLimit(adapter.getCount());
    }

    @OnClick({R.id.tv_dt, R.id.tv_zg, R.id.tv_sc, R.id.tv_sp, R.id.tv_qz})
    public void onViewClicked(View view) {
        // Maps each label's id to its page index. An id with no case leaves the tabs unchanged.
        switch (view.getId()) {
            case R.id.tv_dt:
                updateTab(0);
                break;
            case R.id.tv_zg:
                updateTab(1);
                break;
            case R.id.tv_sc:
                updateTab(2);
                break;
            case R.id.tv_sp:
                updateTab(3);
                break;
            case R.id.tv_qz:
                updateTab(4);
                break;
        }
    }

    /**
     * Each branch paints the chosen label with color657934 and the other four with color666666,
     * and makes only the chosen underline visible. For example, b = 2 highlights tvSc and shows
     * viewSc. An index outside 0 to 4 changes no colors or underlines but still reaches
     * setCurrentItem.
     */
    private void updateTab(int b) {
        if (b == 0) {
            tvDt.setTextColor(getResources().getColor(R.color.color657934));
            tvZg.setTextColor(getResources().getColor(R.color.color666666));
            tvSc.setTextColor(getResources().getColor(R.color.color666666));
            tvSp.setTextColor(getResources().getColor(R.color.color666666));
            tvQz.setTextColor(getResources().getColor(R.color.color666666));
            viewDt.setVisibility(View.VISIBLE);
            viewZg.setVisibility(View.GONE);
            viewSc.setVisibility(View.GONE);
            viewSp.setVisibility(View.GONE);
            viewQz.setVisibility(View.GONE);
        } else if (b == 1) {
            tvZg.setTextColor(getResources().getColor(R.color.color657934));
            tvDt.setTextColor(getResources().getColor(R.color.color666666));
            tvSc.setTextColor(getResources().getColor(R.color.color666666));
            tvSp.setTextColor(getResources().getColor(R.color.color666666));
            tvQz.setTextColor(getResources().getColor(R.color.color666666));
            viewZg.setVisibility(View.VISIBLE);
            viewDt.setVisibility(View.GONE);
            viewSc.setVisibility(View.GONE);
            viewSp.setVisibility(View.GONE);
            viewQz.setVisibility(View.GONE);

        } else if (b == 2) {
            tvSc.setTextColor(getResources().getColor(R.color.color657934));
            tvDt.setTextColor(getResources().getColor(R.color.color666666));
            tvZg.setTextColor(getResources().getColor(R.color.color666666));
            tvSp.setTextColor(getResources().getColor(R.color.color666666));
            tvQz.setTextColor(getResources().getColor(R.color.color666666));
            viewSc.setVisibility(View.VISIBLE);
            viewDt.setVisibility(View.GONE);
            viewZg.setVisibility(View.GONE);
            viewSp.setVisibility(View.GONE);
            viewQz.setVisibility(View.GONE);
        } else if (b == 3) {
            tvSp.setTextColor(getResources().getColor(R.color.color657934));
            tvDt.setTextColor(getResources().getColor(R.color.color666666));
            tvSc.setTextColor(getResources().getColor(R.color.color666666));
            tvZg.setTextColor(getResources().getColor(R.color.color666666));
            tvQz.setTextColor(getResources().getColor(R.color.color666666));
            viewSp.setVisibility(View.VISIBLE);
            viewDt.setVisibility(View.GONE);
            viewSc.setVisibility(View.GONE);
            viewZg.setVisibility(View.GONE);
            viewQz.setVisibility(View.GONE);
        } else if (b == 4) {
            tvQz.setTextColor(getResources().getColor(R.color.color657934));
            tvDt.setTextColor(getResources().getColor(R.color.color666666));
            tvSc.setTextColor(getResources().getColor(R.color.color666666));
            tvSp.setTextColor(getResources().getColor(R.color.color666666));
            tvZg.setTextColor(getResources().getColor(R.color.color666666));
            viewZg.setVisibility(View.GONE);
            viewDt.setVisibility(View.GONE);
            viewSc.setVisibility(View.GONE);
            viewSp.setVisibility(View.GONE);
            viewQz.setVisibility(View.VISIBLE);
        }
        // A label tap moves the pager here. This fires onPageSelected, which calls updateTab again
        // with the same index.
        viewpager.setCurrentItem(b);
    }

    @Override
    public void getMyCatCountSuccess(MyCatCountBean bean) {
        Log.e("TAG", "getMyCatCountSuccess: " + (bean != null ? bean.getDynamicCount() : null));
        // A null bean leaves the labels as they were. If getDynamic() returns a name L and
        // getDynamicCount() returns 3, tvDt shows "L(3)"; the other four labels follow the same
        // pattern.
        if (bean != null) {
            tvDt.setText(bean.getDynamic() + "(" + bean.getDynamicCount() + ")");
            tvZg.setText(bean.getThumb() + "(" + bean.getThumbCount() + ")");
            tvSc.setText(bean.getCollection() + "(" + bean.getCollectionCount() + ")");
            tvSp.setText(bean.getGoods() + "(" + bean.getGoodCount() + ")");
            tvQz.setText(bean.getCircle() + "(" + bean.getCircleCount() + ")");
        }
    }

}
