/*
 * Runs the screen for asking a new question in a circle: a title, body text, an open/closed switch
 * and up to nine gallery images. The action button checks both text fields. If images were picked,
 * it uploads them first and passes the returned list, as a JSON string, into the publish request;
 * otherwise it publishes at once with an empty string. The image grid adapter holds the selection:
 * its callback opens the picker, and onActivityResult hands the picker's result back to it. The
 * screen closes once publishing succeeds.
 */
package com.lannevan.accw.ui.circle;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.GridImageAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.utils.FileUtil;
import com.lannevan.accw.utils.ToastUtil;
import com.lannevan.accw.widget.SwitchView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发起问答
 */
public class LaunchWenDaUi extends SuperActivity {

    @BindView(R.id.question)
    EditText question;
    @BindView(R.id.introduction)
    EditText introduction;
    @BindView(R.id.open)
    SwitchView open;
    @BindView(R.id.rlv_imgs)
    RecyclerView rlvImgs;

    private GridImageAdapter mAdapter;
    private String mId;

    @Override
    protected void initData() {
        super.initData();
        setTitle("发起问答");
        setBackBtn();
        setGotoBtn("发布");
        setGotoBenBg(R.drawable.circle_start_5);

        // The launching intent must carry an extras bundle with an "id" string; it is sent later
        // as the circleid field of the publish request.
        mId=getIntent().getExtras().getString("id");
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        rlvImgs.setLayoutManager(manager);
        // The adapter gets getShowImage as its callback for opening the image picker.
        mAdapter = new GridImageAdapter(activity, this::getShowImage);
        // This cap of nine matches the picker limit in getShowImage, which allows only the slots
        // still free.
        mAdapter.setSelectMax(9);
        rlvImgs.setAdapter(mAdapter);
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        // Only truly empty text is rejected; text made only of spaces passes this check.
        if (question.getText().toString().isEmpty()){
            ToastUtil.showMessage(this,"请输入标题");
            return;
        }
        if (introduction.getText().toString().isEmpty()){
            ToastUtil.showMessage(this,"请输入内容");
            return;
        }

        // Keys are numbered from 1 in adapter order, so three picked images become imgfile1,
        // imgfile2 and imgfile3.
        Map<String, File> map = new HashMap<>();
        for (int i=0;i<mAdapter.getList().size();i++){
            map.put("imgfile"+(i+1)  , new File(mAdapter.getList().get(i).getPath()));
        }

        // With no images the upload is skipped, and the publish request carries imgs as an empty
        // string.
        if (map.size()==0)
        content("");
        else
        upload(map);

    }

    public void upload(Map<String,File> map) {
        //多文件上传
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostUploadResult(this, new HttpBackLive<String>(){

            @Override
            public void onSuccess(ArrayList<String> resultList) {
                super.onSuccess(resultList);
                // The list from the upload response is turned into JSON array text, so a two-item
                // list becomes a two-element array string sent as the imgs field.
                content(JSONArray.toJSONString(resultList));
            }

            @Override
            protected Class<String> getHttpClass() {
                return String.class;
            }
        }, R.string.upload, map,"","1");
    }

    public void content(String imgs) {
        Map<String, String> map = new HashMap<>();
        map.put("introduction", introduction.getText().toString());
        // The switch state is sent as the text "true" or "false".
        map.put("open", open.isOpened()+"");
        map.put("imgs", imgs);
        map.put("circleid", mId);
        map.put("question",question.getText().toString());

        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<String>() {
            @Override
            public void onSuccess(String o) {
                super.onSuccess(o);
                // The screen is closed only from this success callback.
                finishActivity();
            }

            @Override
            protected Class<String> getHttpClass() {
                return String.class;
            }
        }, R.string.questionspublish, map);
    }

    private void getShowImage() {
        // The selection limit is nine minus the images already in the adapter, so with four chosen
        // the picker allows at most five more.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9 - mAdapter.getList().size())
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
                .compressSavePath(FileUtil.getPath())
                .glideOverride(160, 160)
                .withAspectRatio(4, 3)
                .isGif(false)
                .showCropFrame(true)
                .showCropGrid(false)
                .cropCompressQuality(50)
                .minimumCompressSize(100)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // A cancelled or failed pick leaves the adapter's list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(result);
                    // The picked media go to the adapter, and gotoClick later reads their paths
                    // back through getList().
                    mAdapter.updateList(selectList);
                    break;

            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch_wenda;
    }
}
