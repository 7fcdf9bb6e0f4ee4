/*
 * Runs the "小窝" profile screen. onResume re-reads the stored token: with none it shows a
 * logged-out header, otherwise it asks PersonalInfoP for the profile. The getPersonalSuccess
 * callback fills the header and, on the first load or when the user id changes, builds the
 * two-page pager (QxmFragment for that user, then SjFragment). Most header clicks check the token
 * and send logged-out users to LoginUI. updateTab keeps the two tab labels, their underline views
 * and the pager page in step.
 */
package com.lannevan.accw.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperFragmentActivity;
import com.lannevan.accw.bean.mine.PersnolInfoBean;
import com.lannevan.accw.fragment.mine.QxmFragment;
import com.lannevan.accw.fragment.mine.SjFragment;
import com.lannevan.accw.presenter.mine.PersonalInfoP;
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.ui.mine.CustomCaptureUI;
import com.lannevan.accw.ui.mine.MyCodeUI;
import com.lannevan.accw.ui.mine.MyCwListUI;
import com.lannevan.accw.ui.mine.PersonalUI;
import com.lannevan.accw.ui.mine.ZanUI;
import com.lannevan.accw.ui.mine.integral.IntegralTaskUI;
import com.lannevan.accw.ui.mine.persnol.AttentionUI;
import com.lannevan.accw.ui.mine.persnol.MyFsUI;
import com.lannevan.accw.ui.mine.setting.SettingUI;
import com.lannevan.accw.utils.DataUtil;
import com.lannevan.accw.utils.ExitUtil;
import com.lannevan.accw.widget.CircleImageView;
import com.lannevan.accw.widget.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 小窝
 */

public class MineUI extends SuperFragmentActivity implements PersonalInfoP.Face {
    @BindView(R.id.img_girl)
    ImageView imgGirl;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_czz)
    TextView tvCzz;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_atten)
    TextView tvAtten;
    @BindView(R.id.tv_qxm)
    TextView tvQxm;
    @BindView(R.id.view_qxm)
    View viewQxm;
    @BindView(R.id.tv_sj)
    TextView tvSj;
    @BindView(R.id.view_sj)
    View viewSj;


    @BindView(R.id.viewPager)
    MyViewPager viewPager;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_task)
    TextView tvTask;
    /**
     * Presenter created in initData; it reports back to this activity through the Face callbacks.
     */
    private PersonalInfoP personalInfoP;
    /**
     * Phone from the last profile loaded; stays "" until the first callback, and that is what
     * AttentionUI gets before then.
     */
    private String mobile = "";
    /**
     * Reloaded from DataUtil on every onResume; an empty value means logged out.
     */
    private String token;
    private ExitUtil exitUtil;
    private String petId = "";
    /**
     * Starts as "", so the first profile request has no user id; it is set from the bean in
     * getPersonalSuccess.
     */
    private String userId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }


    /**
     * 主视图点击
     *
     * @param view
     */
    @OnClick({R.id.img_edit, R.id.img_head, R.id.lt_fs, R.id.lt_gz, R.id.lt_zan,
            R.id.rt_code, R.id.img_setting, R.id.img_scan,
            R.id.tv_name, R.id.tv_qxm, R.id.tv_sj, R.id.rt_cw, R.id.tv_task})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_task://积分任务
                // The check uses the token from the last onResume, so a login made on another
                // screen counts once this screen resumes.
                if (TextUtils.isEmpty(token)) {
                    makeText("请先登录！");
                    startActivity(LoginUI.class, null);
                } else {
                    startActivity(IntegralTaskUI.class, null);
                }

                break;
            case R.id.tv_name:
                // Relies on onResume writing "未登录" into tvName when there is no token; for a
                // logged-in user, tapping the name does nothing.
                if ("未登录".equals(tvName.getText().toString().trim())) {
                    startActivity(LoginUI.class, null);
                }
                break;
            case R.id.tv_qxm:
                updateTab(0);
                break;
            case R.id.tv_sj:
                updateTab(1);
                break;
            case R.id.rt_code://我的二维码
                startActivity(MyCodeUI.class, null);
                break;
            case R.id.img_setting://设置
                startActivity(SettingUI.class, null);
                break;
            case R.id.img_scan://扫一扫
                CustomCaptureUI.start(this, 1, R.style.XQRCodeTheme_Custom);
                break;
            case R.id.img_head://个人资料
                if (TextUtils.isEmpty(token)) {
                    makeText("请先登录！");
                    startActivity(LoginUI.class, null);
                } else {
                    startActivity(PersonalUI.class, null);
                }
                break;
            case R.id.img_edit://个人资料
                if (TextUtils.isEmpty(token)) {
                    makeText("请先登录！");
                    startActivity(LoginUI.class, null);
                } else {
                    startActivity(PersonalUI.class, null);
                }
                break;
            case R.id.lt_fs://粉丝
                if (TextUtils.isEmpty(token)) {
                    makeText("请先登录！");
                    startActivity(LoginUI.class, null);
                } else {
                    // The fans screen gets only the user id, while the following screen below also
                    // gets the phone.
                    Bundle b = new Bundle();
                    b.putString("userId", userId);
                    startActivity(MyFsUI.class, b);
                }
                break;
            case R.id.lt_gz://关注
                if (TextUtils.isEmpty(token)) {
                    makeText("请先登录！");
                    startActivity(LoginUI.class, null);
                } else {
                    Bundle b = new Bundle();
                    b.putString("phone", mobile);
                    b.putString("userId", userId);
                    startActivity(AttentionUI.class, b);
                }
                break;
            case R.id.lt_zan://我的点赞
                if (TextUtils.isEmpty(token)) {
                    makeText("请先登录！");
                    startActivity(LoginUI.class, null);
                } else {
                    Bundle l = new Bundle();
                    l.putString("userId", userId);
                    startActivity(ZanUI.class, l);
                }
                break;
            case R.id.rt_cw:
                if (TextUtils.isEmpty(token)) {
                    makeText("请先登录！");
                    startActivity(LoginUI.class, null);
                } else {
                    Bundle k = new Bundle();
                    k.putString("userId", userId);
                    // type 1 is passed with the user id to the pet list screen.
                    k.putInt("type", 1);
                    startActivity(MyCwListUI.class, k);
                }
                break;
        }
    }

    /**
     * Page list read by MyPagerAdapter; it stays empty, and the pager has no adapter, until the
     * first profile callback.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        exitUtil = new ExitUtil(activity);
        personalInfoP = new PersonalInfoP(this, activity);
        // The first request goes out with userId "", as no profile has been loaded yet.
        personalInfoP.getPersonalInfo(userId);

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("小窝");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitUtil.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //获取个人信息的回调
    @Override
    public void getPersonalSuccess(PersnolInfoBean bean) {
        Log.e("TAG", "getPersonalSuccess: " + bean);
        if (bean != null) {
            mobile = bean.getMobile();
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .placeholder(R.mipmap.empty_photo)
                    .error(R.mipmap.empty_photo);
            // Circle-crops the avatar and shows empty_photo both while it loads and if it fails.
            Glide.with(activity).load(bean.getImgurl()).apply(options).into(imgHead);
            // The level badge is loaded only when the bean has a level; otherwise the old image
            // stays.
            if (bean.getLevel()!=null) {
                Glide.with(activity).load(bean.getLevel()).into(ivLevel);
            }
            boolean firstPages = fragments.isEmpty();
            // userChanged is worked out before userId is overwritten. On the first callback
            // firstPages is true, so pages are built. Later, an id of 42 against a stored "42"
            // skips the rebuild, and an id of 7 rebuilds with QxmFragment("7").
            boolean userChanged = firstPages || !userId.equals(bean.getId() + "");
            userId = bean.getId() + "";
            if (userChanged) {
                fragments.clear();
                QxmFragment qxmFragment = new QxmFragment(userId);
                SjFragment sjFragment = new SjFragment();
                fragments.add(qxmFragment);
                fragments.add(sjFragment);
                // A new adapter is needed because getItemId gives the new fragment instances new
                // ids, so they are not mistaken for the fragments already stored under the old
                // ids.
                viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
                // With only two pages, a limit of 1 keeps the page not shown alive as well.
                viewPager.setOffscreenPageLimit(1);
            }
            if (firstPages) {
                // Added only on the first load; adding it on each rebuild would stack listeners
                // and call updateTab more than once.
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        viewPager.requestLayout();
                        // Syncs the tab labels after a swipe; updateTab's setCurrentItem targets
                        // the page already shown.
                        updateTab(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
            // 1 shows the boy icon and 2 the girl icon; any other value leaves the icon as it was.
            switch (bean.getSex()) {
                case 1:
                    imgGirl.setImageResource(R.mipmap.ic_boy);
                    break;
                case 2:
                    imgGirl.setImageResource(R.mipmap.ic_girl);
                    break;
                default:
                    break;
            }
            petId = bean.getPetsid() + "";
            tvName.setText(bean.getNickname());
            tvSign.setText(bean.getSignature());
            tvAddress.setText(bean.getCity());
            tvCzz.setText("成长值" + bean.getPoints());
            // Appending "" passes text, so setText does not take a number as a string resource id.
            tvFans.setText(bean.getFansNum() + "");
            tvZan.setText(bean.getThumbNum() + "");
            tvAtten.setText(bean.getFollowNum() + "");
            // This overrides the city set above. With city "杭州" and area "西湖" it shows "杭州-西湖".
            // With an empty area it shows "杭州". With a null city it shows "暂无区域".
            if (bean.getCity() == null) {
                tvAddress.setText("暂无区域");
            } else {
                tvAddress.setText(TextUtils.isEmpty(bean.getArea()) ? bean.getCity() : bean.getCity() + "-" + bean.getArea());
            }
        }
    }

    //保存个人信息的回调
    @Override
    public void savePernalInfoSuccess(String msg) {
    }

    @Override
    public void setType(int type) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so that logging in or out elsewhere shows up here.
        token = DataUtil.getStringData(this, "token", "");
        if (TextUtils.isEmpty(token)) {
            // Logged out: the avatar is reset to the circle placeholder and the gender icon is
            // hidden.
            Glide.with(activity).load(R.mipmap.empty_photo).apply(new RequestOptions().circleCrop()).into(imgHead);
            tvName.setText("未登录");
            imgGirl.setVisibility(View.GONE);
        } else {
            imgGirl.setVisibility(View.VISIBLE);
            // Refreshes the profile; meanwhile the stored login name is shown, until the callback
            // replaces it with the nickname.
            personalInfoP.getPersonalInfo(userId);
            tvName.setText(DataUtil.getStringData(this, "et_username", ""));
        }
    }


    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Identity-based ids make each new fragment instance count as a new item, so a rebuild
            // after a user change shows the new pages.
            return System.identityHashCode(fragments.get(position));
        }

        @Override
        public int getCount() {
            // Fixed at two, so fragments must hold both pages whenever this adapter is set, or
            // getItem throws.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // No titles are given; the tabs are the tv_qxm and tv_sj TextViews.
            return "";
        }
    }

    /**
     * 0 highlights the first tab (tv_qxm, view_qxm); any other value highlights the second. The
     * pager is then moved to page i.
     */
    private void updateTab(int i) {
        if (i == 0) {
            tvQxm.setTextColor(getResources().getColor(R.color.color657934));
            tvSj.setTextColor(getResources().getColor(R.color.color666666));
            viewQxm.setVisibility(View.VISIBLE);
            viewSj.setVisibility(View.GONE);
        } else {
            tvQxm.setTextColor(getResources().getColor(R.color.color666666));
            tvSj.setTextColor(getResources().getColor(R.color.color657934));
            viewQxm.setVisibility(View.GONE);
            viewSj.setVisibility(View.VISIBLE);
        }
        viewPager.setCurrentItem(i);
    }
}
