/*
 * Pop-up activity that starts publishing. Its two buttons first check for a stored login token.
 * Without one they send the user to LoginUI; with one they open either a multi-select media picker
 * or ReleaseArtcicleUI. The picker's selection comes back through onActivityResult under request
 * code 188 and is forwarded to FbImagUI as a Parcelable list. The activity registers with EventBus
 * in initData and closes itself when any EventBusBean is posted, and the close icon finishes it
 * directly.
 */
package com.lannevan.accw.ui.fabu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.fabu.EventBusBean;
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.utils.DataUtil;
import com.lannevan.accw.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布入口弹框
 */
public class FabuPopUi extends SuperActivity {
    @BindView(R.id.tv_fbwz)
    TextView tvFbwz;
    @BindView(R.id.img_off)
    ImageView imgOff;
    @BindView(R.id.tv_fbdt)
    TextView tvFbdt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fabu_pop;
    }

    @Override
    protected void initData() {
        super.initData();
        // Registration happens here, so getEvent can only fire after initData has run.
        EventBus.getDefault().register(this);
    }

    /**
     * Any EventBusBean closes this pop-up whatever its content. MAIN delivery runs the handler on
     * the UI thread, where finishing the activity is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(EventBusBean bean) {
        finishActivity();
    }

    @OnClick({R.id.tv_fbdt, R.id.tv_fbwz, R.id.img_off})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fbdt:
                // The token is read with a null default, and TextUtils.isEmpty treats both null
                // and "" as logged out. In that case LoginUI opens on top and this pop-up stays
                // open behind it.
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", null))) {
                    ToastUtil.showMessage(activity, "请先登录！");
                    startActivity(new Intent(activity, LoginUI.class));
                } else {
                    getShowImage();
                }
                break;
            case R.id.tv_fbwz:
                if (TextUtils.isEmpty(DataUtil.getStringData(activity, "token", null))) {
                    ToastUtil.showMessage(activity, "请先登录！");
                    startActivity(new Intent(activity, LoginUI.class));
                } else {
                    startActivity(new Intent(activity, ReleaseArtcicleUI.class));
                }
                break;
            case R.id.img_off:
                finishActivity();
                break;
        }
    }


    /**
     * Builds the folder where compressed media is written. mkdirs returns false when the folder
     * already exists, and both branches return the same string, so the path is returned either
     * way.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are dropped before the result is parsed.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // 188 must match the code given to forResult in getShowImage.
            if (requestCode == 188) {
                if (selectList.size() > 0) {
                    Bundle bundle = new Bundle();
                    // The cast relies on the picker returning an ArrayList. The items travel under
                    // the key "list".
                    bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) selectList);
                    startActivity(FbImagUI.class, bundle);
                }
            }
        }
    }

    private void getShowImage() {
        // Opens the gallery for all media types, requiring 1 to 9 items, in a 3-column grid with a
        // camera tile. GIFs are excluded, cropping is off and compression writes into getPath().
        // The selection returns with request code 188.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .compressSavePath(getPath())
                .glideOverride(160, 160)
                .withAspectRatio(4, 3)
                .isGif(false)
                .showCropFrame(true)
                .showCropGrid(false)
                .cropCompressQuality(50)
                .minimumCompressSize(100)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .forResult(188);
    }
}
