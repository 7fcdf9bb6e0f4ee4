/*
 * Shows the about screen: the app version, three rows that open web pages in SiginWebUI, and a
 * manual update check. initData creates UpdateP, reads the version, and starts and binds
 * UpdateService. The connection stores the service's DownloadBinder in mBinder, and onDestroy
 * unbinds it. Tapping the update row calls updateP.getUpdateData. updateSuccess compares the
 * versions and builds an UpdateDialog, whose confirm and force actions pass the download URL to
 * mBinder.
 */
package com.lannevan.accw.ui.mine.setting;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.main.UpdateBean;
import com.lannevan.accw.dialog.UpdateDialog;
import com.lannevan.accw.presenter.mine.UpdateP;
import com.lannevan.accw.service.UpdateService;
import com.lannevan.accw.ui.mine.SiginWebUI;
import com.lannevan.accw.utils.DataFlageUtil;
import com.lannevan.accw.utils.VersionUtil;
import com.zizoy.okgo.utils.OkLogger;

//关于我们
public class AboutUI extends SuperActivity implements UpdateP.Face {
    @BindView(R.id.rt_userment)
    RelativeLayout rtUserment;
    @BindView(R.id.rt_policy)
    RelativeLayout rtPolicy;
    @BindView(R.id.rt_commiute)
    RelativeLayout rtCommiute;
    @BindView(R.id.rt_update)
    RelativeLayout rt_update;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_ver)
    TextView tvVer;


    private int olderVerCode;
    /**
     * Read once in initData. It fills both labels and is compared with the server's version in
     * updateSuccess.
     */
    private String versionName;
    /**
     * Stays null until onServiceConnected runs, which is why the dialog callbacks check it first.
     */
    private UpdateService.DownloadBinder mBinder;
    private UpdateP updateP;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with bindService in initData. The service was also started with startService, so
        // unbinding alone does not stop it.
        unbindService(mConnection);
    }

    @Override
    protected void initData() {
        super.initData();

        // Passes this activity, which implements UpdateP.Face, along with the activity context.
        updateP = new UpdateP(AboutUI.this, activity);
        versionName = VersionUtil.getVerName(activity);
        olderVerCode = VersionUtil.getVerCode(activity);
        OkLogger.e("得到的本程序的版本号为：" + olderVerCode + " 程序版本名称为：" + versionName);

        Intent intent = new Intent(activity, UpdateService.class);
        // Starting the service before binding keeps it running apart from this activity's binding,
        // so it outlives the unbind in onDestroy.
        startService(intent);//启动服务
        bindService(intent, mConnection, BIND_AUTO_CREATE);//绑定服务
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("关于我们");

        // Both labels show the same text with a V prefix; for example, a version name of "1.2.0"
        // shows "V1.2.0".
        tvVer.setText("V" + versionName);
        tvVersion.setText("V" + versionName);
    }


    @OnClick({R.id.rt_userment, R.id.rt_policy, R.id.rt_commiute, R.id.rt_update})
    public void onViewClicked(View view) {
        // Each web row puts a different "type" string in the bundle, and SiginWebUI reads it to
        // decide what to load.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rt_commiute:
                bundle.putString("type", "13");
                startActivity(SiginWebUI.class, bundle);
                break;
            case R.id.rt_policy:    //隐私政策
                bundle.putString("type", "2");
                startActivity(SiginWebUI.class, bundle);

                break;
            case R.id.rt_userment:  //用户协议
                bundle.putString("type", "1");
                startActivity(SiginWebUI.class, bundle);
                break;
            case R.id.rt_update:    //版本更新
                updateP.getUpdateData();//调接口检测更新
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void updateSuccess(UpdateBean mUpdata) {
        if (mUpdata != null) {
            String version = mUpdata.getVersion();
            // The server's URL goes through DataFlageUtil.getImgUrl before it reaches the dialog.
            String url = DataFlageUtil.getImgUrl(activity, mUpdata.getUrl());
            String content = "你当前的版本是V" + versionName + "，发现新版本V" + version + ",是否下载新版本？";
            // This is a plain string equality test, not an ordering. Local "1.2.0" against server
            // "1.3.0" builds the dialog, and "1.2.0" against "1.2.0" shows the up-to-date message.
            // A null server version also counts as different.
            if (!versionName.equals(version)) {
                showUpdateAPK(true, content, url);
            } else {
                makeText("当前已是最新版本");
            }
        } else {
            // A null result is handled the same way as an unchanged version.
            makeText("当前已是最新版本");
        }
    }

    private void showUpdateAPK(boolean upgrade, String content, final String url) {
        // The dialog receives the message, the two button labels, the upgrade flag and the URL.
        // The click handlers below receive the URL back.
        UpdateDialog dialog = new UpdateDialog(activity, content, "确定", "取消", upgrade, url);
        dialog.setDialogClick(new UpdateDialog.DialogClickInterface() {
            @Override
            public void doEnter(String url) {
                // A tap that comes before the service connects does nothing.
                if (mBinder == null) {
                    return;
                }
                mBinder.startDownLoad(url, activity);
            }

            @Override
            public void doCancel() {

            }

            @Override
            public void doForce(String url) {
                if (mBinder == null) {
                    return;
                }
                mBinder.startDownLoad(url, activity);
            }
        });
    }

    /**
     * As a field initializer, this exists before initData passes it to bindService and onDestroy
     * passes it to unbindService.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBinder = (UpdateService.DownloadBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

}
