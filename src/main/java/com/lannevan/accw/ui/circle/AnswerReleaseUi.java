/*
 * Screen for writing an answer: the user enters text and picks up to 9 images shown in a 3-column
 * grid. Pressing start checks the text. With no images it posts at once; with images it first
 * uploads them and passes the returned list on as a JSON string. content(String) chooses the
 * endpoint by mType. Type 0 posts a dynamic tied to topic mId, and any other type posts an answer
 * to activity mId. Both paths close the screen on success. Images come from PictureSelector under
 * request code 188 and are added to the grid in onActivityResult.
 */
package com.lannevan.accw.ui.circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.GridImageAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.utils.FileUtil;
import com.lannevan.accw.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 回答发布
 */
public class AnswerReleaseUi extends SuperActivity {
    @BindView(R.id.rlv_imgs)
    RecyclerView rlvImgs;
    @BindView(R.id.content)
    EditText content;

    private GridImageAdapter mAdapter;
    /**
     * Taken from the "id" extra; sent as topicid or as activityid depending on mType.
     */
    private String mId;
    /**
     * Bundle.getInt returns 0 for a missing key, so without a "type" extra the screen posts as
     * type 0.
     */
    private int mType;
    @Override
    protected void initData() {
        super.initData();
        setTitle("回答");
        setBackBtn();
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            mId=bundle.getString("id");
            //0动态回答，1问答回答
            mType=bundle.getInt("type");
        }
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 3);
        rlvImgs.setLayoutManager(mLayoutManager);
        // The adapter's callback opens the image picker.
        mAdapter = new GridImageAdapter(activity, () -> {
            getShowImage();
        });
        // Matches the 9 in getShowImage, where the picker is limited to the slots still free.
        mAdapter.setSelectMax(9);
        rlvImgs.setAdapter(mAdapter);

        //权限
        jurisdiction();
    }

    @OnClick(R.id.start)
    public void onClick(View view) {
        if (view.getId()==R.id.start){
            //发布
            if (content.getText().toString().isEmpty()){
                ToastUtil.showMessage(this,"内容不能为空");
            }else {
                Map<String, File> maps = new HashMap<>();
                // Files are keyed imgfile1, imgfile2, … in grid order; three images give keys
                // imgfile1 to imgfile3.
                for (int i = 0; i < mAdapter.getList().size(); i++) {
                    maps.put("imgfile" + (i + 1), new File(((LocalMedia) mAdapter.getList().get(i)).getPath()));
                }
                // With no images the upload is skipped and an empty file path is posted.
                if (maps.size() == 0){
                    content("");
                }else {
                    upload(maps);
                }
            }
        }
    }
    //发布
    public void content(String str,String area,String city,String fileurl,long latitude,long longitude,String province){
        Map<String, String> map = new HashMap<>();
        map.put("content",str);
        map.put("type","1");
        map.put("area",area);
        map.put("istopicdynamic","1");
        map.put("city",city);
        map.put("fileurl",fileurl);
        map.put("latitude",latitude+"");
        map.put("longitude",longitude+"");
        map.put("province",province);
        map.put("spuid","");
        //话题id
        map.put("topicid",mId);
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(AnswerReleaseUi.this, new HttpBackLive<String>() {
            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
               // Success shows a toast and closes the screen.
               ToastUtil.showMessage(AnswerReleaseUi.this,"发布成功");
               finishActivity();
            }
            @Override
            protected Class<String> getHttpClass() {
                return String.class;
            }
        },R.string.content, map);
    }
    //图片上传
    public void upload(Map<String,File> map){
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostUploadResult(AnswerReleaseUi.this, new HttpBackLive<String>() {
            @Override
            public void onSuccess(ArrayList<String> list) {
                super.onSuccess(list);
                // The uploaded file list is serialized to a JSON array string and posted as the
                // file path.
                content(JSONArray.toJSONString(list));
            }

            @Override
            protected Class<String> getHttpClass() {
                return String.class;
            }
        }, R.string.upload, map, "", "1");
    }

    /**
     *  提交信息
     * @param str 图片
     */
    public void content(String str){
        // Type 0 reuses the dynamic post, with empty location text and zero coordinates.
        if (mType==0){
            content(content.getText().toString(),"","",str,0,0,"");
        }else {
            String str1=content.getText().toString();

            // Any non-zero type posts to activityAnswer; on success the screen closes without a
            // toast.
            HashMap<String, String> map = new HashMap<>();
            map.put("activityid",mId);
            map.put("content",str1);
            map.put("filepath",str);
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<String>() {

                @Override
                public void onSuccess(String result) {
                    super.onSuccess(result);
                    finishActivity();
                }

                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }
            }, R.string.activityAnswer, map);
        }
    }
    //图片
    private void getShowImage() {
        //图片选择
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9 - mAdapter.getList().size())
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(2)//多选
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
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 188 is handled; a cancelled pick changes nothing.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // The picked media go to the grid and are later read back as LocalMedia paths in
            // onClick.
            mAdapter.updateList(selectList);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_answer_release;
    }
}
