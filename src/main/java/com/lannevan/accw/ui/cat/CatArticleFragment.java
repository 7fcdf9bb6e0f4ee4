/*
 * Fetches the top-level labels (pid 0) once and turns each into a tab. The tab's title is the
 * label name, and its page is a RecommendArticleFragment built from the label id; titles and
 * fragments share the same index order.
 */
package com.lannevan.accw.ui.cat;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.fabu.LabelListBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.widget.CustomTabLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class CatArticleFragment extends SuperFragment {
    @BindView(R.id.tabLayout)
    CustomTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    private ArrayList<Fragment> mFragment = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        HashMap<String, String> params = new HashMap<>();
        params.put("pid", "0");
        params.put("pageNum", "1");
        // One page of up to 1000 labels; no further pages are requested, so labels beyond that are
        // never shown.
        params.put("pageSize", "1000");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<LabelListBean>() {
            @Override
            public void onSuccess(ArrayList<LabelListBean> data) {
                super.onSuccess(data);
                String[] title = new String[data.size()];
                // Cleared so a repeated response rebuilds the tabs instead of stacking fragments
                // onto the old ones.
                mFragment.clear();
                for (int i = 0; i < data.size(); i++) {
                    title[i] = data.get(i).getName();
                    mFragment.add(new RecommendArticleFragment(data.get(i).getId()));
                }
                mTabLayout.setViewPager(mViewPager, title, CatArticleFragment.this, mFragment);
                // Bolds the first tab's title. An empty response leaves no title view at index 0,
                // so nothing is bolded then.
                if (title.length > 0) {
                    mTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
                }
            }

            @Override
            protected Class<LabelListBean> getHttpClass() {
                return LabelListBean.class;
            }
        }, R.string.category, params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cat_article;
    }
}
