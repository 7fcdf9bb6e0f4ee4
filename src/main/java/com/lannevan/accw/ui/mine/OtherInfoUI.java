/*
 * Shows another user's profile page and lets the viewer follow them, browse their content tabs,
 * share the page, report them or blacklist them. initData reads "userId" from the intent and asks
 * PersonalInfoP for the profile. The answer comes back through getPersonalSuccess, which fills the
 * header and caches the bean and the share fields. codeLogic puts four content fragments for the
 * same userId into the ViewPager. Tab taps and page swipes both go through updateTab, which keeps
 * the highlighted label, the visible underline and the current page in step. Follow, report and
 * blacklist requests go to FollowP and BlackP, whose success callbacks update the label or show a
 * toast.
 */
package com.lannevan.accw.ui.mine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.DeviceConfigInternal;
import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperFragmentActivity;
import com.lannevan.accw.bean.mine.PersnolInfoBean;
import com.lannevan.accw.fragment.mine.other.OtherCircleFragment;
import com.lannevan.accw.fragment.mine.other.OtherSpFragment;
import com.lannevan.accw.fragment.mine.other.OtherZanFragment;
import com.lannevan.accw.fragment.mine.other.OthetDtFragment;
import com.lannevan.accw.pop.SharePopUtil;
import com.lannevan.accw.presenter.mine.BlackP;
import com.lannevan.accw.presenter.mine.FollowP;
import com.lannevan.accw.presenter.mine.PersonalInfoP;
import com.lannevan.accw.utils.ToastUtil;
import com.lannevan.accw.utils.ViewPagerAdapter;
import com.lannevan.accw.widget.MyViewPager;
import com.lannevan.accw.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the three presenter callback interfaces, and each presenter is built with this
 * activity as its callback target, so network results arrive in the override methods at the
 * bottom.
 */
public class OtherInfoUI extends SuperFragmentActivity implements PersonalInfoP.Face, FollowP.FollowFace, BlackP.AddFace {
    @BindView(R.id.img_head)
    RoundImageView imgHead;
    @BindView(R.id.img_girl)
    ImageView imgGirl;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.tv_pet)
    TextView tvPet;
    @BindView(R.id.tv_atten)
    TextView tvAtten;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_dt)
    TextView tvDt;
    @BindView(R.id.tv_zg)
    TextView tvZg;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.tv_sp)
    TextView tvSp;
    @BindView(R.id.view_dt)
    View viewDt;
    @BindView(R.id.view_zqz)
    View viewZqz;
    @BindView(R.id.view_sp)
    View viewSp;
    @BindView(R.id.view_zan)
    View viewZan;
    @BindView(R.id.viewpager)
    MyViewPager viewpager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    private PersonalInfoP userInfoP;
    private FollowP followP;
    private BlackP blackP;
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Starts as an empty string, so with no intent extras the profile request and the fragments
     * get "". If the extras lack the key, Bundle.getString returns null instead.
     */
    private String userId = "";
    private String petsid = "";
    /**
     * Placeholder until getPersonalSuccess replaces it; a follow tap before the profile loads
     * reads this default bean's getIsfollow().
     */
    PersnolInfoBean infoBean = new PersnolInfoBean();
    /**
     * Cached from the profile for share(); they stay null until the profile arrives.
     */
    private String nickname, imgurl, signature;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_info;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userId = extras.getString("userId");
        }
        userInfoP = new PersonalInfoP(this, activity);
        followP = new FollowP(this, activity);
        blackP = new BlackP(this, activity);

        // Asynchronous; the header is only filled when getPersonalSuccess is called back.
        userInfoP.getPersonalInfo(userId);

    }


    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Insertion order fixes the page indices 0 to 3, which updateTab maps to the tv_dt, tv_zg,
        // tv_sc and tv_sp labels in that order. The fragments receive whatever userId holds when
        // this runs.
        fragments.add(new OthetDtFragment(userId));
        fragments.add(new OtherCircleFragment(userId));
        fragments.add(new OtherSpFragment(userId));
        fragments.add(new OtherZanFragment(userId));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Asks the pager to lay out again whenever a page is selected by swiping or by
                // code.
                viewpager.requestLayout();
                // updateTab calls setCurrentItem with the page already selected, and ViewPager
                // returns early in that case, so this does not loop back into onPageSelected.
                updateTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The cast holds because the field is created as an ArrayList.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), (ArrayList<Fragment>) fragments);
        viewpager.setAdapter(adapter);
        // The limit equals the page count of 4, so every tab's fragment stays alive once created
        // instead of being destroyed when off screen.
        viewpager.setOffscreenPageLimit(adapter.getCount());

    }


    @OnClick({R.id.tv_pet, R.id.tv_atten, R.id.tv_dt, R.id.tv_zg, R.id.tv_sc, R.id.tv_sp, R.id.btn_back, R.id.share, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pet:
                Bundle bundle = new Bundle();
                // Opens MyCwListUI for this user with the type value 2.
                bundle.putInt("type", 2);
                bundle.putString("userId", userId);
                startActivity(MyCwListUI.class, bundle);
                break;
            case R.id.tv_atten:
                // Only an isfollow of exactly 1 sends an unfollow; 0 or any other value sends a
                // follow.
                if (infoBean.getIsfollow() == 1) {
                    followP.putUnFollow(userId, "1");
                } else {
                    followP.putFollow(userId, "1");
                }

                break;
            case R.id.tv_dt:
                // The four label taps select pages 0 to 3 directly; updateTab also moves the
                // pager.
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
            case R.id.share:
                share();
                break;
            case R.id.iv_more:
                initPop();
                break;
            case R.id.btn_back:
                finishActivity();
                break;
        }
    }

    /**
     * Builds a fresh bottom popup on each tap with report, blacklist and cancel actions, dimming
     * the activity window while it is shown.
     */
    private void initPop() {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.item_other_more, null);
        TextView tvJubao = inflate.findViewById(R.id.tv_jubao);
        TextView tvHmd = inflate.findViewById(R.id.tv_hmd);
        TextView tvCancle = inflate.findViewById(R.id.tv_cancle);
        // The final true makes the popup focusable, so it takes key and touch focus while open.
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        tvJubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes immediately; the toast appears later only if BlackP reports
                // success through addReportSuccess.
                blackP.addReport(userId);
                popupWindow.dismiss();
            }
        });
        tvHmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As with reporting, confirmation comes only through addBlackSuccess.
                blackP.addBlack(userId);
                popupWindow.dismiss();

            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                darkenBackground(1f);
                popupWindow.dismiss();
            }
        });
        // Dims before showing; every dismissal path restores full opacity through the listener set
        // below.
        darkenBackground(0.6f);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.pop_animation_right);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Shown full width at the bottom of the window, with no offset.
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        // This covers the report and blacklist paths, which only call dismiss(), as well as back
        // presses.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
    }

    // 此方法用于改变背景的透明度，从而产生变暗的效果
    private void darkenBackground(Float bgcolor) {
        // Sets the alpha of the whole activity window: 0.6 makes it 60% opaque and 1 restores it.
        // FLAG_DIM_BEHIND is added on every call and is not cleared here.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Highlights one of four labels and shows only its underline, e.g. 1 colours tvZg and shows
     * viewZqz. The pairs are shifted by name: 2 pairs tvSc with viewSp and 3 pairs tvSp with
     * viewZan. An index outside 0 to 3 changes no styling but is still passed to the pager.
     */
    private void updateTab(int i) {
        if (i == 0) {
            tvDt.setTextColor(getResources().getColor(R.color.color657934));
            tvZg.setTextColor(getResources().getColor(R.color.color666666));
            tvSc.setTextColor(getResources().getColor(R.color.color666666));
            tvSp.setTextColor(getResources().getColor(R.color.color666666));
            viewDt.setVisibility(View.VISIBLE);
            viewZqz.setVisibility(View.GONE);
            viewSp.setVisibility(View.GONE);
            viewZan.setVisibility(View.GONE);
        } else if (i == 1) {
            tvZg.setTextColor(getResources().getColor(R.color.color657934));
            tvDt.setTextColor(getResources().getColor(R.color.color666666));
            tvSc.setTextColor(getResources().getColor(R.color.color666666));
            tvSp.setTextColor(getResources().getColor(R.color.color666666));
            viewZqz.setVisibility(View.VISIBLE);
            viewDt.setVisibility(View.GONE);
            viewSp.setVisibility(View.GONE);
            viewZan.setVisibility(View.GONE);
        } else if (i == 2) {
            tvSc.setTextColor(getResources().getColor(R.color.color657934));
            tvDt.setTextColor(getResources().getColor(R.color.color666666));
            tvZg.setTextColor(getResources().getColor(R.color.color666666));
            tvSp.setTextColor(getResources().getColor(R.color.color666666));
            viewSp.setVisibility(View.VISIBLE);
            viewDt.setVisibility(View.GONE);
            viewZqz.setVisibility(View.GONE);
            viewZan.setVisibility(View.GONE);
        } else if (i == 3) {
            tvSp.setTextColor(getResources().getColor(R.color.color657934));
            tvDt.setTextColor(getResources().getColor(R.color.color666666));
            tvSc.setTextColor(getResources().getColor(R.color.color666666));
            tvZg.setTextColor(getResources().getColor(R.color.color666666));
            viewZan.setVisibility(View.VISIBLE);
            viewDt.setVisibility(View.GONE);
            viewSp.setVisibility(View.GONE);
            viewZqz.setVisibility(View.GONE);
        }
        // Called last so the pager follows the tab; for swipes the pager is already on i.
        viewpager.setCurrentItem(i);
    }

    //分享方法
    public void share() {
        // The shared link is the host string resource followed by "newpeople.html"; no user id is
        // added to it.
        String content = getResources().getString(R.string.service_host_h5_address) + "newpeople.html";
        // Passes the cached nickname, signature and imgurl, which are null if the profile has not
        // loaded yet.
        SharePopUtil sharePopUtil = new SharePopUtil(share, activity, "1", content, nickname, signature, imgurl);
        sharePopUtil.setShareClick(new SharePopUtil.ShareInterface() {
            @Override
            public void shareSucc(SHARE_MEDIA share_media) {
                // The share toasts use the context held by DeviceConfigInternal rather than this
                // activity.
                ToastUtil.showMessage(DeviceConfigInternal.context, "分享成功");
            }

            @Override
            public void shareCancel(SHARE_MEDIA share_media) {
                ToastUtil.showMessage(DeviceConfigInternal.context, "分享取消");
            }

            @Override
            public void shareError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtil.showMessage(DeviceConfigInternal.context, "分享失败");
            }
        });
        sharePopUtil.showAtLocation();
    }


    @Override
    public void savePernalInfoSuccess(String petsid) {

    }

    @Override
    public void getPersonalSuccess(PersnolInfoBean infoBean) {
        Log.e("TAG", "getPersonalSuccess: " + infoBean);
        // A null result leaves the earlier bean and views untouched.
        if (infoBean != null) {
            this.infoBean = infoBean;
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .error(R.mipmap.empty_photo)
                    .placeholder(R.mipmap.empty_photo);
            // The avatar is cropped to a circle, and empty_photo is shown both while loading and
            // when loading fails.
            Glide.with(activity).load(infoBean.getImgurl()).apply(options).into(imgHead);
            // Only 0 shows the follow prompt; any other value shows the followed label.
            if (infoBean.getIsfollow() == 0) {
                tvAtten.setText("关注");
            } else {
                tvAtten.setText("已关注");
            }
            // Concatenation turns the value into text, e.g. 12 becomes "12".
            petsid = infoBean.getPetsid() + "";
            nickname = infoBean.getNickname();
            imgurl = infoBean.getImgurl();
            signature = infoBean.getSignature();
            tvTitle.setText(infoBean.getNickname() + "的个人中心");
            tvName.setText(infoBean.getNickname());
            tvSign.setText(infoBean.getSignature());
            // The check is on the province, but the text shows city and area, e.g. "A-B" for city
            // "A" and area "B".
            if (TextUtils.isEmpty(infoBean.getProvince())) {
                tvAddress.setText("暂无区域");
            } else {
                tvAddress.setText(infoBean.getCity() + "-" + infoBean.getArea());
            }
            // getLevel()'s value is given straight to Glide as the image source for the level
            // badge.
            Glide.with(activity).load(infoBean.getLevel()).into(ivLevel);
            // Concatenating with "" turns the numbers into text, so setText is not called with an
            // int, which TextView would treat as a resource id.
            tvFans.setText(infoBean.getFansNum() + "");
            tvZan.setText(infoBean.getThumbNum() + "");
            tvAttention.setText(infoBean.getFollowNum() + "");
        }

    }


    @Override
    public void setType(int type) {

    }

    @Override
    public void putFollowSuccess(String result) {
        makeText("关注成功！");
        // Updating the cached flag makes the next tap on tv_atten send an unfollow without
        // reloading the profile.
        infoBean.setIsfollow(1);
        tvAtten.setText("已关注");
    }

    @Override
    public void putUnFollowSuccess(String result) {
        makeText("取消成功！");
        // Resetting the cached flag to 0 makes the next tap send a follow again.
        infoBean.setIsfollow(0);
        tvAtten.setText("关注");

    }

    @Override
    public void addBlackSuccess(String result) {
        // Only a toast is shown; the page stays open and its data is unchanged.
        makeText("已加入黑名单！");
    }

    @Override
    public void addReportSuccess(String result) {
        makeText("已举报！");
    }
}
