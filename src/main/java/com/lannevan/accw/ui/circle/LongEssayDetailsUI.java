/*
 * Shows one long-form article, identified by the "id" extra, with its author header, HTML body,
 * labels, comments and four recommended articles. initData wires the adapters and fires three
 * independent requests: getDetail, comments and recommend. Their callbacks fill the views in
 * whatever order they return. getDetail's result is kept in mBean, and the collect, like, share
 * and follow handlers read it to choose between the paired requests. On success they flip the
 * cached flag and the icon. Comments are posted with the Enter key; mAppraiseBean, set by the
 * comment adapter and cleared when the keyboard hides, decides whether the post is a reply.
 * Posting or removing a comment reloads the whole comment list.
 */
package com.lannevan.accw.ui.circle;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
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
import com.lannevan.accw.adapter.cart.LabelAdapter;
import com.lannevan.accw.adapter.cart.LabelAdapter2;
import com.lannevan.accw.adapter.cat.AppraiseAdapter;
import com.lannevan.accw.adapter.cat.CatSelectedTabAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.cat.ArtcleSearchByKeysBean;
import com.lannevan.accw.bean.cat.CommentsBean;
import com.lannevan.accw.bean.circle.GetDetailBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.pop.SharePopUtil;
import com.lannevan.accw.ui.login.LoginUI;
import com.lannevan.accw.ui.mine.OtherInfoUI;
import com.lannevan.accw.utils.DataUtil;
import com.lannevan.accw.utils.HtmlImageGetter;
import com.lannevan.accw.utils.ImageLoaderUtil;
import com.lannevan.accw.utils.SoftKeyBoardListener;
import com.lannevan.accw.utils.TimeUtils;
import com.lannevan.accw.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Fields annotated with BindView are ButterKnife views from R.layout.dynamic_long, the layout
 * returned by getLayoutId.
 */
public class LongEssayDetailsUI extends SuperActivity {
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.head_img)
    ImageView head_img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.labelid)
    TextView labelid;
    @BindView(R.id.isfollow)
    TextView isfollow;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.view)
    View bottom_view;
    @BindView(R.id.plzs)
    TextView plzs;
    @BindView(R.id.appraise)
    EditText appraise;
    @BindView(R.id.coverimg)
    ImageView coverimg;
    @BindView(R.id.cat_love)
    ImageView cat_love;// 收藏
    @BindView(R.id.cat_collection)
    ImageView cat_collection;// 点赞
    @BindView(R.id.share)
    ImageView share;// 分享
    @BindView(R.id.lab_rl)
    RecyclerView lab_rl;
    @BindView(R.id.watch_all)
    TextView watch_all;//查看全部
    @BindView(R.id.comment_rl)
    RecyclerView comment_rl;// 评论
    @BindView(R.id.recommend_rl)
    RecyclerView recommend_rl;// 推荐
    @BindView(R.id.lab_rl2)
    RecyclerView lab_rl2;//文章标签
    @BindView(R.id.totalawarded)
    TextView totalawarded;//多少次赞
    @BindView(R.id.article_area)
    TextView article_area;//地区
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    /**
     * Article id read from the intent; it is sent as "id" to getDetail and as "relateid" to
     * comments and appraise.
     */
    private String mId;
    private AppraiseAdapter mAppraiseAdapter1;
    private CatSelectedTabAdapter mCatSelectedTabAdapter;
    private LabelAdapter2 mLabelAdapter2;
    /**
     * The comment being replied to. It is non-null from the adapter's hideShowKeyboardItem
     * callback until the keyboard hides, and it decides the pid sent when posting.
     */
    private CommentsBean mAppraiseBean;
    /**
     * Detail from the last successful getDetail. The toggle handlers update its flags after each
     * success, so the next tap sends the opposite request.
     */
    private GetDetailBean mBean;
    private String pid = "0";
    private LabelAdapter mLabelAdapter;

    @Override
    protected void initData() {
        super.initData();
        // The launching intent must carry a Bundle with a String "id"; getExtras() is dereferenced
        // directly.
        mId = getIntent().getExtras().getString("id");
        mLabelAdapter = new LabelAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        lab_rl.setLayoutManager(manager);
        lab_rl.setAdapter(mLabelAdapter);
        // 文章标签的adapter
        mLabelAdapter2 = new LabelAdapter2(this);
        lab_rl2.setLayoutManager(new LinearLayoutManager(this));
        lab_rl2.setAdapter(mLabelAdapter2);
        //评论的adapter

        mAppraiseAdapter1 = new AppraiseAdapter(new AppraiseAdapter.AppraiseInter() {
            @Override
            public void remove(String commentId) {
                removeComment(commentId);
            }

            @Override
            public void hideShowKeyboardItem(CommentsBean commentsBean) {
                // Storing the tapped comment before opening the keyboard makes the next Enter post
                // a reply whose pid is that comment's id.
                mAppraiseBean = commentsBean;

                SoftKeyBoardListener.hideShowKeyboard(LongEssayDetailsUI.this);//显示键盘
            }
        });
        mAppraiseAdapter1.setActivity(this);//添加活动
        comment_rl.setLayoutManager(new LinearLayoutManager(this));
        comment_rl.setAdapter(mAppraiseAdapter1);

        //更多推荐adapter
        mCatSelectedTabAdapter = new CatSelectedTabAdapter();
        mCatSelectedTabAdapter.setActivity(this);
        recommend_rl.setLayoutManager(new GridLayoutManager(activity, 2));
        recommend_rl.setAdapter(mCatSelectedTabAdapter);
        // These requests are not chained, so their callbacks can arrive in any order. For example,
        // the comment list may be set before getDetail passes unlikesType to the same adapter.
        getDetail();
        comments();
        recommend();

        // Set in code rather than through the OnClick annotation; each of these handlers reads
        // mBean.
        cat_love.setOnClickListener(view -> collect());//收藏点击
        cat_collection.setOnClickListener(view -> likes());//喜欢的点击
        share.setOnClickListener(view -> share());//分享
        isfollow.setOnClickListener(view -> follow());//关注


        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Slides the bottom input area up by the keyboard height over 100 ms. A 600 px
                // keyboard animates translationY from 0 to -600, and keyBoardHide animates it back
                // to 0.
                ObjectAnimator.ofFloat(bottom_view, "translationY", 0, -height).setDuration(100).start();
                appraise.setFocusable(true);
                appraise.setFocusableInTouchMode(true);
                appraise.requestFocus();

            }

            @Override
            public void keyBoardHide(int height) {
                // Clearing the reply target here means that once the keyboard closes, the next
                // post is a top-level comment with pid "0".
                mAppraiseBean = null;
                ObjectAnimator.ofFloat(bottom_view, "translationY", -height, 0).setDuration(100).start();

            }
        });
    }

    /**
     * Sends the comment id as "commentid". On success it reloads every comment instead of editing
     * the list locally, so the count label and the "view all" button are recomputed from fresh
     * data.
     */
    public void removeComment(String commentId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("commentid", commentId);
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                comments();
            }

            @Override
            protected Class<String> getHttpClass() {
                return String.class;
            }
        }, R.string.removeComment, map);

    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only Enter events that are not ACTION_UP are consumed here; the matching up event and
        // all other keys go to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() != KeyEvent.ACTION_UP) {
            // An empty stored "token" counts as logged out. The user is sent to LoginUI and the
            // key is consumed without posting.
            if (TextUtils.isEmpty(DataUtil.getStringData(this, "token", ""))) {
                startActivity(new Intent(this, LoginUI.class));
                ToastUtil.showMessage(this, "请先登录");
                return true;
            }
            //获取系统服务----输入法管理器
            InputMethodManager systemService = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
//判断输入法管理器是否开启
            if (systemService.isActive() && getCurrentFocus() != null) {
//隐藏软键盘
                systemService.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
            // Example: with no reply target pid is "0"; replying to a comment whose getId() is 57
            // sends "57".
            String pid;

            if (mAppraiseBean == null) {
                pid = "0";
            } else {
                pid = mAppraiseBean.getId() + "";
            }

            // The input text is sent as typed, with no images, and the article id is the relateid.
            appraise(appraise.getText().toString(), "", pid, mId, "0");
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Requests page 1 with size 4 of random recommendations.
     */
    public void recommend() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "4");
        map.put("randomRecommend", "randomRecommend");

        // This callback overrides the list form of onSuccess. Each result is wrapped in a
        // SquareCircleListBeanList with type 10, since CatSelectedTabAdapter takes a list of that
        // wrapper.
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<ArtcleSearchByKeysBean>() {
            @Override
            public void onSuccess(ArrayList<ArtcleSearchByKeysBean> list) {
                super.onSuccess(list);
                ArrayList<SquareCircleListBeanList> list1 = new ArrayList<>();
                for (ArtcleSearchByKeysBean bean : list) {
                    SquareCircleListBeanList bean1 = new SquareCircleListBeanList();
                    bean1.setType(10);
                    bean1.setArtcleSearchByKeysBean(bean);
                    list1.add(bean1);
                }

                mCatSelectedTabAdapter.setList(list1);
            }

            @Override
            protected Class<ArtcleSearchByKeysBean> getHttpClass() {
                return ArtcleSearchByKeysBean.class;
            }
        }, R.string.randomRecommend, map);
    }

    /**
     * Posts a comment with star and type fixed at "0". On success it empties the input box and
     * reloads the list so the new comment and count appear.
     */
    public void appraise(String content, String imgs, String pid, String relateid, String rtype) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content", content);
        map.put("imgs", imgs);
        map.put("pid", pid);
        map.put("relateid", relateid);
        map.put("rtype", rtype);
        map.put("star", "0");
        map.put("type", "0");

        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                appraise.setText("");
                comments();
            }

            @Override
            protected Class<String> getHttpClass() {
                return String.class;
            }
        }, R.string.appraise, map);

    }

    /**
     * Loads all comments whose relateid is this article, with type "0". It is called at start and
     * after every post or removal.
     */
    public void comments() {
        HashMap<String, String> map = new HashMap<>();
        map.put("relateid", mId);
        map.put("type", "0");

        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<CommentsBean>() {
            @Override
            public void onSuccess(ArrayList<CommentsBean> list) {
                super.onSuccess(list);
                // The "view all" button appears only for more than three comments: 4 shows it, 3
                // hides it.
                if (list.size() > 3) {
                    watch_all.setVisibility(View.VISIBLE);
                } else {
                    watch_all.setVisibility(View.GONE);
                }
                if (list.size() > 0) {
                    // The displayed total comes from the first item's getPlzs, not from
                    // list.size(); an empty list shows 0.
                    plzs.setText("评价（" + list.get(0).getPlzs() + "）");
                } else {
                    plzs.setText("评价（" + 0 + "）");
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
     * Fills the header and body from the detail bean. Collection, thumb and follow states arrive
     * as the strings "true" or otherwise, and each picks the filled or empty icon or label.
     */
    public void setData(GetDetailBean bean) {
        totalawarded.setText(bean.getTotalawarded() + "次赞");
        cat_love.setImageResource(bean.getIsCollection().equals("true") ? R.mipmap.cat_love_ok : R.mipmap.cat_love);
        cat_collection.setImageResource(bean.getIsThumb().equals("true") ? R.mipmap.cat_love_pk : R.mipmap.cat_collection);
        isfollow.setText(bean.getIsfollow().equals("true") ? "已关注" : "关注");
        ImageLoaderUtil.getInstance().LoadImage(bean.getImgurl(), head_img);//用户头像
        ImageLoaderUtil.getInstance().LoadImage(bean.getCoverimg(), coverimg);// 文章封面

        // An empty location only hides the location icon; article_area keeps whatever text it
        // already had.
        if (TextUtils.isEmpty(bean.getLocations())) {
            ivLocation.setVisibility(View.GONE);
        } else {
            article_area.setText(bean.getLocations());
        }

        name.setText(bean.getNickname());

        // Joins the area with a relative time derived from createtime, which is first converted by
        // getExpiredss3.
        area.setText(bean.getArea() + " ｜ " + TimeUtils.getFriendTimeOffer(TimeUtils.getExpiredss3(bean.getCreatetime())));

        // The auth label view is hidden when the name is empty, but its text is still set below.
        if (bean.getAuthlableName().isEmpty()) {
            labelid.setVisibility(View.GONE);
        } else {
            labelid.setVisibility(View.VISIBLE);
        }

        labelid.setText(bean.getAuthlableName());
        title.setText(bean.getTitle());
        // The body is parsed as HTML. HtmlImageGetter is bound to the same TextView so that
        // embedded images load into it, and ScrollingMovementMethod lets the text scroll inside
        // the view.
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        HtmlImageGetter imageGetter = new HtmlImageGetter(content);
        content.setText(Html.fromHtml(bean.getContent(), imageGetter, null));
        // Collects up to three labels in a fixed order (circle, topic, question), skipping empty
        // ones. If none remain, the list view is hidden.
        ArrayList<String> list = new ArrayList<>();

        if (!bean.getCircleName().isEmpty()) {
            list.add(bean.getCircleName());
        }

        if (!bean.getTopicName().isEmpty()) {
            list.add(bean.getTopicName());
        }
        if (!bean.getQuestion().isEmpty()) {
            list.add(bean.getQuestion());
        }


        if (list.size() > 0) {
            mLabelAdapter.setList(list);
            lab_rl.setVisibility(View.VISIBLE);

        } else {
            lab_rl.setVisibility(View.GONE);

        }

        // The article's own tag names feed the second label list, which is hidden when the list is
        // empty.
        if (bean.getLabelidNameList().size() > 0) {
            mLabelAdapter2.setList(bean.getLabelidNameList());// 文章标签
            lab_rl2.setVisibility(View.VISIBLE);
        } else {
            lab_rl2.setVisibility(View.GONE);
        }


    }

    /**
     * This method and collect, likes and share read mBean, which stays null until getDetail
     * succeeds. A tap before the detail has loaded would throw; the avatar click ignores it.
     */
    public void follow() {
        // The author's userid is the relateid, with type "1".
        HashMap map = new HashMap();
        map.put("relateid", "" + mBean.getUserid());
        map.put("type", "1");

        // The cached flag picks unfollow or follow. The flag and label change only in onSuccess,
        // so a failed request leaves both as they were.
        if (mBean.getIsfollow().equals("true")) {
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    mBean.setIsfollow("false");
                    isfollow.setText("关注");
                }

                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }
            }, R.string.unfollow, map);
        } else {
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);

                    mBean.setIsfollow("true");
                    isfollow.setText("已关注");
                }

                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }
            }, R.string.follow, map);
        }
    }

    public void share() {
        // The share link is a fixed page under the H5 host from resources. The title comes from
        // the article, the body text is a fixed string, and the image is the bean's imgurl, the
        // same URL loaded into head_img.
        String url = getResources().getString(R.string.service_host_h5_address) + "newpeople.html";
        SharePopUtil util = new SharePopUtil(share, this, "1", url, mBean.getTitle(), "我是内容", mBean.getImgurl());
        util.setShareClick(new SharePopUtil.ShareInterface() {
            @Override
            public void shareSucc(SHARE_MEDIA platform) {
                ToastUtil.showMessage(LongEssayDetailsUI.this, "分享成功");
            }

            @Override
            public void shareCancel(SHARE_MEDIA platform) {
                ToastUtil.showMessage(LongEssayDetailsUI.this, "分享取消");
            }

            @Override
            public void shareError(SHARE_MEDIA platform, Throwable t) {
                ToastUtil.showMessage(LongEssayDetailsUI.this, "分享失败");
            }
        });
        util.showAtLocation();
    }

    /**
     * Toggles collection of the article itself (relateid is the article id, not the author). The
     * cat_love icon follows the new state.
     */
    public void collect() {
        HashMap map = new HashMap();
        map.put("relateid", "" + mBean.getId());
        map.put("type", "1");

        if (mBean.getIsCollection().equals("true")) {
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    mBean.setIsCollection("false");
                    cat_love.setImageResource(R.mipmap.cat_love);
                }

                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }
            }, R.string.uncollect, map);
        } else {
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    mBean.setIsCollection("true");
                    cat_love.setImageResource(R.mipmap.cat_love_ok);
                }

                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }
            }, R.string.collect, map);
        }
    }

    /**
     * The like toggle also adjusts the cached counter locally instead of refetching. For example,
     * 12 likes with isThumb "true" becomes 11 after the unlike succeeds and the label reads
     * "11次赞".
     */
    public void likes() {
        HashMap map = new HashMap();
        map.put("relateid", "" + mBean.getId());
        map.put("rtype", "0");
        map.put("type", "1");

        if (mBean.getIsThumb().equals("true")) {
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    mBean.setIsThumb("false");
                    mBean.setTotalawarded(mBean.getTotalawarded() - 1);
                    totalawarded.setText(mBean.getTotalawarded() + "次赞");
                    cat_collection.setImageResource(R.mipmap.cat_collection);
                }

                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }
            }, R.string.unlikes, map);
        } else {
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    mBean.setIsThumb("true");
                    mBean.setTotalawarded(mBean.getTotalawarded() + 1);
                    totalawarded.setText(mBean.getTotalawarded() + "次赞");
                    cat_collection.setImageResource(R.mipmap.cat_love_pk);
                }

                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }
            }, R.string.likes, map);
        }
    }

    /**
     * mBean is assigned before setData, so the toggle handlers and the avatar click see the loaded
     * detail once the header is drawn. unlikesType is forwarded to the comment adapter.
     */
    public void getDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", mId);

        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<GetDetailBean>() {
            @Override
            public void onSuccess(GetDetailBean t) {
                super.onSuccess(t);
                mBean = t;
                mAppraiseAdapter1.setUnlikesType(mBean.getUnlikesType());
                setData(t);
            }

            @Override
            protected Class<GetDetailBean> getHttpClass() {
                return GetDetailBean.class;
            }
        }, R.string.getDetail, map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dynamic_long;
    }

    /**
     * Close finishes the screen. The avatar opens OtherInfoUI with the author's userId, but only
     * once the detail has loaded.
     */
    @OnClick({R.id.close, R.id.head, R.id.watch_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                finishActivity();
                break;
            case R.id.head:
                if (mBean == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("userId", "" + mBean.getUserid());
                Intent intent = new Intent(LongEssayDetailsUI.this, OtherInfoUI.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.watch_all:
                // Switches the comment adapter to show every item and hides the button.
                // notifyDataSetChanged redraws the already-loaded list without a new request.
                mAppraiseAdapter1.setWatchAll(true);
                watch_all.setVisibility(View.GONE);
                mAppraiseAdapter1.notifyDataSetChanged();
                break;
        }
    }
}
