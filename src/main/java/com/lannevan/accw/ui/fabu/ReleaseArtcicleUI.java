/*
 * Publishes an article from a title, a body and an optional cover image. Tapping the cover opens
 * PictureSelector for one image, with the camera offered, and onActivityResult keeps the picked
 * path and shows it. gotoClick checks title and body, then either posts at once with an empty
 * cover or uploads the image and posts from upLoadSuccess. putSuccess closes the screen and posts
 * an EventBusBean.
 */
package com.lannevan.accw.ui.fabu;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevan.accw.R;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.fabu.EventBusBean;
import com.lannevan.accw.bean.fabu.PutDynamicBean;
import com.lannevan.accw.presenter.fabu.PutsendP;
import com.lannevan.accw.presenter.mine.UploadCoverP;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布文章（长贴，type 3）：标题、正文和可选的封面。有封面时先经 UploadCoverP 上传，再用返回的地址发布。
 */
public class ReleaseArtcicleUI extends SuperActivity implements UploadCoverP.Face, PutsendP.Face {
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_cover)
    ImageView ivCover;

    private UploadCoverP uploadCoverP;
    private PutsendP putsendP;
    /**
     * Path of the picked cover; "" while none is picked.
     */
    private String coverPath = "";
    /**
     * Filled by gotoClick and read by send, which may run later, after the cover upload returns.
     */
    private String title = "";
    private String content = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_article;
    }

    @Override
    protected void initData() {
        super.initData();
        uploadCoverP = new UploadCoverP(this, activity);
        putsendP = new PutsendP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("发布文章");
        setGotoBtn("发布");
    }

    @OnClick(R.id.iv_cover)
    public void onViewClicked() {
        // Single selection; the result comes back to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code keeps the earlier cover.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection leaves coverPath unchanged.
            if (selectList.size() > 0) {
                coverPath = selectList.get(0).getPath();
                Glide.with(activity).load(coverPath).into(ivCover);
            }
        }
    }

    @Override
    protected void gotoClick() {
        // Both inputs are trimmed, so text made only of spaces counts as empty and is rejected.
        title = etTitle.getText().toString().trim();
        content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            makeText("请输入标题！");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            makeText("请输入内容！");
            return;
        }
        // Without a cover, the article is published straight away with an empty cover string.
        if (TextUtils.isEmpty(coverPath)) {
            send("");
        } else {
            Map<String, File> map = new HashMap<>();
            map.put("imgfile1", new File(coverPath));
            // The cover file goes under the key "imgfile1"; the answer arrives in upLoadSuccess,
            // which then publishes.
            uploadCoverP.upload("", "1", map);
        }
    }

    /**
     * Same fields as ReleaseDynUI's post, with type 3 and no media, circle, friend, place or topic.
     */
    private void send(String cover) {
        // Only content, cover, title and the type "3" carry values; the other arguments are empty
        // strings or 0.
        putsendP.putSend(content, cover, title, "3", "", "", "", "", 0, "", 0, "", "");
    }

    @Override
    public void upLoadSuccess(List<String> data) {
        // Only the first returned address is used, matching the single file uploaded; data must
        // hold at least one entry.
        send(data.get(0));
    }

    @Override
    public void putSuccess(PutDynamicBean bean) {
        // After a successful post the screen closes and the event is sent, so other screens that
        // listen for EventBusBean can close too.
        makeText("发布成功");
        finishActivity();
        // Closes FabuPopUi as well, as ReleaseDynUI does.
        EventBus.getDefault().post(new EventBusBean());
    }
}
