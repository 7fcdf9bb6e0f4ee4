/*
 * Reads the parcelable "list" from the intent, builds one ImagFragment per item in a ViewPager and
 * keeps the title as position over count. codeLogic uses list, so it relies on initData having
 * read it first. The goto button forwards the same list to ReleaseDynUI. An EventBusBean delivered
 * on the main thread finishes this screen, and onDestroy unregisters from EventBus.
 */
package com.lannevan.accw.ui.fabu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.luck.picture.lib.entity.LocalMedia;
import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperFragmentActivity;
import com.lannevan.accw.bean.fabu.EventBusBean;
import com.lannevan.accw.fragment.ImagFragment;
import com.lannevan.accw.utils.ViewPagerAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布图片：逐页预览 FabuPopUi 选好的图片或视频，"下一步"把同一个 "list" 交给 ReleaseDynUI 编辑发布。
 */
public class FbImagUI extends SuperFragmentActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private ArrayList<LocalMedia> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fb_imag;
    }

    @Override
    protected void initData() {
        super.initData();
        // Publishing, or leaving ReleaseDynUI, posts EventBusBean; this screen closes with it.
        EventBus.getDefault().register(this);
        // getExtras() must not be null: the screen has to be started with a bundle that holds
        // "list".
        list = getIntent().getExtras().getParcelableArrayList("list");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setGotoBtn("下一步");
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Every page gets the whole list together with its own index i.
            fragments.add(ImagFragment.newInstance(list, i));
        }
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Counts from 1: with five items the third page shows "3/5".
                setTitle((position + 1) + "/" + list.size());
            }
        });
        // onPageSelected is not called for the first page, so its title is set here.
        setTitle("1/" + list.size());
    }

    @Override
    protected void gotoClick() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", list);
        startActivity(ReleaseDynUI.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(EventBusBean bean) {
        finishActivity();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops events from reaching the activity after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
