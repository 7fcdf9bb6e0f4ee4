/*
 * Shows one circle's detail page. initData reads the circle id from the launching intent, builds
 * four tab fragments for it and wires the tab strip to the pager. onResume fetches the header data
 * again each time the screen comes back. The fetched DetailBean is kept in mBean and shared by the
 * page-change listener and the click handler, and both skip or fall back while it is still null.
 * The follow button calls a join or a leave endpoint depending on the cached isjoin flag, then
 * updates the member count and label locally instead of fetching again.
 */
package com.lannevan.accw.ui.circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.circle.DetailBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.pop.SharePopUtil;
import com.lannevan.accw.ui.fabu.FabuPopUi;
import com.lannevan.accw.ui.login.CircleReleaseUI;
import com.lannevan.accw.utils.ImageLoaderUtil;
import com.lannevan.accw.utils.ToastUtil;
import com.lannevan.accw.utils.ViewVisibilityUtils;
import com.lannevan.accw.widget.CustomTabLayout;
import com.lannevan.accw.widget.ExpandTextView;

import java.util.ArrayList;
import java.util.HashMap;

public class CircleDetailsUi extends SuperActivity {
    @BindView(R.id.tabLayout)
    CustomTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img_bg)
    ImageView img_bg;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.membersnum)
    TextView membersnum;
    @BindView(R.id.tv_exchange_btn)
    TextView tv_exchange_btn;
    @BindView(R.id.isfollow)
    TextView isfollow;
    @BindView(R.id.circlemaster)
    TextView circlemaster;
    @BindView(R.id.introduction)
    ExpandTextView introduction;
    @BindView(R.id.NowDtos)
    LinearLayout NowDtos;
    @BindView(R.id.modify)
    ImageView modify;

    /**
     * Circle id read from the "id" intent extra; every fragment and every request gets it, so
     * initData must set it before any fetch runs.
     */
    private String mId;

    /**
     * One title per fragment added in initData, in the same order; a change to the count or order
     * here must be matched there.
     */
    private String[] mTitle = {"动态", "精选", "活动", "简介"};
    private ArrayList<Fragment> mFragment = new ArrayList<>();
    /**
     * Index of the last selected page; it starts at 0 and changes only in onPageSelected, and
     * tv_exchange_btn reads it to choose its action.
     */
    private int pos;


    @Override
    protected int getLayoutId() {
        return R.layout.layout_circle_details;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        mId = getIntent().getExtras().getString("id");
        // The list index is the pager page index that pos is compared with; pages 0 and 1 use the
        // same fragment class and differ only in the first argument.
        mFragment.add(new CircleDetailsDynamicFragment(0, mId));
        mFragment.add(new CircleDetailsDynamicFragment(1, mId));
        mFragment.add(new CircleDetailsShakyFragment(mId));
        mFragment.add(new CircleDetailsIntroductionFragment(mId));
        mTabLayout.setViewPager(mViewPager, mTitle, this, mFragment);
        // Opens on the second tab (index 1) rather than the first.
        mTabLayout.setCurrentTab(1);
        // The expandable text gets the display width in pixels minus 100, e.g. 1080 - 100 = 980,
        // and with setMaxLines(2) the introduction is collapsed to two lines at that width.
        introduction.initWidth(getWindowManager().getDefaultDisplay().getWidth() - 100);
        introduction.setMaxLines(2);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                pos = i;
                // pos equals i here, so this branch runs for pages 0 and 1 only; it shows the
                // exchange button and leaves modify as it was. On pages 2 and 3 modify is shown
                // for a circle master and hidden otherwise, and while mBean is null the hide
                // branch runs.
                if(pos != 2 && i != 3){
                    ViewVisibilityUtils.setVisible(tv_exchange_btn);
                }else if(mBean != null && mBean.getIscirclemaster().equals("true")){
                    ViewVisibilityUtils.setVisible(tv_exchange_btn);
                    ViewVisibilityUtils.setVisible(modify);
                }else{
                    ViewVisibilityUtils.setVisible(tv_exchange_btn);
                    ViewVisibilityUtils.setGone(modify);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData refreshes the header every time the activity
        // resumes, for example on return from CircleSettingUi.
        getDetail();
    }

    /**
     * Last detail response; null until the first getDetail succeeds, and changed in place by the
     * follow handlers in onClick.
     */
    DetailBean mBean;

    /**
     * Posts the circle id to the detail endpoint; on success it stores the bean and fills the
     * header views. Flags arrive as the strings "true" or "false" and are compared with equals.
     */
    public void getDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", mId);
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<DetailBean>() {
            @Override
            public void onSuccess(DetailBean bean) {
                super.onSuccess(bean);
                mBean = bean;
                // A circle master sees the modify icon and no follow button; anyone else sees the
                // follow button and no modify icon.
                if(bean.getIscirclemaster().equals("true")){
                    isfollow.setVisibility(View.GONE);
                    ViewVisibilityUtils.setVisible(modify);
                }else{
                    isfollow.setVisibility(View.VISIBLE);
                    ViewVisibilityUtils.setGone(modify);
                }
                ImageLoaderUtil.getInstance().LoadImage(bean.getImgurl(), img);
                name.setText(bean.getName());
                // The count is shown with the suffix appended, e.g. 12 becomes "12成员".
                membersnum.setText(bean.getMembersnum() + "成员");
                circlemaster.setText("圈主：" + bean.getCirclemaster());

                // Concatenating with "" turns a null introduction into the text "null" rather than
                // passing null.
                introduction.setCloseText("" + bean.getIntroduction());
                //背景
                ImageLoaderUtil.getInstance().LoadImage(bean.getBackground(), img_bg);
                // The activity strip is hidden when the list is null or empty, so its click
                // listener is not reached with no element at index 0.
                if (bean.getActivityNowDtos() == null || bean.getActivityNowDtos().size() == 0){
                    ViewVisibilityUtils.setGone(NowDtos);
                }else {
                    ViewVisibilityUtils.setVisible(NowDtos);
                }
                //是否关注
                if (!bean.getIsjoin().equals("true")) {
                    isfollow.setText("关注");
                } else {
                    isfollow.setText("已关注");
                }
                // The listener is replaced on each successful fetch and opens only the first
                // activity. Type "1" goes to InvestigationUi with key "id", "2" goes to
                // VoteSelecterUi with key "activityid", and any other type goes to AnswerUi with
                // key "id".
                NowDtos.setOnClickListener(view -> {
                    DetailBean.ActivityNowDtos mNowDto = bean.getActivityNowDtos().get(0);
                    if (mNowDto.getType().equals("1")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", mNowDto.getId());
                        startActivity(InvestigationUi.class, bundle);
                    } else if (mNowDto.getType().equals("2")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("activityid", mNowDto.getId());
                        startActivity(VoteSelecterUi.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", mNowDto.getId());
                        startActivity(AnswerUi.class, bundle);
                    }
                });
            }

            @Override
            protected Class<DetailBean> getHttpClass() {
                return DetailBean.class;
            }
        }, R.string.detail, map);
    }

    /**
     * Builds the share popup anchored on the share icon, pointing at a fixed page under the H5
     * host from resources, with fixed title and body strings; each callback only shows a toast for
     * success, cancel or error.
     */
    public void share() {
        String url = getResources().getString(R.string.service_host_h5_address) + "newpeople.html";
        SharePopUtil shareUtil = new SharePopUtil(share, this, "1", url, "标题", "我是内容", "");
        shareUtil.setShareClick(new SharePopUtil.ShareInterface() {
            @Override
            public void shareSucc(SHARE_MEDIA share_media) {
                ToastUtil.showMessage(CircleDetailsUi.this, "分享成功");
            }

            @Override
            public void shareCancel(SHARE_MEDIA share_media) {
                ToastUtil.showMessage(CircleDetailsUi.this, "分享取消");
            }

            @Override
            public void shareError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtil.showMessage(CircleDetailsUi.this, "分享失败");
            }
        });
        shareUtil.showAtLocation();
    }

    /**
     * One handler serves all five bound views; the binding class routes each click here, and the
     * view id picks the branch.
     */
    @OnClick({R.id.iv_back, R.id.share, R.id.tv_exchange_btn, R.id.isfollow,R.id.modify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.share:
                share();
                break;
            // The settings screen receives the whole cached bean as a Serializable, so the click
            // does nothing before the first detail load.
            case R.id.modify:{
                if (mBean == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("DetailBean",mBean);
                startActivity(CircleSettingUi.class,bundle);
                break;
            }
            case R.id.tv_exchange_btn: {
                // On pages 0 and 1 only a joined user (isjoin "true") may open the publish popup,
                // and anyone else gets a toast. Other pages open the CircleReleaseUI dialog for
                // this circle with no membership check.
                if(pos ==0 || pos == 1){
                    if (mBean != null && mBean.getIsjoin().equals("true")) {
                        startActivity(new Intent(activity, FabuPopUi.class));
                    } else {
                        ToastUtil.showMessage(this, "只有圈主或者圈成员才有权限");
                    }
                }else{
                    new CircleReleaseUI(mId)
                            .show(getSupportFragmentManager(), CircleDetailsUi.class.getSimpleName());
                }
                break;
            }
            case R.id.isfollow:
                // Ignored until details have loaded, because the branch below reads the cached
                // isjoin flag.
                if (mBean == null) {
                    break;
                }
                // Not joined: call addcirclejoin, then set isjoin to "true", add one to the count
                // and relabel. For example, 12 members becomes "13成员" without fetching again.
                if (!mBean.getIsjoin().equals("true")) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("circleid", mId);
                    NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
                        @Override
                        public void onSuccess(String s) {
                            super.onSuccess(s);
                            mBean.setIsjoin("true");
                            mBean.setMembersnum(mBean.getMembersnum() + 1);
                            membersnum.setText(mBean.getMembersnum() + "成员");
                            isfollow.setText("已关注");
                        }

                        @Override
                        protected Class<String> getHttpClass() {
                            return String.class;
                        }
                    }, R.string.addcirclejoin, map);
                } else {
                    // Joined: call uncirclejoin, then set isjoin to "false" and subtract one, e.g.
                    // 13 back to 12.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("circleid", mId);
                    NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
                        @Override
                        public void onSuccess(String s) {
                            super.onSuccess(s);
                            mBean.setIsjoin("false");
                            mBean.setMembersnum(mBean.getMembersnum() - 1);
                            membersnum.setText(mBean.getMembersnum() + "成员");
                            isfollow.setText("关注");
                        }

                        @Override
                        protected Class<String> getHttpClass() {
                            return String.class;
                        }
                    }, R.string.uncirclejoin, map);
                }
                break;
        }
    }

}
