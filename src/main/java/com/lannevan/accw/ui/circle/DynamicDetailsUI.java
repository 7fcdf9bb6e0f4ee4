/*
 * Shows the detail screen for one post. It reads the post id from the launching Intent, sets up
 * four lists (image thumbnails, labels, comments and four random recommendations), then starts
 * three separate requests whose success callbacks fill those lists. The detail response is stored
 * in mBean, and the follow, collect, like and share actions all read it and flip its string flags,
 * updating views in place instead of fetching again. Pressing Enter in the input field posts a
 * comment, as a reply when an adapter row has set mAppraiseBean, and every post or delete reloads
 * the whole comment list. A soft-keyboard listener slides the bottom input bar up and down with
 * the keyboard.
 */
package com.lannevan.accw.ui.circle;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.cart.LabelAdapter3;
import com.lannevan.accw.adapter.cat.AppraiseAdapter;
import com.lannevan.accw.adapter.cat.CatSelectedTabAdapter;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.cat.ArtcleSearchByKeysBean;
import com.lannevan.accw.bean.cat.CommentsBean;
import com.lannevan.accw.bean.cat.LabelBean;
import com.lannevan.accw.bean.circle.GetDetailBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.pop.SharePopUtil;
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.ui.mine.OtherInfoUI;
import com.lannevan.accw.utils.DataUtil;
import com.lannevan.accw.utils.ImageLoaderUtil;
import com.lannevan.accw.utils.SoftKeyBoardListener;
import com.lannevan.accw.utils.TimeUtils;
import com.lannevan.accw.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 动态详情
 */
public class DynamicDetailsUI extends SuperActivity {

    @BindView(R.id.head_img)
    ImageView head_img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.totalawarded)
    TextView totalawarded;
    @BindView(R.id.isfollow)
    TextView isfollow;

    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.article_area)
    TextView article_area;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.comment_rl)
    RecyclerView comment_rl;
    @BindView(R.id.content_img)
    RecyclerView content_img;
    @BindView(R.id.lab_rl)
    RecyclerView lab_rl;
    @BindView(R.id.recommend_rl)
    RecyclerView recommend_rl;
    @BindView(R.id.cat_love)
    ImageView cat_love;
    @BindView(R.id.cat_collection)
    ImageView cat_collection;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.plzs)
    TextView plzs;
    @BindView(R.id.watch_all)
    TextView watch_all;

    @BindView(R.id.appraise)
    EditText appraise;
    @BindView(R.id.view)
    View bottom_view;
    @BindView(R.id.coverimg)
    ImageView coverimg;
    @BindView(R.id.labelid)
    TextView labelid;

    @BindView(R.id.iv_location)
    ImageView ivLocation;

    /**
     * Set only in getDetail's success callback. setData attaches the follow, collect, like and
     * share listeners only after this is assigned, so those handlers can dereference it without a
     * null check.
     */
    private GetDetailBean mBean;
    /**
     * The comment being replied to. The adapter sets it when a row opens the keyboard, and
     * keyBoardHide clears it, so a null value means a new top-level comment whose pid is sent as
     * "0".
     */
    private CommentsBean mAppraiseBean;
    private String mId;
    private BaseRecyclerAdapter<String> mContextImgAdapter;
    private LabelAdapter3 mLabelAdapter;
    private AppraiseAdapter mAppraiseAdapter1;
    private CatSelectedTabAdapter mCatSelectedTabAdapter;
    /**
     * Holds the comment count captured at the last keyboard hide; dispatchKeyEvent passes it on to
     * appraise.
     */
    private int pos;
    /**
     * Index of the highlighted thumbnail. It starts at 0 because setData first shows fileurllist
     * item 0 as the cover image.
     */
    int positionAdapter = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.dynamic_details;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle("详情");
        setBackBtn();
        // getExtras() is dereferenced directly, so the Intent that starts this screen must carry a
        // Bundle with the "id" extra.
        mId = getIntent().getExtras().getString("id");
        //图片列表
        mContextImgAdapter = new BaseRecyclerAdapter<String>(this, R.layout.img) {
            @Override
            public void convert(final BaseViewHolder holder, final String s) {
                // Each row is rebound after notifyDataSetChanged, so only the row whose position
                // equals positionAdapter keeps the highlight and every other row's background is
                // cleared to 0.
                if (holder.getLayoutPosition() == positionAdapter) {
                    holder.setBackgroundRes(R.id.item, R.drawable.circle_start_10);
                } else {
                    holder.setBackgroundRes(R.id.item, 0);
                }
                final BaseRecyclerAdapter<String> baseRecyclerAdapter = this;
                holder.setOnClickListener(R.id.item, view -> {
                    // Records the tapped position, shows that image as the cover, then redraws
                    // every row so that the previously highlighted thumbnail loses its background.
                    positionAdapter = holder.getLayoutPosition();
                    ImageLoaderUtil.getInstance().LoadImage(s, coverimg);
                    baseRecyclerAdapter.notifyDataSetChanged();
                });
                holder.setImageResource(R.id.img, s);
            }
        };
        LinearLayoutManager llm = new LinearLayoutManager(DynamicDetailsUI.this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        content_img.setLayoutManager(llm);
        content_img.setAdapter(mContextImgAdapter);

        mLabelAdapter = new LabelAdapter3(this);
        LinearLayoutManager llm2 = new LinearLayoutManager(DynamicDetailsUI.this);
        llm2.setOrientation(LinearLayoutManager.HORIZONTAL);
        lab_rl.setLayoutManager(llm2);
        lab_rl.setAdapter(mLabelAdapter);
        //评论列表
        mAppraiseAdapter1 = new AppraiseAdapter(new AppraiseAdapter.AppraiseInter() {
            @Override
            public void remove(String id) {
                removeComment(id);
            }

            @Override
            public void hideShowKeyboardItem(CommentsBean appraiseBean) {
                // The target comment is stored before the keyboard is toggled, so that the next
                // Enter press sends its id as pid.
                mAppraiseBean = appraiseBean;
                SoftKeyBoardListener.hideShowKeyboard(DynamicDetailsUI.this);
            }
        });
        mAppraiseAdapter1.setActivity(this);
        comment_rl.setLayoutManager(new LinearLayoutManager(this));
        comment_rl.setAdapter(mAppraiseAdapter1);

        mCatSelectedTabAdapter = new CatSelectedTabAdapter();
        mCatSelectedTabAdapter.setActivity(this);
        // Two columns; with pageSize 4 in recommend(), a full response fills two rows.
        recommend_rl.setLayoutManager(new GridLayoutManager(activity, 2));
        recommend_rl.setAdapter(mCatSelectedTabAdapter);
        // The three requests run independently and each fills its own adapter, so every adapter
        // must already be created above before these calls are made.
        getDetail();
        comments();
        recommend();
        //键盘监听
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Raises the input bar by the keyboard height over 100 ms; for example, a 300 px
                // keyboard moves it from 0 to -300. The field is then made focusable so that
                // typing goes into it.
                ObjectAnimator.ofFloat(bottom_view, "translationY", 0.0f, -height).setDuration(100).start();
                appraise.setFocusable(true);
                appraise.setFocusableInTouchMode(true);
                appraise.requestFocus();

            }

            @Override
            public void keyBoardHide(int height) {
                // Closing the keyboard ends any reply, so the next comment goes out as top-level
                // unless a row sets mAppraiseBean again.
                mAppraiseBean = null;
                pos = mAppraiseAdapter1.getList().size();
                ObjectAnimator.ofFloat(bottom_view, "translationY", -height, 0.0f).setDuration(100).start();
            }
        });
    }

    /**
     * 回车键发送评论
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 66 is KeyEvent.KEYCODE_ENTER and 1 is ACTION_UP, so the comment is sent on the key-down
        // event, and any other key falls through to the default dispatch.
        if (event.getKeyCode() == 66 && event.getAction() != 1) {
            String token = DataUtil.getStringData(this, "token", "");
            // Without a stored token the user is sent to LoginUI, and returning true consumes the
            // Enter press so nothing is posted.
            if (TextUtils.isEmpty(token)) {
                Intent loginIntent = new Intent(this, LoginUI.class);
                startActivity(loginIntent);
                ToastUtil.showMessage(this, "请先登录");
                return true;
            }
            //隐藏软键盘
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden only when a view holds focus, because its window token is
            // needed for hideSoftInputFromWindow.
            if (inputMethodManager.isActive() && getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            // The pid argument is the reply target's id, or "0" for a new comment; mId ties the
            // comment to this post, and imgs and rtype are fixed at "" and "0".
            appraise(appraise.getText().toString(), "", mAppraiseBean == null ? "0" : mAppraiseBean.getId() + "", mId, "0", pos);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 随机推荐，取4条数据
     */
    public void recommend() {
        // Asks for page 1 with size 4; the randomRecommend key selects random results from the
        // R.string.randomRecommend endpoint.
        Map<String, String> map = new HashMap();
        map.put("pageNum", "1");
        map.put("pageSize", "4");
        map.put("randomRecommend", "randomRecommend");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<ArtcleSearchByKeysBean>() {
            @Override
            public void onSuccess(ArrayList<ArtcleSearchByKeysBean> list) {
                super.onSuccess(list);
                ArrayList<SquareCircleListBeanList> dataList = new ArrayList<>();
                for (ArtcleSearchByKeysBean squareCircleListBean : list) {
                    SquareCircleListBeanList squareCircleListBeanList = new SquareCircleListBeanList();
                    // Every recommendation is wrapped with type 10 so that CatSelectedTabAdapter,
                    // which takes SquareCircleListBeanList items, can pick its row layout from the
                    // type.
                    squareCircleListBeanList.setType(10);
                    squareCircleListBeanList.setArtcleSearchByKeysBean(squareCircleListBean);
                    dataList.add(squareCircleListBeanList);
                }
                mCatSelectedTabAdapter.setList(dataList);
            }

            @Override
            protected Class<ArtcleSearchByKeysBean> getHttpClass() {
                return ArtcleSearchByKeysBean.class;
            }
        }, R.string.randomRecommend, map);
    }

    public void appraise(String content, String imgs, String pid, String relateid, String rtype, final int position) {
        // Empty text stops here with a toast and no request. Whitespace-only text is not empty, so
        // it is still sent.
        if (content.isEmpty()) {
            ToastUtil.showMessage(this, "评论不能为空");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("content", content);
        map.put("imgs", imgs);
        map.put("pid", pid);
        map.put("relateid", relateid);
        map.put("rtype", rtype);
        map.put("star", "0");
        map.put("type", "0");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<CommentsBean>() {
            @Override
            public void onSuccess(CommentsBean appraiseBean) {
                super.onSuccess(appraiseBean);
                // On success the input is cleared and the whole comment list is fetched again,
                // rather than the new comment being inserted locally.
                appraise.setText("");
                comments();
            }

            @Override
            protected Class<CommentsBean> getHttpClass() {
                return CommentsBean.class;
            }
        }, R.string.appraise, map);
    }

    /**
     * Called from the adapter's remove callback. It deletes the comment by id, then reloads the
     * full list so the count and rows stay in step with the server.
     */
    public void removeComment(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("commentid", id);
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<String>() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                comments();
            }

            @Override
            protected Class<String> getHttpClass() {
                return String.class;
            }
        }, R.string.removeComment, map);
    }

    public void comments() {
        HashMap<String, String> map = new HashMap<>();
        map.put("relateid", mId);
        map.put("type", "0");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<CommentsBean>() {
            @Override
            public void onSuccess(ArrayList<CommentsBean> list) {
                super.onSuccess(list);
                // "Watch all" can only go from visible to hidden here: with 2 comments it is
                // hidden, and a later reload with 5 comments leaves it GONE. A tap on it also
                // hides it for good.
                if (watch_all.getVisibility() == View.VISIBLE) {
                    if (list.size() > 3) {
                        watch_all.setVisibility(View.VISIBLE);
                    } else {
                        watch_all.setVisibility(View.GONE);
                    }
                }
                // The total is read from the first comment's plzs field; an empty list shows
                // "评价（0）".
                if (list.size() > 0) {
                    plzs.setText("评价（" + list.get(0).getPlzs() + "）");
                } else {
                    plzs.setText("评价（0）");
                }
                mAppraiseAdapter1.setList(list);
            }

            @Override
            protected Class<CommentsBean> getHttpClass() {
                return CommentsBean.class;
            }
        }, R.string.comments, map);
    }

    /**
     * Only head and watch_all are bound; tapping head opens OtherInfoUI for the post's author,
     * keyed by userid.
     */
    @OnClick({R.id.head, R.id.watch_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head:
                if (mBean == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                // mBean is assigned only in getDetail's success callback, so this tap does nothing
                // until the detail has loaded.
                bundle.putString("userId", mBean.getUserid() + "");
                Intent stepIntent = new Intent(DynamicDetailsUI.this, OtherInfoUI.class);
                stepIntent.putExtras(bundle);
                startActivity(stepIntent);
                break;
            case R.id.watch_all:
                // Tells the adapter to show every comment, hides the button, then redraws so the
                // rows past the short list appear.
                mAppraiseAdapter1.setWatchAll(true);
                watch_all.setVisibility(View.GONE);
                mAppraiseAdapter1.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Renders the whole screen from a detail bean. It runs once after getDetail and again after
     * each like toggle, and each run replaces the click listeners set at its end.
     */
    public void setData(GetDetailBean responeBean) {
        mContextImgAdapter.setList(responeBean.getFileurllist());
        totalawarded.setText(responeBean.getTotalawarded() + "次赞");
        // The flags are compared as the strings "true"; any other value, including "false", shows
        // the unset icon. isCollection drives cat_love and isThumb drives cat_collection.
        cat_love.setImageResource(responeBean.getIsCollection().equals("true") ? R.mipmap.cat_love_ok : R.mipmap.cat_love);
        cat_collection.setImageResource(responeBean.getIsThumb().equals("true") ? R.mipmap.cat_love_pk : R.mipmap.cat_collection);
        isfollow.setText(responeBean.getIsfollow().equals("true") ? "已关注" : "关注");

        ImageLoaderUtil.getInstance().LoadImage(responeBean.getImgurl(), head_img);

        // The cover is the first attached image, or coverimg when fileurllist is empty, which
        // matches positionAdapter starting at 0.
        if (responeBean != null && responeBean.getFileurllist() != null) {
            if (responeBean.getFileurllist().size() == 0) {
                ImageLoaderUtil.getInstance().LoadImage(responeBean.getCoverimg(), coverimg);
            } else {
                ImageLoaderUtil.getInstance().LoadImage(responeBean.getFileurllist().get(0), coverimg);
            }
        }
        // An empty location hides the pin icon; article_area is written only when a location
        // exists.
        if (TextUtils.isEmpty(responeBean.getLocations())) {
            ivLocation.setVisibility(View.GONE);
        } else {
            ivLocation.setVisibility(View.VISIBLE);
            article_area.setText(responeBean.getLocations());
        }
        name.setText(responeBean.getNickname());
        area.setText(responeBean.getArea() + " ｜ " + TimeUtils.getFriendTimeOffer((TimeUtils.getExpiredss3(responeBean.getCreatetime()))));
        // Empty label text hides the badge, but the text is still set on the next line either way.
        if (responeBean.getAuthlableName().isEmpty()) {
            labelid.setVisibility(View.GONE);
        } else {
            labelid.setVisibility(View.VISIBLE);
        }
        labelid.setText(responeBean.getAuthlableName());
        title.setText(responeBean.getTitle());
        content.setText(responeBean.getContent());
        // Up to three chips are built, in the order circle (type 0), topic (type 1) and question
        // (type 2), each added only when its name is non-empty; with none, the row is hidden.
        ArrayList<LabelBean> label = new ArrayList<>();
        if (!responeBean.getCircleName().isEmpty()) {
            LabelBean labelBean = new LabelBean();
            labelBean.setName(responeBean.getCircleName());
            labelBean.setType(0);
            label.add(labelBean);
        }
        if (!responeBean.getTopicName().isEmpty()) {
            LabelBean labelBean = new LabelBean();
            labelBean.setName(responeBean.getTopicName());
            labelBean.setType(1);
            label.add(labelBean);
        }
        if (!responeBean.getQuestion().isEmpty()) {
            LabelBean labelBean = new LabelBean();
            labelBean.setName(responeBean.getQuestion());
            labelBean.setType(2);
            label.add(labelBean);
        }
        if (label.size() > 0) {
            mLabelAdapter.setList(label);
            lab_rl.setVisibility(View.VISIBLE);
        } else {
            lab_rl.setVisibility(View.GONE);
        }
        // These listeners are attached only here, after mBean is set, so the action methods below
        // can use mBean directly.
        cat_love.setOnClickListener(view -> collect());
        cat_collection.setOnClickListener(view -> likes());
        share.setOnClickListener(view -> share());
        isfollow.setOnClickListener(view -> follow());
    }

    /**
     * Chooses the unfollow or follow endpoint from the current isfollow flag. On success it flips
     * the flag and the button text in place, without fetching the detail again.
     */
    public void follow() {
        HashMap map = new HashMap();
        map.put("relateid", mBean.getUserid() + "");
        map.put("type", "1");
        // The follow target is the post's author (userid), not the post id, with type "1".
        if (mBean.getIsfollow().equals("true")) {
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }

                @Override
                public void onSuccess(String data) {
                    super.onSuccess(data);
                    mBean.setIsfollow("false");
                    isfollow.setText("关注");
                }
            }, R.string.unfollow, map);
        } else {
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }

                @Override
                public void onSuccess(String data) {
                    super.onSuccess(data);
                    mBean.setIsfollow("true");
                    isfollow.setText("已关注");
                }
            }, R.string.follow, map);
        }
    }

    public void share() {
        // The title and image come from the loaded post, while the body text is a fixed string and
        // the link is a fixed page under the H5 host resource.
        String shareTitle = mBean.getTitle();
        String shareContent = "我是内容";
        String shareImg = mBean.getImgurl();
        String url = getResources().getString(R.string.service_host_h5_address) + "newpeople.html";
        // The share popup is anchored to the share icon; each outcome callback only shows a toast.
        SharePopUtil sharePopUtil = new SharePopUtil(share, DynamicDetailsUI.this, "1", url, shareTitle, shareContent, shareImg);
        sharePopUtil.setShareClick(new SharePopUtil.ShareInterface() {
            @Override
            public void shareSucc(SHARE_MEDIA share_media) {
                ToastUtil.showMessage(DynamicDetailsUI.this, "分享成功");
            }

            @Override
            public void shareCancel(SHARE_MEDIA share_media) {
                ToastUtil.showMessage(DynamicDetailsUI.this, "分享取消");
            }

            @Override
            public void shareError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtil.showMessage(DynamicDetailsUI.this, "分享失败");
            }
        });
        sharePopUtil.showAtLocation();
    }

    /**
     * Same toggle pattern as follow, but keyed by the post id. It sends uncollect when
     * isCollection is "true", otherwise collect, and swaps the cat_love icon on success.
     */
    public void collect() {
        HashMap map = new HashMap();
        map.put("relateid", mBean.getId() + "");
        map.put("type", "1");
        if (mBean.getIsCollection().equals("true")) {
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }

                @Override
                public void onSuccess(String data) {
                    super.onSuccess(data);
                    mBean.setIsCollection("false");
                    cat_love.setImageResource(R.mipmap.cat_love);
                }
            }, R.string.uncollect, map);
        } else {
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }

                @Override
                public void onSuccess(String data) {
                    super.onSuccess(data);
                    mBean.setIsCollection("true");
                    cat_love.setImageResource(R.mipmap.cat_love_ok);
                }
            }, R.string.collect, map);
        }
    }

    /**
     * Toggles the thumb state for the post and also sends unlikesType as rtype.
     */
    public void likes() {
        HashMap<String, String> map = new HashMap<>();
        map.put("relateid", mBean.getId() + "");
        map.put("rtype", mBean.getUnlikesType());
        map.put("type", "1");
        if (mBean.getIsThumb().equals("true")) {
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(DynamicDetailsUI.this, new HttpBackLive<String>() {
                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }

                @Override
                public void onSuccess(String data) {
                    super.onSuccess(data);
                    mBean.setIsThumb("false");
                    // The count is changed locally, then setData redraws everything; for example,
                    // 12 becomes 11 and shows "11次赞".
                    mBean.setTotalawarded(mBean.getTotalawarded() - 1);
                    setData(mBean);
                }
            }, R.string.unlikes, map);
        } else {
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(DynamicDetailsUI.this, new HttpBackLive<String>() {
                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }

                @Override
                public void onSuccess(String data) {
                    super.onSuccess(data);
                    mBean.setIsThumb("true");
                    // A like adds one, so 12 becomes 13 and shows "13次赞". The icon follows the new
                    // isThumb flag through setData.
                    mBean.setTotalawarded(mBean.getTotalawarded() + 1);
                    setData(mBean);
                }
            }, R.string.likes, map);
        }
    }

    /**
     * Loads the post by mId. Its success callback is the only place mBean is set, so it comes
     * before any action handlers exist.
     */
    public void getDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", mId);
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(DynamicDetailsUI.this, new HttpBackLive<GetDetailBean>() {
            @Override
            public void onSuccess(GetDetailBean data) {
                super.onSuccess(data);
                mBean = data;
                // The adapter gets the post's unlikesType before the first render, so comment rows
                // can use the same type that likes() sends as rtype.
                mAppraiseAdapter1.setUnlikesType(mBean.getUnlikesType());
                setData(data);
            }

            @Override
            protected Class<GetDetailBean> getHttpClass() {
                return GetDetailBean.class;
            }
        }, R.string.getDetail, map);
    }

}
