/*
 * Hosts the app's main tabs in a TabActivity, one tab per MainTabEnum constant, each showing the
 * activity class that constant names. onCreate sets the layout, keeps this instance in a static
 * field, asks for missing runtime permissions and builds the tabs and radio buttons. It then
 * starts location, sets the process VM policy and posts the current location when logged in. Tab
 * changes go through setCurrentTabByTag, which checks the matching radio button and shows or hides
 * the add button and some tab buttons. Each resume fetches the user's profile into ToolData while
 * a token is stored.
 */
package com.lannevan.accw.ui.main;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TabHost;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.accw.R;
import com.lannevan.accw.api.MApplication;
import com.lannevan.accw.bean.ToolData;
import com.lannevan.accw.bean.mine.PersnolInfoBean;
import com.lannevan.accw.enumer.MainTabEnum;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.ui.fabu.FabuPopUi;
import com.lannevan.accw.utils.DataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MainUI extends TabActivity {

    MainTabEnum tabEnum = MainTabEnum.TAB1; //默认第一个选项卡
    /**
     * Holds the last created instance, which getTabUI returns; it is null until the first
     * onCreate and again once that instance is destroyed.
     */
    private static MainUI activity;
    private Intent intent;
    private TabHost.TabSpec spec;
    private MainTabEnum[] enumArray;
    private ImageView addBtn;
    private final int ACCESS_LOCATION = 127;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before codeLogic, which finds the add button and radio buttons by
        // id; initData must also run first, because it fills enumArray.
        setContentView(R.layout.activity_main);
        ImmersionBar.with(this).init();
        initData();
        codeLogic();
        // 开始定位
        MApplication.getInstance().startLocate();
        //安卓7.0以上拍照文件处理
        initPhotoError();
        getEditlo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPersonalInfo();
    }

    @Override
    protected void onDestroy() {
        // Cleared only if the static still points at this instance, so destroying an older
        // instance does not drop a newer one that has already replaced it.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }
    //更新定位地点
    public void getEditlo() {
        // Sent only while a token is stored, using the coordinates MApplication.Location holds at
        // the moment of the call.
        if (!TextUtils.isEmpty(DataUtil.getStringData(this, "token", ""))) {
            Map<String, String> map = new HashMap<>();
            map.put("latitude", MApplication.Location.getLat() + "");
            map.put("longitude", MApplication.Location.getLng() + "");

            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<String>() {
                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }
                @Override
                public void onSuccess(String result) {
                    super.onSuccess(result);
                }
            }, R.string.editlo, map);
        }
    }
    public void getPersonalInfo() {
        //判断是否已经登录
        if (!TextUtils.isEmpty(DataUtil.getStringData(this, "token", ""))) {
            // Runs on every resume, so a login made on another screen is picked up when the user
            // returns here.
            Map<String, String> map = new HashMap<>();
            map.put("userid", "");
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<PersnolInfoBean>() {
                @Override
                protected Class<PersnolInfoBean> getHttpClass() {
                    return PersnolInfoBean.class;
                }

                @Override
                public void onSuccess(PersnolInfoBean result) {
                    // The fetched profile is then stored on the object returned by
                    // ToolData.getIntent().
                    super.onSuccess(result);
                    //拿到这个值
                    ToolData.getIntent().setUserBean(result);

                }
            }, R.string.basicinfo, map);
        }
    }

    private void initData() {
        activity = this;
        enumArray = MainTabEnum.values();
        getPersimmions();
    }

    private void codeLogic() {
        addBtn = (ImageView) findViewById(R.id.btn_main_add);
        // Tabs, radio buttons and titles follow the enum's declaration order. Each constant's tag
        // is both its tab spec tag and its indicator, and setCurrentTabByTag later switches tabs
        // by that tag.
        for (int i = 0; i < enumArray.length; i++) {
            enumArray[i].setRadioButton((RadioButton) findViewById(enumArray[i].getId()));
            enumArray[i].getRadioButton().setOnClickListener(menuChange);
            enumArray[i].getRadioButton().setText(enumArray[i].getTitle());
            intent = new Intent().setClass(this, enumArray[i].getClazz());
            spec = getTabHost().newTabSpec(enumArray[i].getTag())
                    .setIndicator(enumArray[i].getTag()).setContent(intent);
            getTabHost().addTab(spec);
        }

        // type is 1-based and must not exceed the number of tabs: type 2 selects enumArray[1]. The
        // default -1, and 0, make no selection call, so the tab host stays on the first tab it was
        // given.
        int type = getIntent().getIntExtra("type", -1);
        if (type > 0) {
            setCurrentTabByTag(enumArray[type - 1]);
        }

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainUI.this, FabuPopUi.class);
                startActivity(intent);
            }
        });

    }

    /**
     * 获取权限集中管理类
     */
    @TargetApi(23)
    private void getPersimmions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Collects only permissions not yet granted, so nothing is requested when all six are
            // already held.
            ArrayList<String> permissions = new ArrayList<String>();
            // 录音权限
            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            // 相机权限
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            // 定位精确位置
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            //手机文件读取
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            //读写权限
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            //挂载文件系统
            if (checkSelfPermission(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);
            }
            if (permissions.size() > 0) {
                // All missing permissions go in one request under the single ACCESS_LOCATION code.
                requestPermissions(permissions.toArray(new String[permissions.size()]),
                        ACCESS_LOCATION);
            }
        }
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts location again for any request code and any outcome, once the system has returned
        // the user's choices.
        MApplication.getInstance().startLocate();
    }

    /**
     * 解决7.0拍照的难题 android.os.FileUriExposedException
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static void initPhotoError() {
        // Installs a VM policy for the whole process, built from a newly created builder and
        // replacing any VM policy set before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    private View.OnClickListener menuChange = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Finds the constant whose radio button id equals the clicked view's id; a view that
            // matches none changes nothing.
            for (MainTabEnum tab : MainTabEnum.values()) {
                if (tab.getId() == view.getId()) {
                    setCurrentTabByTag(tab);
                    break;
                }
            }
        }
    };

    public void setCurrentTabByTag(MainTabEnum tab) {
        // Requires codeLogic to have run, since each constant's radio button is read here; only
        // the given tab's button ends up checked.
        MainTabEnum[] mtes = MainTabEnum.values();
        for (int i = 0; i < mtes.length; i++) {
            mtes[i].getRadioButton().setChecked(mtes[i] == tab);
        }
        // The fixed indexes 1, 3 and 4 refer to constants by declaration order. Example: choosing
        // TAB3 hides the add button and button 1 and shows buttons 3 and 4. A following choice of
        // TAB4 or TAB5 keeps that layout, and any other tab shows the add button and button 1
        // again and hides 3 and 4.
        if (tab == MainTabEnum.TAB3) {
            addBtn.setVisibility(View.GONE);
            mtes[1].getRadioButton().setVisibility(View.GONE);
            mtes[3].getRadioButton().setVisibility(View.VISIBLE);
            mtes[4].getRadioButton().setVisibility(View.VISIBLE);
            this.tabEnum = tab;
            getTabHost().setCurrentTabByTag(tab.getTag());
        } else if (tab == MainTabEnum.TAB4 || tab == MainTabEnum.TAB5) {
            this.tabEnum = tab;
            getTabHost().setCurrentTabByTag(tab.getTag());
        } else {
            addBtn.setVisibility(View.VISIBLE);
            mtes[1].getRadioButton().setVisibility(View.VISIBLE);
            mtes[3].getRadioButton().setVisibility(View.GONE);
            mtes[4].getRadioButton().setVisibility(View.GONE);
            this.tabEnum = tab;
            getTabHost().setCurrentTabByTag(tab.getTag());
        }
    }

    public static MainUI getTabUI() {
        return activity;
    }

    /**
     * 跳转指定页面
     */
    public void setTab(int index) {
        // index is 0-based into enumArray, unlike the 1-based type extra read in codeLogic.
        setCurrentTabByTag(enumArray[index]);
    }

}
