/*
 * Shows a vertically paged feed of videos that share one PLVideoView player, which is moved into
 * whichever page is current. Loading starts in initData. The video whose id came in the intent is
 * fetched first and placed at position 0, and numbered pages from the list request are appended
 * after it. The pager's callbacks call play, which stores the selected item in mVideoListBean,
 * fills the header views from it and reattaches the player. The follow, like and collect handlers
 * read that same bean's string flags and flip them after a successful POST. Pressing Enter sends
 * the text in send_text as a comment.
 */
package com.lannevan.accw.ui.circle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.LiveItemAdapter;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.cat.CommentsBean;
import com.lannevan.accw.bean.cat.VideoListBean;
import com.lannevan.accw.dialog.CoomentsDialog;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.pop.SharePopUtil;
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.ui.mine.OtherInfoUI;
import com.lannevan.accw.utils.DataUtil;
import com.lannevan.accw.utils.ImageLoaderUtil;
import com.lannevan.accw.utils.SoftKeyBoardListener;
import com.lannevan.accw.utils.ToastUtil;
import com.lannevan.accw.utils.VideoUtils;
import com.lannevan.accw.utils.ViewVisibilityUtils;
import com.lannevan.accw.widget.ExpandTextView;
import com.lannevan.accw.widget.ViewPagerLayoutManager;
import com.lannevan.accw.widget.interfaceClick.OnViewPagerListener;
import com.yuyh.library.imgsel.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 圈子视频详情页
 */

public class VideoUI extends SuperActivity implements PLOnErrorListener {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.isfollow)
    TextView isfollow;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.subTitle)
    ExpandTextView subTitle;
    @BindView(R.id.labelid)
    RecyclerView labelid;
    @BindView(R.id.like)
    ImageView mLike;
    @BindView(R.id.collect)
    ImageView collect;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.is_play)
    ImageView is_play;
    @BindView(R.id.send_text)
    TextView send_text;
    /**
     * Cover image stacked over the player inside mFrameLayout. It is shown again on every play and
     * hidden only when the info listener gets code 3.
     */
    private ImageView mImageView;
    /**
     * Video id from the intent extras. It stays null when there are no extras. It is sent to the
     * detail request and used as relateid for comments sent with Enter.
     */
    private String mId;
    /**
     * A single player instance reused for every page. It is built in code so it can move from one
     * page's container to another.
     */
    private PLVideoView mPlVideoView;
    /**
     * Item of the page that holds the player. It is null until play first runs, and every click
     * handler that reads it depends on that having happened.
     */
    private VideoListBean mVideoListBean;
    private BaseRecyclerAdapter<String> mUserLabeId;
    /**
     * Holds the player and its cover. play detaches it from its old parent and adds it to the
     * current page.
     */
    private FrameLayout mFrameLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    private LiveItemAdapter mLiveItemAdapter;
    /**
     * Index of the page that currently holds the player. play(-1) sets it to 0.
     */
    int mCurrentPosition;

    /**
     * Value sent as pageNum. It starts at 1 for the first list request and is raised each time the
     * last item is selected.
     */
    private int page = 1;
    /**
     * Holds only the item returned by the detail request, so it is the first entry handed to the
     * adapter.
     */
    private ArrayList<VideoListBean> listBean = new ArrayList<>();
    @BindView(R.id.LoadingView)

    LinearLayout mLoadingView;
    //评论列表
    private CoomentsDialog mCoomentsDialog;

    /**
     * Receives player state codes. Only code 3, the first rendered frame, changes the UI. It hides
     * the cover so the video shows. All other codes are only logged.
     */
    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            switch (what) {
                case 701:
                    LogUtils.e("开始缓冲");
                    break;
                case 702:
                    LogUtils.e("停止缓冲");
                    break;
                case 3:
                    LogUtils.e("第一次视频渲染时间: " + extra + "ms");
                    ViewVisibilityUtils.setGone(mImageView);
                    break;
                case 10001:
                    LogUtils.e("获取到视频的播放角度----旋转方式已更改: " + extra);
                    break;
                case 10002:
                    LogUtils.e("第一帧音频已成功播放");
                    break;
                case 10005:
                    Log.i("yym", "音频帧渲染, ts = " + extra);
                    break;
                case 10004:
                    Log.i("yym", "视频帧渲染, ts = " + extra);
                    break;
                case 10003:
                    LogUtils.e("获取视频的I帧间隔: " + extra);
                    break;
                case 802:
                    LogUtils.e("硬解失败，自动切换软解");
                    break;
                case 340:
                    LogUtils.e("读取到 metadata 信息");
                    break;
                case 200:
                    LogUtils.e("连接成功");
                    break;
                case 20001:
                case 20002:
                    LogUtils.e("视频的码率统计结果+视频的帧率统计结果");
                    break;
                case 901:
                    LogUtils.e("预加载完成");
                    break;
                case 8088:
                    LogUtils.e("loop 中的一次播放完成");
                    break;
                case 30008:
                    LogUtils.e("状态已暂停");
                    break;
                case 30009:
                    LogUtils.e("状态发布");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initData() {
        super.initData();
        // Without extras mId stays null, and the detail request is then sent with a null id.
        if (getIntent().getExtras() != null) {
            mId = getIntent().getExtras().getString("id");
        }
        mPlVideoView = new PLVideoView(this);
        //初始化图片
        mImageView = new ImageView(this);
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        //初始化父布局
        mFrameLayout = new FrameLayout(this);
        // The player is added before the image, so the image is drawn on top and acts as a cover
        // until the first frame.
        mFrameLayout.addView(mPlVideoView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mFrameLayout.addView(mImageView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Loads an empty URL as a placeholder. play loads the real cover URL later.
        ImageLoaderUtil.getInstance().LoadImage("", mImageView);
        // The player shows mLoadingView while buffering and uses mImageView as its cover view.
        mPlVideoView.setBufferingIndicator(mLoadingView);
        mPlVideoView.setCoverView(mImageView);

        // The collapsed description is laid out for the screen width minus 100 pixels, on one
        // line.
        subTitle.initWidth(getWindowManager().getDefaultDisplay().getWidth() - 100);
        subTitle.setMaxLines(1);
        //标签
        mUserLabeId = new BaseRecyclerAdapter<String>(this, R.layout.item_label_follow) {
            @Override
            public void convert(BaseViewHolder holder, String s) {
                holder.setText(R.id.labelid, s);
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        labelid.setLayoutManager(linearLayoutManager);
        labelid.setAdapter(mUserLabeId);


        // Vertical paged layout, so each item fills a page and its callbacks drive playback.
        ViewPagerLayoutManager pagerLayoutManager = new ViewPagerLayoutManager(this, LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(pagerLayoutManager);
        //视频图片列表列表
        mLiveItemAdapter = new LiveItemAdapter(this, new LiveItemAdapter.AdapterClick() {
            @Override
            public void clickItem() {
                if (mPlVideoView.isPlaying()) {
                    mPlVideoView.pause();
                    ViewVisibilityUtils.setVisible(is_play);
                } else {
                    mPlVideoView.start();
                    ViewVisibilityUtils.setGone(is_play);
                }
            }
        });
        mRecycler.setAdapter(mLiveItemAdapter);//设置适配器
        pagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // The first page is ready, and -1 makes play use position 0.
                play(-1);
            }

            @Override
            public void onPageRelease(boolean isRelease, int position) {
                LogUtils.e("------释放的监听：" + isRelease + "-----切换之前的位置--" + position);
                // Only a page that is really released matters here. A false flag leaves the player
                // alone.
                if (!isRelease) {
                    return;
                }
                // Releasing a neighbouring page keeps the shared player running. Only releasing
                // the page that holds the player stops it.
                if (mCurrentPosition == position) {
                    mPlVideoView.pause();
                    mPlVideoView.stopPlayback();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isNext) {
                LogUtils.e("------滑动后的位置：" + position + "--" + isNext
                        + "-----切换之前的位置--" + mCurrentPosition);
                // Selecting the page that already holds the player does nothing.
                if (position == mCurrentPosition)
                    return;
                // With only the detail item in the list, a selection starts neither loading nor
                // playback.
                if (mLiveItemAdapter.getList().size() == 1)
                    return;
                // Reaching the last index asks for the next page. For example, with the detail
                // item plus ten list items the size is 11, so selecting position 10 raises page
                // and requests it. page is raised before the request whatever its result.
                if (mLiveItemAdapter.getList().size() - 1 == position) {
                    page++;
                    getVideoList();
                }
                if (mCurrentPosition == position)
                    return;
                play(position);
            }

        });
        //评论
        mCoomentsDialog = new CoomentsDialog("", "0");
        // The comment dialog is told when the soft keyboard opens or closes.
        SoftKeyBoardListener.setListener(this, mCoomentsDialog);

        // Starts loading data. Playback waits until the pager reports onInitComplete.
        getVideoDetails();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Enter is handled on every action except ACTION_UP, so a key-down sends the comment and
        // the key-up falls through to the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() != KeyEvent.ACTION_UP) {
            //是否登录
            if (TextUtils.isEmpty(DataUtil.getStringData(this, "token", ""))) {
                startActivity(new Intent(this, LoginUI.class));
                ToastUtil.showMessage(this, "请先登录");
                return true;
            }
            //隐藏软键盘后发表评论
            InputMethodManager inputMethodManager = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isActive()) {
                // The keyboard is hidden from the focused view's window before the comment is
                // sent.
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), 0);
            }

            // Sends a top-level comment (pid "0", rtype "0") on mId, the video the screen was
            // opened with, whichever page is showing.
            appraise(send_text.getText().toString(), "", "0", mId, "0", -1);
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @OnClick({R.id.back, R.id.isfollow, R.id.comments, R.id.like, R.id.collect, R.id.img, R.id.share, R.id.send_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishActivity();
                break;
            case R.id.share:
                share();
                break;
            case R.id.img:
                Bundle id = new Bundle();
                // Opens the profile of the current page's author, passing the user id as a string.
                id.putString("userId", mVideoListBean.getUserid() + "");
                Intent intent = new Intent(VideoUI.this, OtherInfoUI.class);
                intent.putExtras(id);
                startActivity(intent);
                break;
            case R.id.comments:
            case R.id.send_text:
                // The dialog is opened for the current page's video id, whether the comment icon
                // or the input was tapped.
                mCoomentsDialog.showDialog(mVideoListBean.getId() + "", getSupportFragmentManager(), VideoUI.class.getSimpleName());
                break;

            case R.id.collect:
                // Collect toggles. When the flag string is "true" the uncollect request is sent,
                // otherwise collect. The bean and icon change only in onSuccess, so a failed
                // request leaves both unchanged.
                HashMap map = new HashMap();
                map.put("relateid", mVideoListBean.getId() + "");
                map.put("type", "1");
                if (mVideoListBean.getIsCollection().equals("true")) {
                    NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>(){
                        @Override
                        public void onSuccess(String s) {
                            super.onSuccess(s);
                            mVideoListBean.setIsCollection("false");
                            collect.setImageResource(R.mipmap.cat_love);
                        }

                        @Override
                        protected Class<String> getHttpClass() {
                            return String.class;
                        }
                    }, R.string.uncollect, map);

                } else {
                    NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>(){
                        @Override
                        public void onSuccess(String s) {
                            super.onSuccess(s);
                            mVideoListBean.setIsCollection("true");
                            collect.setImageResource(R.mipmap.cat_love_ok);
                        }

                        @Override
                        protected Class<String> getHttpClass() {
                            return String.class;
                        }
                    }, R.string.collect, map);
                }
                break;

            case R.id.isfollow:
                HashMap<String, String> mapfollow = new HashMap<>();
                mapfollow.put("relateid", String.valueOf(mVideoListBean.getUserid()));
                mapfollow.put("type", "1");
                // Follow is checked the other way round. Anything but "true" sends follow, and
                // success sets the flag and label to followed.
                if (!mVideoListBean.getIsfollow().equals("true")) {
                    NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>(){
                        @Override
                        public void onSuccess(String s) {
                            super.onSuccess(s);
                            mVideoListBean.setIsfollow("true");
                            isfollow.setText("已关注");
                        }

                        @Override
                        protected Class<String> getHttpClass() {
                            return String.class;
                        }
                    }, R.string.follow, mapfollow);
                } else {
                    NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>(){
                        @Override
                        public void onSuccess(String s) {
                            super.onSuccess(s);
                            mVideoListBean.setIsfollow("false");
                            isfollow.setText("关注");
                        }

                        @Override
                        protected Class<String> getHttpClass() {
                            return String.class;
                        }
                    }, R.string.unfollow, mapfollow);
                }

                break;
            case R.id.like:
                HashMap hashMap = new HashMap();
                hashMap.put("relateid", mVideoListBean.getId() + "");
                // rtype comes from the bean's getUnlikesType and is sent with both the like and
                // unlike requests.
                hashMap.put("rtype", mVideoListBean.getUnlikesType() + "");
                hashMap.put("type", "1");
                // The flag string "true" means already liked, so the unlike request is sent. On
                // success the flag and icon are flipped to match.
                if (mVideoListBean.getIsThumb().equals("true")) {
                    NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>(){
                        @Override
                        public void onSuccess(String s) {
                            super.onSuccess(s);
                            mVideoListBean.setIsThumb("false");
                            mLike.setImageResource(R.mipmap.cat_collection);
                        }

                        @Override
                        protected Class<String> getHttpClass() {
                            return String.class;
                        }
                    }, R.string.unlikes, hashMap);
                } else {
                    NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>(){
                        @Override
                        public void onSuccess(String s) {
                            super.onSuccess(s);
                            mVideoListBean.setIsThumb("true");
                            mLike.setImageResource(R.mipmap.cat_love_pk);
                        }

                        @Override
                        protected Class<String> getHttpClass() {
                            return String.class;
                        }
                    }, R.string.likes, hashMap);

                }

                break;
            default:
                break;

        }
    }

    /**
     * 评论
     */

    public void appraise(String content, String imgs, String pid, String relateid, String rtype, final int position) {

        // 发送信息内容
        if (content.isEmpty()) {
            // Only an empty string is rejected. Whitespace-only text is still sent.
            ToastUtil.showMessage(this, "发送的内容不能为空");
            return;
        }
        // star and type are always "0". The caller supplies the rest.
        HashMap map = new HashMap();
        map.put("content", content);
        map.put("imgs", imgs);
        map.put("pid", pid);
        map.put("relateid", relateid);
        map.put("rtype", rtype);
        map.put("star", "0");
        map.put("type", "0");

        // On success the input is cleared. Nothing else on screen changes.
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<CommentsBean>(){
            @Override
            public void onSuccess(CommentsBean commentsBean) {
                super.onSuccess(commentsBean);
                send_text.setText("");
            }

            @Override
            protected Class<CommentsBean> getHttpClass() {
                return CommentsBean.class;
            }
        }, R.string.appraise, map);
    }

    public void share() {

        // The share link is the configured H5 host string followed by newpeople.html, the same for
        // every video.
        String shareUrl = getResources().getString(
                        R.string.service_host_h5_address)
                + "newpeople.html";
        // The popup is anchored to the share icon and uses the current item's title and image with
        // fixed body text.
        SharePopUtil sharePopUtil = new  SharePopUtil (share, this, "1", shareUrl, mVideoListBean.getTitle(), "我是内容", mVideoListBean.getImgurl());
        // Each share outcome only shows a toast.
        sharePopUtil.setShareClick(new SharePopUtil.ShareInterface() {
            @Override
            public void shareSucc(SHARE_MEDIA media) {
                ToastUtil.showMessage(VideoUI.this,  "分享成功");
            }

            @Override
            public void shareCancel(SHARE_MEDIA media) {
                ToastUtil.showMessage(VideoUI.this,  "分享取消");
            }

            @Override
            public void shareError(SHARE_MEDIA media, Throwable t) {
                ToastUtil.showMessage(VideoUI.this,  "分享失败");
            }
        });
        sharePopUtil.showAtLocation();

    }

    public void play(int currentPosition) {
        // -1 and 0 both select the first item.
        mCurrentPosition = (currentPosition == -1) ? 0 : currentPosition;
        mVideoListBean = (VideoListBean) mLiveItemAdapter.getList().get(mCurrentPosition);
        ImageLoaderUtil.getInstance().LoadImage(mVideoListBean.getImgurl(), img);
        name.setText(mVideoListBean.getNickname());
        subTitle.setCloseText(mVideoListBean.getContent());
        // An empty label list hides the strip. Otherwise the strip is refilled with this item's
        // labels.
        if (mVideoListBean.getLabelidNameList().size() == 0) {
            ViewVisibilityUtils.setGone(labelid);
        } else {
            ViewVisibilityUtils.setVisible(labelid);
            mUserLabeId.setList(mVideoListBean.getLabelidNameList());
        }
        // The follow, like and collect views are refreshed from the selected item's "true"/"false"
        // strings on every page change.
        if (mVideoListBean.getIsfollow().equals("true")) {
            isfollow.setText("已关注");
        } else {
            isfollow.setText("关注");
        }
        if (mVideoListBean.getIsThumb().equals("true")) {
            mLike.setImageResource(R.mipmap.cat_love_pk);
        } else {
            mLike.setImageResource(R.mipmap.cat_collection);
        }
        if (mVideoListBean.getIsCollection().equals("true")) {
            collect.setImageResource(R.mipmap.cat_love_ok);
        } else {
            collect.setImageResource(R.mipmap.cat_love);
        }

        // Playback stops before the frame is detached, so the old page's stream does not keep
        // running.
        mPlVideoView.stopPlayback();//先停止播放
        VideoUtils.removeViewFormParent(mFrameLayout);//从原父布局移除
        //点播开始播放先显示图片---之前
        ViewVisibilityUtils.setVisible(mImageView);
        ImageLoaderUtil.getInstance().LoadImage(mVideoListBean.getImgurl(), mImageView);
        // Options, listeners and the new path must be set before the frame is reattached and start
        // is called.
        initMediaController(mPlVideoView);//初始化配置
        // The container is taken from the holder tagged on the RecyclerView's first attached child
        // view.
        LiveItemAdapter.ViewHolder viewHolder = (LiveItemAdapter.ViewHolder) mRecycler.getChildAt(0).getTag();
        // Index 0 puts the player beneath any other views in the page container.
        viewHolder.mPlayerContainer.addView(mFrameLayout, 0);//添加Video布局
        mPlVideoView.start();

    }

    /**
     * 获取详情
     */
    public void getVideoDetails() {

        HashMap<String, String> map = new HashMap<>();
        map.put("id", mId);
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<VideoListBean>(){
            @Override
            public void onSuccess(VideoListBean videoListBean) {
                super.onSuccess(videoListBean);
                // The detail item goes to the adapter first and is announced as inserted at
                // position 0.
                listBean.add(videoListBean);
                mLiveItemAdapter.addAllList(listBean);
                mLiveItemAdapter.notifyItemInserted(0);
                // The list request is only sent after the detail succeeds, so list items always
                // follow the detail item.
                getVideoList();
            }

            @Override
            protected Class<VideoListBean> getHttpClass() {
                return VideoListBean.class;
            }
        }, R.string.getvideoById, map);
    }

    /**
     * 列表
     */
    public void getVideoList() {
        // Only pageNum is sent. It holds the value of page at the time of the call.
        HashMap map = new HashMap();
        map.put("pageNum", page + "");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<VideoListBean>(){
            @Override
            public void onSuccess(ArrayList<VideoListBean> videoListBean) {
                super.onSuccess(videoListBean);
                // New items are announced from the old count. For example, with 11 items and 10
                // returned, positions 11 to 20 are inserted.
                int start = mLiveItemAdapter.getItemCount();
                mLiveItemAdapter.addAllList(videoListBean);
                mLiveItemAdapter.notifyItemRangeInserted(start, videoListBean.size());
            }

            @Override
            protected Class<VideoListBean> getHttpClass() {
                return VideoListBean.class;
            }
        }, R.string.videoList, map);
    }

    /**
     * 初始化 PLMediaPlay
     *
     * @param view
     */
    public void initMediaController(PLVideoView view) {
        AVOptions options = new AVOptions();
        // 设置拉流连接超时时间
        options.setInteger("timeout", 10 * 1000);
        // 1 -> hw codec enable, 0 -> disable
        options.setInteger("mediacodec", 0);
        // Set to 0, so the stream is handled as on-demand video rather than live.
        options.setInteger("live-streaming", 0);
        // Audio and video data callbacks are switched on.
        options.setInteger("audio-data-callback", 1);
        options.setInteger("video-data-callback", 1);
        // 设置失败回调重试次数
        options.setInteger("open-retry-times", 5);
        // Each item starts playing from position 0.
        options.setInteger("start-position", 0);
        options.setInteger("prefer-format", 2);
        view.setAVOptions(options);

        // 循环播放
        view.setLooping(true);
        // 设置画面比例模式
        view.setDisplayAspectRatio(1);
        // The error and info listeners are set again on every play, each time on the same player.
        mPlVideoView.setOnErrorListener(this);
        mPlVideoView.setOnInfoListener(mOnInfoListener);

        // When the URL list is null or empty, no new path is set for this item. The first URL is
        // played and the rest are ignored.
        if (mVideoListBean.getFileurllist() != null && mVideoListBean.getFileurllist().size() > 0) {
            LogUtils.e("播放文件地址" + (String) mVideoListBean.getFileurllist().get(0));
            view.setVideoPath((String) mVideoListBean.getFileurllist().get(0));
        }
    }

    @Override
    @RequiresApi(api = 23)
    protected void onPause() {
        super.onPause();
        // Leaving the screen only pauses the shared player.
        mPlVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying the screen stops the player and ends its stream.
        mPlVideoView.stopPlayback();

    }

    @Override
    public boolean onError(int i) {
        // Player errors are only logged with their code. No message is shown to the user.
        LogUtils.e("播放器失败回掉 ----" + i);
        return false;
    }
}
