/*
 * Home screen with four tabbed fragments in a ViewPager and header buttons for search, messages
 * and login. A login prompt panel is shown while no token is stored. The tabs are built in
 * initData, and the pager opens on the second one. The panel's visibility is rechecked in each
 * onResume, so it disappears after a token is saved elsewhere and the user returns. The back key
 * is handed to ExitUtil instead of finishing the screen.
 */
package com.lannevan.accw.ui.main;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.ui.cat.CatArticleFragment;
import com.lannevan.accw.ui.cat.CatBrushFragment;
import com.lannevan.accw.ui.cat.CatFollowFragment;
import com.lannevan.accw.ui.cat.CatSearchUI;
import com.lannevan.accw.ui.cat.CatSelectedFragment;
import com.lannevan.accw.ui.circle.CircleBillboardUi;
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.utils.DataUtil;
import com.lannevan.accw.utils.ExitUtil;
import com.lannevan.accw.widget.CustomTabLayout;

import java.util.ArrayList;

public class CatUI extends SuperActivity {

    @BindView(R.id.tabLayout)
    CustomTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.init_login)
    LinearLayout init_login;

    /**
     * Titles pair with fragments by index, so this order must match the order they are added in
     * initData.
     */
    private String[] mTitle = {"关注", "精选", "读文章", "正在刷"};

    private ArrayList<Fragment> mFragment = new ArrayList<>();

    private ExitUtil exitUtil;//退出

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cat;
    }

    @Override
    protected void initData() {
        super.initData();
        exitUtil = new ExitUtil(activity);

        // The order added here is the tab order: 0 follow, 1 selected, 2 articles, 3 brushing.
        mFragment.add(new CatFollowFragment());
        mFragment.add(new CatSelectedFragment());
        mFragment.add(new CatArticleFragment());
        mFragment.add(new CatBrushFragment());
        // The tab layout receives the pager, titles and fragments together, so the mTitle and
        // mFragment arrays must be the same length.
        mTabLayout.setViewPager(mViewPager, mTitle, this, mFragment);
        mTabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        // Index 1 is the second tab, "精选".
        mTabLayout.setCurrentTab(1);

    }

    @OnClick({R.id.search, R.id.mes, R.id.logo, R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search:
                startActivity(CatSearchUI.class, null);
                break;
            case R.id.mes:
                startActivity(CircleBillboardUi.class, null);
                break;
            case R.id.logo:
                startActivity(LoginUI.class, null);
                break;
            case R.id.close://登录面板关闭
                // This hides the panel only until the next onResume, which shows it again if no
                // token is stored yet.
                init_login.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The empty default means a missing token key is treated the same as being logged out.
        if (TextUtils.isEmpty(DataUtil.getStringData(this, "token", ""))) {//未登录
            init_login.setVisibility(View.VISIBLE);
        } else {//已登录
            init_login.setVisibility(View.GONE);
        }
    }

    //退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to exitUtil and finish is skipped. Other keys are passed on to
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
