/*
 * Lets the user compose a post and publish it, and keeps an unfinished post as a draft in DataUtil
 * string storage. initData restores the draft labels and the saved topic, circle, friend and place
 * choices. It then shows media passed in the intent's "list" extra in a three-column grid. The
 * topic, circle, friend and place pickers return through onActivityResult under request codes 100,
 * 200, 300 and 400, and gallery picks come back on 188. Publishing starts in onViewClicked, which
 * uploads the files, and ends in putSuccess, which clears the draft and switches the main screen
 * to its first tab.
 */
package com.lannevan.accw.ui.fabu;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.GridImageAdapter1;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.fabu.EventBusBean;
import com.lannevan.accw.bean.fabu.PutDynamicBean;
import com.lannevan.accw.presenter.fabu.PutsendP;
import com.lannevan.accw.presenter.mine.UploadP;
import com.lannevan.accw.ui.circle.CircleListUi;
import com.lannevan.accw.ui.main.MainUI;
import com.lannevan.accw.utils.DataUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for composing a post: text, an optional topic, circle, friend and location, and 1 to 9
 * media files. Publishing happens in two steps. UploadP uploads the files, then UPloadSuccess
 * sends the post through PutsendP.
 */
public class ReleaseDynUI extends SuperActivity implements PutsendP.Face, UploadP.Face {

    /**
     * Both presenters are created in initData with this activity passed as the callback, so
     * neither may be used before initData runs.
     */
    private PutsendP putsendP;
    private UploadP uploadP;
    /**
     * The btn_save loop sets this to each media path in turn, so after the loop it holds the last
     * file's path, and that path's extension chooses type.
     */
    private String path="";
    //对图片进行管理的--------------》
    List<LocalMedia> mList = new ArrayList<>();
    //适配器
    private GridImageAdapter1 adapter;
    /**
     * Ids of the picked topic, circle and friend, where "" means none. initData restores them from
     * the draft, onActivityResult sets them, and UPloadSuccess sends them.
     */
    private String topicId = "";
    private String circleId = "";
    /**
     * Media kind sent with both the upload and the post. It is 1 for image extensions, 2 for video
     * or audio extensions and 3 otherwise, and it is decided when btn_save is clicked.
     */
    private int type = 1;
    private String friendId = "";
    private String friendName="";
    /**
     * Stays 0 until a place is picked or a draft value is parsed. The draft stores it as text, so
     * 0 is saved as "0.0".
     */
    private double latitude=0;
    private double longitude=0;
    private String locations="";
    /**
     * Every onViewClicked call re-reads both inputs, trimmed. UPloadSuccess sends whatever the
     * latest click captured.
     */
    private   String  content = "";
    String title = "";
    /**
     * Created in initDialog, and its button listeners dismiss the dialog through this field.
     */
    private AlertDialog alertDialog;
    private String circleName;
    private String topicName;


    @BindView(R.id.tv_goto)
    TextView tvGoto;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rt_circle)
    RelativeLayout rtCircle;
    @BindView(R.id.rt_topic)
    RelativeLayout rtTopic;
    @BindView(R.id.rlv_imgs)
    RecyclerView rlvImgs;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_topicname)
    TextView tvTopicname;
    @BindView(R.id.tv_circlename)
    TextView tvCirclename;
    @BindView(R.id.tv_locationnname)
    TextView tvLocationnname;
    @BindView(R.id.rt_location)
    RelativeLayout rtLocation;
    @BindView(R.id.tv_friendname)
    TextView tvFriendname;
    @BindView(R.id.rt_py)
    RelativeLayout rtPy;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.iv_topic)
    ImageView ivTopic;
    @BindView(R.id.iv_circle)
    ImageView ivCircle;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.iv_py)
    ImageView ivPy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_realease_dyn;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("");
        setGotoBtn("存草稿");
        tvGoto.setTextColor(getResources().getColor(R.color.color657934));
    }

    /**
     * Saves the draft and closes the screen. It stores the texts and labels as shown, the picked
     * ids and place through saveDraftChoices, and the compression folder under "photo". The chosen
     * media list itself is not stored. The key "cicleName" must keep this spelling, because
     * initData reads that same key.
     */
    @Override
    protected void gotoClick() {
        super.gotoClick();
        //存草稿
        DataUtil.setStringData(activity, "title", etTitle.getText().toString());
        DataUtil.setStringData(activity, "content", etContent.getText().toString());
        DataUtil.setStringData(activity, "topicName", tvTopicname.getText().toString());
        DataUtil.setStringData(activity, "cicleName", tvCirclename.getText().toString());
        DataUtil.setStringData(activity, "locationName", tvLocationnname.getText().toString());
        DataUtil.setStringData(activity, "friendName", tvFriendname.getText().toString());
        saveDraftChoices();
        DataUtil.setStringData(activity, "photo", getPath());
        finishActivity();
    }

    /**
     * Creates the presenters and restores the draft before the grid is built. On Android M and
     * later it also asks for storage write permission with request code 101 if that permission is
     * not granted.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initData() {
        super.initData();
        putsendP = new PutsendP(this, activity);
        uploadP = new UploadP(this, activity);
        // Draft texts are restored only when non-empty, so a cleared draft ("") leaves the layout
        // defaults in place.
        String ces_title = DataUtil.getStringData(activity, "title", null);
        String cetent = DataUtil.getStringData(activity, "content", null);
        String topic = DataUtil.getStringData(activity, "topicName", null);
        String circle = DataUtil.getStringData(activity, "cicleName", null);
        String location = DataUtil.getStringData(activity, "locationName", null);
        String friendName = DataUtil.getStringData(activity, "friendName", null);
        //草稿箱
        if (!TextUtils.isEmpty(ces_title)) {
            etTitle.setText(ces_title);
        }
        if (!TextUtils.isEmpty(cetent)) {
            etContent.setText(cetent);
        }
        if (!TextUtils.isEmpty(topic)) {
            tvTopicname.setText(topic);
        }
        if (!TextUtils.isEmpty(circle)) {
            tvCirclename.setText(circle);
        }
        if (!TextUtils.isEmpty(location)) {
            tvLocationnname.setText(location);
        }
        if (!TextUtils.isEmpty(friendName)) {
            tvFriendname.setText(friendName);
        }
        // Ids and place default to "" when never saved. Latitude and longitude are parsed only
        // when non-empty, so a cleared draft leaves them at 0.
        topicId = DataUtil.getStringData(activity, "topicId", "");
        circleId = DataUtil.getStringData(activity, "circleId", "");
        friendId = DataUtil.getStringData(activity, "friendId", "");
        locations = DataUtil.getStringData(activity, "locations", "");
        String lat = DataUtil.getStringData(activity, "latitude", null);
        String lng = DataUtil.getStringData(activity, "longitude", null);
        if (!TextUtils.isEmpty(lat)) {
            latitude = Double.parseDouble(lat);
        }
        if (!TextUtils.isEmpty(lng)) {
            longitude = Double.parseDouble(lng);
        }
        // Media chosen before this screen opened arrive in the "list" extra and seed mList.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ArrayList<LocalMedia> list = extras.getParcelableArrayList("list");
            mList.addAll(list);
        }
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        rlvImgs.setLayoutManager(manager);
        adapter = new GridImageAdapter1(activity, onAddPicClickListener);
        adapter.setList(mList);
        // This limit matches the nine-item cap that getShowImage applies to the gallery.
        adapter.setSelectMax(9);
        rlvImgs.setAdapter(adapter);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
            // The list has one entry, so at most one permission request is made.
            for (String string : mPermissionList) {
                if (checkSelfPermission(string) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(mPermissionList, 101);

                }
            }
        }


    }

    /**
     * 添加图片
     */
    private GridImageAdapter1.onAddPicClickListener onAddPicClickListener = new GridImageAdapter1.onAddPicClickListener() {
        // The adapter calls this when its add cell is tapped, and it opens the gallery picker.
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            getShowImage();
        }
    };

    //提示
    private void initDialog() {
        // Builds a three-way prompt from item_dialog. Close only dismisses it. Cancel erases the
        // draft keys and finishes. Enter saves the draft the same way gotoClick does and finishes.
        // Every path posts an EventBusBean, and an outside tap cannot dismiss the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(ReleaseDynUI.this);
        View inflate = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_dialog, null, false);
        ImageView iv_off = inflate.findViewById(R.id.iv_off);
        TextView dialogCancelBtn = inflate.findViewById(R.id.dialogCancelBtn);
        TextView dialogEnterBtn = inflate.findViewById(R.id.dialogEnterBtn);
        iv_off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                EventBus.getDefault().post(new EventBusBean());
            }
        });
        //清除存草稿
        dialogCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes "" instead of removing keys. initData treats "" like a missing value, so
                // the layout defaults come back next time.
                DataUtil.setStringData(activity, "title", "");
                DataUtil.setStringData(activity, "content", "");
                DataUtil.setStringData(activity, "topicName", "");
                DataUtil.setStringData(activity, "cicleName", "");
                DataUtil.setStringData(activity, "locationName", "");
                DataUtil.setStringData(activity, "friendName", "");
                DataUtil.setStringData(activity, "coverimg", "");
                clearDraftChoices();
                DataUtil.setStringData(activity, "photo", "");
                alertDialog.dismiss();
                finishActivity();
                EventBus.getDefault().post(new EventBusBean());

            }
        });
        //保存到草稿箱
        dialogEnterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same keys as gotoClick, so initData restores a draft saved from either
                // path.
                DataUtil.setStringData(activity, "title", etTitle.getText().toString());
                DataUtil.setStringData(activity, "content", etContent.getText().toString());
                DataUtil.setStringData(activity, "topicName", tvTopicname.getText().toString());
                DataUtil.setStringData(activity, "cicleName", tvCirclename.getText().toString());
                DataUtil.setStringData(activity, "locationName", tvLocationnname.getText().toString());
                DataUtil.setStringData(activity, "friendName", tvFriendname.getText().toString());
                saveDraftChoices();
                DataUtil.setStringData(activity, "photo", getPath());
                finishActivity();
                EventBus.getDefault().post(new EventBusBean());
            }
        });
        builder.setView(inflate);
        alertDialog = builder.create();
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * 选择图片或视频
     */
    private void getShowImage() {
        // Opens the gallery for images and videos, with a camera option. maxSelectNum is what
        // remains of nine, so with 4 already chosen up to 5 more can be picked. Compressed images
        // go under getPath(), and the result returns to onActivityResult as code 188.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9 - mList.size())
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


    /** Keeps the picked topic, circle, friend and place with the draft, beside their labels. */
    private void saveDraftChoices() {
        DataUtil.setStringData(activity, "topicId", topicId);
        DataUtil.setStringData(activity, "circleId", circleId);
        DataUtil.setStringData(activity, "friendId", friendId);
        // Stored as text, so 31.5 becomes "31.5", which initData parses back with parseDouble.
        DataUtil.setStringData(activity, "latitude", "" + latitude);
        DataUtil.setStringData(activity, "longitude", "" + longitude);
        DataUtil.setStringData(activity, "locations", locations);
    }

    /**
     * Writes "" to the same keys saveDraftChoices fills. initData reads these as no choice and
     * leaves latitude and longitude at 0.
     */
    private void clearDraftChoices() {
        DataUtil.setStringData(activity, "topicId", "");
        DataUtil.setStringData(activity, "circleId", "");
        DataUtil.setStringData(activity, "friendId", "");
        DataUtil.setStringData(activity, "latitude", "");
        DataUtil.setStringData(activity, "longitude", "");
        DataUtil.setStringData(activity, "locations", "");
    }

    /**
     * Returns the Luban image folder under external storage after trying to create it. The same
     * path comes back whether or not mkdirs created anything, for example when the folder already
     * exists.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK, so cancelling a picker keeps the earlier choices.
        if (resultCode == RESULT_OK) {
            //结果
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            switch (requestCode) {
                case 100://选择话题
                    if (data != null) {
                        topicId = data.getStringExtra("id");
                        topicName = data.getStringExtra("name");
                        // A missing id becomes "" so that later sends and draft saves carry an
                        // empty id, not null.
                        if (topicId == null) {
                            topicId = "";
                        }
                        // With no name, the label is cleared but the icon stays as it was. With a
                        // name, the label shows it as #name#.
                        if (topicName == null) {
                            tvTopicname.setText("");
                        } else {
                            ivTopic.setImageResource(R.mipmap.ic_cyht);
                            tvTopicname.setText("#"+topicName+"#");
                        }
                    }
                    break;
                case 188://选择本地相册
                    // Appends to the media already chosen. getShowImage limited this pick to what
                    // remains of nine.
                    mList.addAll(selectList);
                    adapter.setList(mList);
                    adapter.notifyDataSetChanged();
                    break;
                case 200://选择圈子
                    if (data != null) {
                        circleId = data.getStringExtra("id");
                        circleName = data.getStringExtra("name");
                        if (circleId == null) {
                            circleId = "";
                        }
                        if (circleName == null) {
                            tvCirclename.setText("");
                        } else {
                            ivCircle.setImageResource(R.mipmap.ic_circle_click);
                            tvCirclename.setText(circleName);
                        }
                    }
                    break;

                case 300://选择好友
                    if (data != null) {
                        friendId = data.getStringExtra("id");
                        if (friendId == null) {
                            friendId = "";
                        }
                        // Unlike the topic and circle cases, the friend icon changes even when no
                        // name comes back.
                        friendName = data.getStringExtra("name");
                        ivPy.setImageResource(R.mipmap.ic_friend_click);
                        tvFriendname.setText(friendName);
                    }
                    break;
                case 400://拍摄地点
                    // Each missing piece returns early, so the previous place and coordinates are
                    // kept.
                    if (data == null) {
                        return;
                    }
                    PoiInfo poiInfo = data.getParcelableExtra("poiInfo");
                    if (poiInfo == null) {
                        return;
                    }
                    if (poiInfo.location == null) {
                        return;
                    }
                    LatLng latLng = poiInfo.location;
                    latitude = latLng.latitude;
                    longitude = latLng.longitude;
                    // The place name is both shown on screen and sent as locations.
                    locations = poiInfo.name;
                    ivLocation.setImageResource(R.mipmap.ic_location_click);
                    tvLocationnname.setText(locations);
                    break;
                default:
                    break;
            }
        }
    }


    @OnClick({R.id.btn_back, R.id.rt_circle, R.id.rt_topic, R.id.btn_save, R.id.rt_py, R.id.rt_location})
    public void onViewClicked(View view) {
        // Runs for every bound click, not only btn_save, so UPloadSuccess sends the title and
        // content from the latest click.
        title = etTitle.getText().toString().trim();
        content = etContent.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_back:
                // Back finishes without saving the draft and then posts an EventBusBean.
                finishActivity();
                EventBus.getDefault().post(new EventBusBean());
                break;
            case R.id.btn_save:
                Log.e("TAG", "onViewClicked: "+content+"=="+type+"==="+circleId+"=="+path+"==="+topicId );
                // Empty trimmed content blocks publishing. With content but no media, nothing is
                // sent and the user is asked to pick some.
                if (TextUtils.isEmpty(content)) {
                    makeText("请输入内容！");
                } else {
                    if (mList.size() > 0) {
                        // Collects every media path. Only the last path's extension sets type, so
                        // a.jpg followed by b.mp4 gives 2.
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < mList.size(); i++) {
                            path = mList.get(i).getPath();
                        list.add(path);
                    }
                        // The suffix checks are case sensitive, so IMG.JPG falls through to type
                        // 3.
                        if (path.endsWith(".jpg") || path.endsWith(".png") || path.endsWith(".gif")
                                || path.endsWith(".ico") || path.endsWith(".jpeg")) {
                            type = 1;
                        } else if (path.endsWith(".mp4") || path.endsWith(".flv") || path.endsWith(".swf")
                                || path.endsWith(".mkv") || path.endsWith(".avi") || path.endsWith(".rm") || path.endsWith(".rmvb")
                                || path.endsWith(".mpeg") || path.endsWith(".mpg") || path.endsWith(".ogg") || path.endsWith(".ogv")
                                || path.endsWith(".mov") || path.endsWith(".wmv") || path.endsWith(".webm") || path.endsWith(".mp3")
                                || path.endsWith(".wav") || path.endsWith(".mid")) {
                            type = 2;
                        } else {
                            type = 3;
                        }
                        Map<String, File> map = new HashMap<>();
                        for (int i = 0; i < list.size(); i++) {
                            // Files are keyed imgfile1 to imgfileN in list order, so two files
                            // give imgfile1 and imgfile2.
                            map.put("imgfile" + (i + 1), new File(list.get(i)));
                        }
                        Log.e("TAG", "onActivityResult: " + type + "===" + map.toString());
                        // The upload's reply arrives in UPloadSuccess, which then sends the post.
                        uploadP.upload("", "" + type, map);
                    } else {
                        makeText("请选择图片或视频！");
                    }
                }
                break;
            case R.id.rt_topic:
                // Request codes 100, 200, 300 and 400 must match the cases handled in
                // onActivityResult.
                startActivityForResult(new Intent(activity, TopicUI.class), 100);
                break;
            case R.id.rt_circle:
                startActivityForResult(new Intent(activity, CircleListUi.class), 200);
                break;
            case R.id.rt_py:
                startActivityForResult(new Intent(activity, FriendListUI.class), 300);
                break;
            case R.id.rt_location:
                startActivityForResult(new Intent(activity, LocationListUI.class), 400);
                break;
                default:break;
        }

    }

    /**
     * Clears every draft key, including the picked ids, then closes this screen, switches the main
     * screen to tab 0 and posts an EventBusBean.
     */
    @Override
    public void putSuccess(PutDynamicBean bean) {
        Log.e("TAG", "putSuccess: "+bean.toString());
        makeText("发布成功");
        DataUtil.setStringData(activity, "title", "");
        DataUtil.setStringData(activity, "content", "");
        DataUtil.setStringData(activity, "topicName", "");
        DataUtil.setStringData(activity, "cicleName", "");
        DataUtil.setStringData(activity, "locationName", "");
        DataUtil.setStringData(activity, "friendName", "");
        DataUtil.setStringData(activity, "coverimg", "");
        clearDraftChoices();
        DataUtil.setStringData(activity, "photo", "");
        finishActivity();
        MainUI.getTabUI().setTab(0);
        EventBus.getDefault().post(new EventBusBean());
    }

    //上传成功后根据返回的地址发布动态
    private List<String> lists = new ArrayList<>();

    /**
     * Handles UploadP's reply. Addresses of this reply replace lists, which is serialized as a JSON
     * array, e.g. ["u1","u2"]. The first address of this reply is passed as the second putSend
     * argument.
     */
    @Override
    public void UPloadSuccess(List<String> list) {
        // Clearing first keeps addresses from an earlier upload out of the JSON.
        lists.clear();
        lists.addAll(list);
        String jsonString = JSONArray.toJSONString(lists);
        // Expects at least one address, because get(0) is read. Arguments are passed in order:
        // content, first address, title, type, circle id, address JSON, friend id, an empty
        // string, latitude, place name, longitude, an empty string and topic id.
        putsendP.putSend(content, list.get(0), title, "" + type, circleId, jsonString, friendId, "", latitude, locations, longitude,"",topicId);
    }
}
