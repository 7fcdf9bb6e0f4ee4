/*
 * Runs the form for creating a circle: a picked image is uploaded, a category is chosen in a
 * dialog, and text fields are checked before the create request is sent. Tapping the head image
 * opens a single-image gallery picker, whose result comes back to onActivityResult with code 188
 * and is passed to upload; the first URL the upload returns is shown in head_img and kept in
 * imgurl. Tapping the category row opens StartCircleFragment, whose callback stores the chosen
 * CategoryListBean. Submitting needs both of these set first. On success the response goes to
 * CircleStartSuccessUi.
 */
package com.lannevan.accw.ui.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.circle.CategoryListBean;
import com.lannevan.accw.bean.circle.CreateCircleBean;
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

public class StartCircleUi extends SuperActivity {
    @BindView(R.id.head_img)
    ImageView head_img;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.introduction)
    EditText introduction;
    @BindView(R.id.circle_wx)
    EditText circle_wx;
    @BindView(R.id.objective)
    EditText objective;
    @BindView(R.id.categoryidtv)
    TextView categoryidtv;
    private static final int REQUEST_IMG_CODE = 101;
    /**
     * Stays empty until an upload callback sets it, and submitting is refused while it is empty.
     */
    String imgurl = "";
    /**
     * Null until the category dialog's callback runs; the submit branch checks it before calling
     * getId.
     */
    CategoryListBean categoryListBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_circle;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle("创建圈子");
        setBackBtn();
    }

    /**
     * One handler serves all three tappable views and picks the action by view id; the listeners
     * that call it are attached by StartCircleUi_ViewBinding.
     */
    @OnClick({R.id.categoryid, R.id.head_img, R.id.start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_img:
                getShowImage();
                break;
            case R.id.start:
                // The checks run in a fixed order and the first failure shows its toast and
                // returns, so each tap shows one message. For example, an empty name with no image
                // shows only the name message. isEmpty does not trim, so a field holding only a
                // space passes.
                if (name.getText().toString().isEmpty()) {
                    ToastUtil.showMessage(StartCircleUi.this, "请输入圈子的名称");
                    return;
                }
                if (imgurl.isEmpty()) {
                    ToastUtil.showMessage(StartCircleUi.this, "圈子的头像不能为空");
                    return;
                }
                if (categoryListBean == null) {
                    ToastUtil.showMessage(StartCircleUi.this, "圈子的分类不能为空");
                    return;
                }
                if (introduction.getText().toString().isEmpty()) {
                    ToastUtil.showMessage(StartCircleUi.this, "圈子的简介不能为空");
                    return;
                }
                if (circle_wx.getText().toString().isEmpty()) {
                    ToastUtil.showMessage(StartCircleUi.this, "微信号不能为空");
                    return;
                }
                if (objective.getText().toString().isEmpty()) {
                    ToastUtil.showMessage(StartCircleUi.this, "创建圈子的目的不能为空");
                    return;
                }
                Map<String, String> postMap = new HashMap<>();
                // The numeric id is joined with an empty string because every value in the post
                // map is a String.
                postMap.put("categoryid", categoryListBean.getId() + "");
                postMap.put("introduction", introduction.getText().toString());
                postMap.put("name", name.getText().toString());
                postMap.put("objective", objective.getText().toString());
                // The background field is always sent as an empty string.
                postMap.put("background", "");
                postMap.put("imgurl", imgurl);
                postMap.put("wechat", circle_wx.getText().toString());
                // The request is posted to the endpoint named by R.string.createCircle, and only
                // the success callback is overridden here.
                NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(StartCircleUi.this, new HttpBackLive<CreateCircleBean>() {
                    @Override
                    protected Class<CreateCircleBean> getHttpClass() {
                        return CreateCircleBean.class;
                    }

                    @Override
                    public void onSuccess(CreateCircleBean data) {
                        super.onSuccess(data);
                        Bundle bundle = new Bundle();
                        // The response is passed on as a Serializable under the key
                        // "CreateCircleBean", so the success screen must read that same key.
                        bundle.putSerializable("CreateCircleBean", data);
                        startActivity(CircleStartSuccessUi.class, bundle);
                        finishActivity();
                    }
                }, R.string.createCircle, postMap);
                break;
            case R.id.categoryid:
                // The dialog's callback replaces any earlier choice and shows the new category's
                // name. This means the last pick is the one submitted.
                StartCircleFragment startCircleFragment = new StartCircleFragment(new StartCircleFragment.StartInter() {
                    @Override
                    public void data(CategoryListBean categoryListBean) {
                        StartCircleUi.this.categoryListBean = categoryListBean;
                        categoryidtv.setText(StartCircleUi.this.categoryListBean.getName());
                    }
                });
                // The fragment is shown with this class's simple name as its tag.
                startCircleFragment.show(getSupportFragmentManager(), StartCircleUi.class.getSimpleName());
                break;
        }
    }


    /**
     * Sends one image file under the part key "1". It relies on compress(true) in getShowImage
     * having filled the compressed path.
     */
    public void upload(LocalMedia localMedia) {
        Map<String, File> ps = new HashMap<>();
        ps.put("1", new File(localMedia.getCompressPath()));
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostUploadResult(this, new HttpBackLive<String>() {
            @Override
            protected Class<String> getHttpClass() {
                return String.class;
            }

            @Override
            public void onSuccess(ArrayList<String> datas) {
                super.onSuccess(datas);
                if (datas.size() > 0) {
                    ImageLoaderUtil.getInstance().LoadImage(datas.get(0), head_img);
                    imgurl = datas.get(0);
                }
            }
        }, R.string.upload, ps, "", "1");
    }


    /**
     * Max and min select counts of 1 limit the picker to one image. The result is delivered to
     * onActivityResult under request code 188, which must match the case checked there.
     */
    private void getShowImage() {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(2)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .compressSavePath(FileUtil.getPath())//压缩图片保存地址
                .glideOverride(160, 160)// glide 加载宽高，越小图质量越模糊
                .withAspectRatio(4, 3)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isGif(false)// 是否显示gif图片
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .cropCompressQuality(50)// 裁剪压缩质量 默认为100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled picker gives a result other than RESULT_OK, so nothing changes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                    // Each selected item starts its own upload. Because the picker allows one
                    // image, this runs once per pick.
                    for (LocalMedia localMedia : selectList) {
                        upload(localMedia);
                    }
                    break;
            }
        }
    }
}
