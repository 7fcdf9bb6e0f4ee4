/*
 * Edits the list of vote options in a fragment. Each row binds an option bean's sort number, vote
 * cap, name and image, and text edits are written straight back into that bean. Buttons add an
 * empty row, drop the last row, reorder rows by their integer sort value, and pass the list on by
 * storing it in the SelectpublishInfo given through setBean, then handing that object to the
 * ViewPageDown callback. Tapping a row's image remembers that row and opens a one-item media
 * picker. The picked file is then uploaded, and the returned URL becomes the row's image.
 */
package com.lannevan.accw.ui.circle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.circle.SelectpublishInfo;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoteSelectionUI extends SuperFragment {
    @BindView(R.id.rl)
    RecyclerView rl;
    @BindView(R.id.add_item)
    TextView   add_item;
    @BindView(R.id.clean)
    TextView   clean;
    @BindView(R.id.down)
    TextView   down;
    @BindView(R.id.sort)
    TextView   sort;
    private BaseRecyclerAdapter<SelectpublishInfo.CreateActivityOptionDtosBean> adapter;
    /**
     * Bean and adapter position of the row whose image was last tapped; the upload success handler
     * writes the returned URL into this bean and refreshes this position.
     */
    SelectpublishInfo.CreateActivityOptionDtosBean       mCreateActivityOptionDtosBean;
    int                                                  pos;
    /**
     * Output of sort: cleared at the start of each sort click, filled in order, then handed to the
     * adapter as its list.
     */
    ArrayList<SelectpublishInfo.CreateActivityOptionDtosBean> objects = new ArrayList<SelectpublishInfo.CreateActivityOptionDtosBean>();
    
    /**
     * Keeps the callback that the done button reports to; the no-argument constructor leaves it
     * null, and the done handler then skips the call.
     */
    @SuppressLint("ValidFragment")
    public VoteSelectionUI ( ReleaseSelectionUI.ViewPageDown mViewPageDown ) {
        this.mViewPageDown = mViewPageDown;
    }
    
    public VoteSelectionUI () {
    }
    
    SelectpublishInfo selectpublishInfo;
    
    /**
     * Must be called before the done button is pressed, since that handler calls
     * setCreateActivityOptionDtos on this object without a null check.
     */
    public void setBean ( SelectpublishInfo selectpublishInfo ) {
        this.selectpublishInfo = selectpublishInfo;
    }
    
    @Override
    protected int getLayoutId () {
        return R.layout.vote_selection;
    }
    
    ReleaseSelectionUI.ViewPageDown mViewPageDown;
    
    @Override
    protected void initData () {
        super.initData();
        adapter = new BaseRecyclerAdapter<SelectpublishInfo.CreateActivityOptionDtosBean>(getContext(), R.layout.item_vote_create) {
            @Override
            public void convert ( BaseViewHolder holder, SelectpublishInfo.CreateActivityOptionDtosBean CreateActivityOptionDtosBean ) {
                EditText number   = holder.getView(R.id.number);
                EditText maxvotes = holder.getView(R.id.maxvotes);
                EditText name     = holder.getView(R.id.name);
                // Only a non-empty URL is loaded into the image view.
                if ( !CreateActivityOptionDtosBean.getImgurl().isEmpty() ) {
                    holder.setImageResource(R.id.img, CreateActivityOptionDtosBean.getImgurl());
                }
                number.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged ( CharSequence s, int start, int count, int after ) {
                    }
                    
                    @Override
                    public void onTextChanged ( CharSequence s, int start, int before, int count ) {
                    }
                    
                    @Override
                    public void afterTextChanged ( Editable s ) {
                        // Edits are stored only while the holder's layout position equals the
                        // bean's pos, which add_item and sort keep equal to the row index; an
                        // empty field stores sort "0" so sort can still parse it as an integer.
                        if ( holder.getLayoutPosition() == CreateActivityOptionDtosBean.getPos() ) {
                            CreateActivityOptionDtosBean.setSort(number.getText().toString());
                            if ( s.toString().isEmpty() ) {
                                CreateActivityOptionDtosBean.setSort("0");
                            }
                        }
                    }
                });
                maxvotes.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged ( CharSequence s, int start, int count, int after ) {
                    }
                    
                    @Override
                    public void onTextChanged ( CharSequence s, int start, int before, int count ) {
                    }
                    
                    @Override
                    public void afterTextChanged ( Editable s ) {
                        // Same position guard as the number field; the cap is stored as the raw
                        // text, empty included.
                        if ( holder.getLayoutPosition() == CreateActivityOptionDtosBean.getPos() ) {
                            CreateActivityOptionDtosBean.setMaxvotes(maxvotes.getText().toString());
                        }
                    }
                });
                name.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged ( CharSequence s, int start, int count, int after ) {
                    }
                    
                    @Override
                    public void onTextChanged ( CharSequence s, int start, int before, int count ) {
                    }
                    
                    @Override
                    public void afterTextChanged ( Editable s ) {
                        if ( holder.getLayoutPosition() == CreateActivityOptionDtosBean.getPos() ) {
                            CreateActivityOptionDtosBean.setName(name.getText().toString());
                        }
                    }
                });
                // The text is filled after the watchers are attached, so these setText calls also
                // pass through the guard and write the same values back into the bean.
                number.setText(CreateActivityOptionDtosBean.getSort());
                maxvotes.setText(CreateActivityOptionDtosBean.getMaxvotes());
                name.setText(CreateActivityOptionDtosBean.getName());
                // Records which bean and position the picked image belongs to before the picker
                // opens.
                holder.setOnClickListener(R.id.img, v -> {
                    mCreateActivityOptionDtosBean = CreateActivityOptionDtosBean;
                    pos = holder.getAdapterPosition();
                    getShowImage();
                });
                
            }
        };
        rl.setLayoutManager(new LinearLayoutManager(getContext()));
        rl.setAdapter(adapter);
        add_item.setOnClickListener(v -> {
            SelectpublishInfo.CreateActivityOptionDtosBean c = new SelectpublishInfo.CreateActivityOptionDtosBean();
            // The new bean's pos is its future index, e.g. 3 when three rows exist, so its text
            // watchers pass the position guard.
            c.setPos(adapter.getList().size());
            adapter.addMes(c);
            
        });
        clean.setOnClickListener(v -> {
            // With no rows the button does nothing; otherwise the last row is removed and its old
            // index, which now equals the size, is reported as removed.
            if ( adapter.getList().size() == 0 ) {
                return;
            }
            adapter.getList().remove(adapter.getList().size() - 1);
            adapter.notifyItemRemoved(adapter.getList().size());
            adapter.notifyDataSetChanged();
        });
        // Copies the adapter list into selectpublishInfo and reports step 2 with it to the
        // callback when one was given.
        down.setOnClickListener(v -> {
            List<SelectpublishInfo.CreateActivityOptionDtosBean> list = adapter.getList();
            selectpublishInfo.setCreateActivityOptionDtos(list);
            if (mViewPageDown != null) {
                mViewPageDown.down(2, selectpublishInfo);
            }
        });
     
        // Rebuilds objects by inserting each current bean in sorted order, then shows objects as
        // the adapter's list.
        sort.setOnClickListener(v -> {

            List<SelectpublishInfo.CreateActivityOptionDtosBean> list = adapter.getList();
            objects.clear();
            for ( SelectpublishInfo.CreateActivityOptionDtosBean bean : list ) {
                sort(bean);

            }
            adapter.setList(objects);
        });
    }

    /**
     * Inserts bean into objects, kept in ascending order of integer sort values, and renumbers pos
     * from the insert point on. The backward scan leaves size at the smallest index whose sort is
     * greater than the bean's, or at the end when none is, so equal values keep their arrival
     * order. Example: sorts 1,3,5 and a bean with 2 match at indexes 2 and 1, so size is 1, the
     * list becomes 1,2,3,5 and the last three rows get pos 1, 2 and 3.
     */
    public void sort(SelectpublishInfo.CreateActivityOptionDtosBean bean){

        if(objects.size() == 0){
            bean.setPos(0);
            objects.add(bean);
        }else{
            int size = objects.size();
            for(int i = objects.size()-1;i>=0;i--){
                SelectpublishInfo.CreateActivityOptionDtosBean beana = objects.get(i);
                if(Integer.parseInt(bean.getSort()) < Integer.parseInt(beana.getSort())){

                   size = i;

                    }
                }
                objects.add(size,bean);
                for(int j = size; j < objects.size(); j++){
                    objects.get(j).setPos(j);
                }
            }


        }


    /**
     * Uploads the compressed copy of the picked media under the key "1". On success, the first
     * returned string becomes the remembered row's image URL and only that row is redrawn.
     */
    public void upload ( LocalMedia media ) {
        Map<String, File> lm = new HashMap<>();
        lm.put("1", new File(media.getCompressPath()));
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostUploadResult(getActivity(), new HttpBackLive<String>() {
            @Override
            protected Class<String> getHttpClass () {
                return String.class;
            }
            
            @Override
            public void onSuccess ( ArrayList<String> obj ) {
                super.onSuccess(obj);
                mCreateActivityOptionDtosBean.setImgurl(obj.get(0));
                adapter.notifyItemChanged(pos);
            }
        }, R.string.upload, lm, "", "1");
    }
    
    @Override
    public void onActivityResult ( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picker request is handled; each selected item is
        // uploaded, though the picker allows just one.
        if ( resultCode == Activity.RESULT_OK ) {
            switch ( requestCode ) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for ( LocalMedia media : selectList ) {
                        upload(media);
                    }
                    break;
            }
        }
    }
    
    /**
     * Opens the media picker for exactly one item with compression on; the choice comes back
     * through onActivityResult under CHOOSE_REQUEST.
     */
    final void getShowImage () {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式设置
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(true) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩
                .compressSavePath(FileUtil.getPath())//压缩图片保存地址
                .glideOverride(160, 160)// glide 加载宽高
                .withAspectRatio(4, 3)// 裁剪比例
                .isGif(false)// 是否显示gif图片 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .cropCompressQuality(50)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }
    
    
}
