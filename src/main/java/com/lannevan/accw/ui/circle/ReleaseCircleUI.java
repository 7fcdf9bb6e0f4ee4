/*
 * Screen for publishing a circle post: initData shows a back button, a publish action button and
 * an empty title, and a click on rt_cyht opens CircleListUi. getShowImage configures the
 * PictureSelector gallery for one item of any media type, with camera, preview and compression
 * turned on. The result comes back through the activity result under request code 188.
 */
package com.lannevan.accw.ui.circle;

import android.view.View;

import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;

public class ReleaseCircleUI extends SuperActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_circle;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setGotoBtn("发布");
        setTitle("");
    }


    /**
     * ReleaseCircleUI_ViewBinding routes rt_cyht through a debouncing listener to this method; any
     * other id falls through the switch and does nothing.
     */
    @OnClick(R.id.rt_cyht)
    public void onClick(View viewId) {
        switch (viewId.getId()) {
            case R.id.rt_cyht:
                startActivity(CircleListUi.class, null);
                break;
        }
    }

    /**
        获取图片
     */
    private void getShowImage(){
        // The builder starts from the activity field, so this must run while the screen is alive.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式设置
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
                .synOrAsy(true)
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(4, 3)// 裁剪比例
                .isGif(false)// 是否显示gif图片
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .cropCompressQuality(50)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(188);
    }
}
