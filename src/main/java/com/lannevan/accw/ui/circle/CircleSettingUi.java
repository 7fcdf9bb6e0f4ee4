/*
 * Lets the user change a circle's avatar and background image and then save the circle's settings.
 * initData takes a DetailBean from the launching intent and shows its two images and introduction.
 * Tapping either image records which one is being changed in updateType and opens a one-image
 * gallery, whose result returns in onActivityResult under request code 188. Each picked image is
 * uploaded, and the returned URL is written into mDetailBean and shown in the tapped view. Tapping
 * down posts the bean's current introduction, background, id and avatar URL, so only uploads that
 * finished before that tap are sent.
 */
package com.lannevan.accw.ui.circle;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.circle.DetailBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.utils.FileUtil;
import com.lannevan.accw.utils.ImageLoaderUtil;
import com.lannevan.accw.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  设置
 */
public class CircleSettingUi extends SuperActivity {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.bg_img)
    ImageView bg_img;
    @BindView(R.id.introduction)
    TextView introduction;
    private DetailBean mDetailBean;
    private String imgHead, imgBg;
    //标识更新的是头像(0)还是背景图（1）
    private int updateType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_setting;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("圈子设置");
        // The launching intent must carry extras with a serializable DetailBean under
        // "DetailBean"; nothing here checks for null, and every later method reads mDetailBean.
        mDetailBean = (DetailBean) getIntent().getExtras().getSerializable("DetailBean");
        ImageLoaderUtil.getInstance().LoadImage(mDetailBean.getImgurl(), img);
        ImageLoaderUtil.getInstance().LoadImage(mDetailBean.getBackground(),bg_img);
        introduction.setText(mDetailBean.getIntroduction());
    }


    /**
     * The two image taps only choose the target and open the gallery; nothing is sent to the
     * server until down is tapped.
     */
    @OnClick({R.id.img, R.id.down, R.id.bg_img})
    public void setOnclick(View view) {
        switch (view.getId()) {
            case R.id.img:
                updateType = 0;
                getShowImage();
                break;
            case R.id.bg_img:
                updateType = 1;
                getShowImage();
                break;
            //修改
            case R.id.down:
                circleSetting();
                break;
        }
    }

    /**
     * 圈子修改
     */
    public void circleSetting() {
        // Values come from mDetailBean rather than from the views, so an avatar or background
        // uploaded earlier reaches this request through the setters called in upload.
        Map<String, String> params = new HashMap<>();
        params.put("introduction", mDetailBean.getIntroduction());
        params.put("background", mDetailBean.getBackground());
        // Appending an empty string turns the id into a string for the form map.
        params.put("id", mDetailBean.getId() + "");
        // A null URL is left out rather than sent as text.
        if (mDetailBean.getImgurl() != null) {
            params.put("imgurl", mDetailBean.getImgurl());
        }
        // Posts to the endpoint named by R.string.circleSetting; on success a toast confirms and
        // the screen closes.
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                ToastUtil.showMessage(CircleSettingUi.this,"修改成功");
                finishActivity();
            }

            @Override
            protected Class<String> getHttpClass() {
                return String.class;
            }
        }, R.string.circleSetting, params);
    }

    public void upload(LocalMedia file) {
        Map<String, File> files = new HashMap<>();
        // The compressed file is sent, which depends on the gallery being opened with
        // compress(true); the single file part is keyed "1".
        files.put("1", new File(file.getCompressPath()));

        NetworkUtils.getNetworkUtils().getNetworkCall().getPostUploadResult(null, new HttpBackLive<String>() {
            @Override
            public void onSuccess(ArrayList<String> urls) {
                super.onSuccess(urls);
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.white)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // The first returned URL is shown at once, centre-cropped over a white
                // placeholder, in the view chosen by updateType.
                Glide.with(CircleSettingUi.this)
                        .load(urls.get(0))
                        .apply(options)
                        .into(updateType == 0 ? img : bg_img);
                // updateType is read when the upload answers, not when it starts, so it holds
                // whichever image was tapped last by then.
                if (updateType == 0) {
                    mDetailBean.setImgurl(urls.get(0));
                    ImageLoaderUtil.getInstance().LoadImage(mDetailBean.getImgurl(), img);
                } else {
                    imgBg = urls.get(0);
                    mDetailBean.setBackground(imgBg);
                    ImageLoaderUtil.getInstance().LoadImage(mDetailBean.getBackground(),bg_img);
                }
            }

            @Override
            protected Class<String> getHttpClass() {
                return String.class;
            }
        }, R.string.upload, files, "", "1");
    }


    /**
     * 选择图片
     */
    private void getShowImage() {
        // Opens a gallery with a camera button that returns one compressed image. The 188 passed
        // to forResult must match the case in onActivityResult. Cropping is off, so the crop
        // options in this chain have no effect.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .compressSavePath(FileUtil.getPath())//压缩图片保存地址
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(4, 3)// 裁剪比例
                .isGif(false)// 是否显示gif图片
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .cropCompressQuality(50)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick does nothing; updateType stays at the value from the tap.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:// 图片选择
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Each returned item is uploaded; maxSelectNum(1) limits this to one, and
                    // upload does not wait for the server.
                    for (LocalMedia media : selectList) {
                        upload(media);

                    }
                    break;
            }
        }
    }
}
