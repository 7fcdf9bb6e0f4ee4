/*
 * Shows a start-page screen: initData creates WelcomeP and asks it for the start page. When
 * getPageSuccess delivers a non-null WelcomeBean, its image URL is loaded into ivWelcome with
 * Glide. Separately, a Handler opens MainUI and finishes this activity 3000 ms after initData,
 * whether or not the image arrived. onDestroy clears that pending task, so a screen closed earlier
 * does not launch MainUI.
 */
package com.lannevan.accw.ui.main;

import android.os.Handler;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.main.WelcomeBean;
import com.lannevan.accw.presenter.main.WelcomeP;

public class WelcomeUI extends SuperActivity implements WelcomeP.Face {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @BindView(R.id.iv_welcome)
    ImageView ivWelcome;

    private WelcomeP welcomeP;

    private Handler handler;

    @Override
    protected void initData() {
        super.initData();
        welcomeP=new WelcomeP(this,activity);
        welcomeP.getStartpage();
        startAnimation();
    }

    private void startAnimation() {
        handler = new Handler();
        //设置3秒之后进入下一个Activity
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(MainUI.class,null);
                finishActivity();
            }
        }, 3000);
    }

    @Override
    public void getPageSuccess(WelcomeBean data) {
        if(data!=null){
            Glide.with(activity).load(data.getImgurl()).into(ivWelcome);
        }
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

}
