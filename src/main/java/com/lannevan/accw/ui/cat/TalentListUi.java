/*
 * Activity that loads the interest categories and shows one TalentListFragment per category under
 * a tab layout over a ViewPager. After setting the title and back button, initData posts the
 * category request with no parameters. Its handler builds the tab titles and the fragments in the
 * same order, then hands both to CustomTabLayout.
 */
package com.lannevan.accw.ui.cat;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.cat.InterestPersonCategorysBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.widget.CustomTabLayout;

import java.util.ArrayList;
import java.util.HashMap;

//兴趣达人榜
public class TalentListUi extends SuperActivity {

    @BindView(R.id.tabLayout)
    CustomTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Holds the fragments in category order, so fragment i belongs to tab title i.
     */
    private ArrayList<Fragment> mFragment = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        setTitle("兴趣达人榜");
        setBackBtn();
        getData();
    }

    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<InterestPersonCategorysBean>() {
            @Override
            public void onSuccess(ArrayList<InterestPersonCategorysBean> datas) {
                super.onSuccess(datas);

                // For category i, the tab title is its name and the fragment gets its id as a
                // string, for example id 3 becomes "3".
                String[] title = new String[datas.size()];
                for (int i = 0; i < datas.size(); i++) {
                    title[i] = datas.get(i).getName();
                    mFragment.add(new TalentListFragment("" + datas.get(i).getId()));
                }

                mTabLayout.setViewPager(mViewPager, title, TalentListUi.this, mFragment);
                // With an empty response there are no tabs, so the first title is made bold only
                // when at least one exists.
                if (title.length > 0) {
                    mTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
                }
            }

            @Override
            protected Class<InterestPersonCategorysBean> getHttpClass() {
                return InterestPersonCategorysBean.class;
            }
        }, R.string.interestPersonCategorys, map);
    }

    @OnClick(R.id.apply)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.apply:
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_talent_list;
    }
}
