/*
 * Shows one topic: a header with its name, follow state, article count, introduction and cover
 * image, and below it a paged list of the topic's articles. initData reads the topic id from the
 * intent, fills the two sort tabs, requests the header and the first article page, and hooks
 * pull-to-refresh and load-more. The selected tab (subjectClick) and the page counter (pageNum)
 * are shared state that getArticleByTopic turns into its sort and page parameters. Its success
 * handler replaces the list for page 1 and hands later pages to UpdataList. The like, collect and
 * follow buttons send a toggle request and flip the local flag only in the success callback.
 */
package com.lannevan.accw.ui.circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.cart.LabelAdapter;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.circle.ArticleByTopicBean;
import com.lannevan.accw.bean.circle.TopicDetailBean;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.utils.ImageLoaderUtil;
import com.lannevan.accw.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 话题详情
 */
public class SubjectDetailsUi extends SuperActivity {
    /**
     * Horizontal strip of sort tabs, one row per entry in strings.
     */
    @BindView(R.id.subject_title)
    RecyclerView subject_title;
    /**
     * Article list driven by mContentAdapter; pull-to-refresh and load-more on smartRefresh refill
     * it.
     */
    @BindView(R.id.subject_content)
    RecyclerView subject_content;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.isfollow)
    TextView isfollow;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.articlecount)
    TextView articlecount;
    @BindView(R.id.introduction)
    TextView introduction;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Topic id from the "id" extra. It stays null when the activity starts without extras, and is
     * then put as-is into the "id" and "topicid" request parameters.
     */
    private String mId;
    private Bundle mExtras;
    /**
     * Set only when the topic detail reply arrives. follow() reads it.
     */
    TopicDetailBean mBean;
    LabelAdapter mLabelAdapter;
    private BaseRecyclerAdapter<ArticleByTopicBean> mContentAdapter;

    /**
     * Index of the selected sort tab. 0 ("最新") is sent as sort "1" and any other index as sort
     * "2"; it also decides which tab gets the highlighted background.
     */
    int subjectClick = 0;
    /**
     * Layout handed to the last refresh or load-more callback, kept so the article reply can stop
     * its animation. It is null until the user first pulls, so the first load skips that step.
     */
    private RefreshLayout refreshLayout;
    /**
     * 1-based page number of the next article request: reset to 1 on refresh or tab switch, raised
     * by one on load-more.
     */
    private int pageNum = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_subject_details;
    }


    @Override
    protected void initData() {
        super.initData();
        mExtras = getIntent().getExtras();
        if (null != mExtras) {
            mId = mExtras.getString("id");
        }
        // Tab order matters: position 0 is the tab mapped to sort "1", position 1 to sort "2".
        strings.add("最新");
        strings.add("热度");
        iv_back.setOnClickListener(view -> finishActivity());
        initAdapter();
        // Both requests go out here with subjectClick 0 and pageNum 1, so the first list shown is
        // page 1 of sort "1".
        getTOpicDetail();
        getArticleByTopic();
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so it asks for the following page; e.g. from page 1
                // the load-more call sends pageNum "2".
                pageNum++;
                getArticleByTopic();
                SubjectDetailsUi.this.refreshLayout = refreshLayout;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success handler replace the whole list instead of
                // passing it to UpdataList.
                pageNum = 1;
                getArticleByTopic();
                SubjectDetailsUi.this.refreshLayout = refreshLayout;
            }
        });

    }

    ArrayList<String> strings = new ArrayList<>();

    private void initAdapter() {
        // One shared label adapter, attached to the hidden lab list of every article row.
        mLabelAdapter = new LabelAdapter(this);
        BaseRecyclerAdapter<String> baseRecyclerAdapter = new BaseRecyclerAdapter<String>(this, R.layout.item_subject_title, strings) {
            @Override
            public void convert(BaseViewHolder holder, String s) {
                // Compares the selected index with this row's position, so only the selected tab
                // gets shape_cwbg and the rest get shape_cwbg_9999.
                if (subjectClick == holder.getAdapterPosition()) {
                    holder.setBackgroundRes(R.id.name, R.drawable.shape_cwbg);
                } else {
                    holder.setBackgroundRes(R.id.name, R.drawable.shape_cwbg_9999);

                }
                holder.setText(R.id.name, s);
                holder.setOnClickListener(R.id.name, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Position is read at click time. The full redraw moves the highlight, and
                        // the reload starts again at page 1 with the new sort value.
                        subjectClick = holder.getAdapterPosition();
                        notifyDataSetChanged();
                        pageNum = 1;
                        getArticleByTopic();
                    }
                });
            }
        };
        subject_title.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        subject_title.setAdapter(baseRecyclerAdapter);

        mContentAdapter = new BaseRecyclerAdapter<ArticleByTopicBean>(this, R.layout.item_subject_content) {
            @Override
            public void convert(BaseViewHolder holder, ArticleByTopicBean bean) {
                holder.setImageResource(R.id.head_img, bean.getImgurl());
                holder.setText(R.id.name, bean.getNickname());
                // The flags are strings, and only the exact text "true" counts as set; any other
                // value shows the unset icon.
                holder.setImageResource(R.id.isThumb, bean.getIsThumb().equals("true") ? R.mipmap.cat_love_pk : R.mipmap.cat_collection);
                holder.setImageResource(R.id.isCollection, bean.getIsCollection().equals("true") ? R.mipmap.cat_love_ok : R.mipmap.cat_love);
                // The position is read when the button is pressed, and the request callback later
                // redraws just that row.
                holder.setOnClickListener(R.id.isThumb, v -> likes(bean, holder.getAdapterPosition()));
                holder.setOnClickListener(R.id.isCollection, v -> collect(bean, holder.getAdapterPosition()));
                RecyclerView circle_rl = holder.getView(R.id.circle_rl);
                RecyclerView leaving_rl = holder.getView(R.id.leaving_rl);
                RecyclerView user_lab = holder.getView(R.id.user_lab);
                RecyclerView lab = holder.getView(R.id.lab);

                // Each bind builds fresh adapters for the nested label, image and comment lists,
                // so a recycled row never keeps the previous article's data.
                user_lab.setLayoutManager(new LinearLayoutManager(SubjectDetailsUi.this));
                LabelAdapter userLabelAdapter = new LabelAdapter(SubjectDetailsUi.this);
                user_lab.setAdapter(userLabelAdapter);
                userLabelAdapter.setList(bean.getLabelidNameList());

                lab.setLayoutManager(new LinearLayoutManager(SubjectDetailsUi.this));
                lab.setAdapter(mLabelAdapter);
                // The shared label list is attached but kept hidden; only user_lab shows this
                // article's labels.
                lab.setVisibility(View.GONE);

                BaseRecyclerAdapter<String> imageAdapter = new BaseRecyclerAdapter<String>(SubjectDetailsUi.this, R.layout.item_image) {
                    @Override
                    public void convert(BaseViewHolder holder, String s) {
                        holder.setImageResource(R.id.img, s);
                    }
                };
                // Article images are laid out in a grid of three columns.
                circle_rl.setLayoutManager(new GridLayoutManager(SubjectDetailsUi.this, 3));
                circle_rl.setAdapter(imageAdapter);
                imageAdapter.setList(bean.getImgurls());

                BaseRecyclerAdapter<ArticleByTopicBean.CircleArticleCommentDtosBean> commentDtos
                        = new BaseRecyclerAdapter<ArticleByTopicBean.CircleArticleCommentDtosBean>(SubjectDetailsUi.this, R.layout.item_message) {
                    @Override
                    public void convert(BaseViewHolder holder, ArticleByTopicBean.CircleArticleCommentDtosBean bean) {
                        holder.setText(R.id.nickname, bean.getNickname());
                        holder.setText(R.id.content, bean.getContent());
                        // The raw creation time goes through getExpiredss3 and then
                        // getFriendTimeOffer before it is shown.
                        holder.setText(R.id.createtime, TimeUtils.getFriendTimeOffer(TimeUtils.getExpiredss3(bean.getCreatetime())));

                    }
                };
                leaving_rl.setLayoutManager(new LinearLayoutManager(SubjectDetailsUi.this));
                leaving_rl.setAdapter(commentDtos);
                commentDtos.setList(bean.getCircleArticleCommentDtos());
                // The target screen depends on the article's type: 1 opens DynamicDetailsUI, 2 opens
                // VideoUI, and any other value opens LongEssayDetailsUI. Each gets the article's id as
                // the "id" string extra.
                holder.itemView.setOnClickListener(view -> {
                    Bundle mBundle = new Bundle();
                    Intent intent = null;
                    if(bean.getType()==1){
                        mBundle.putString("id", bean.getId() + "");
                        intent=new Intent(SubjectDetailsUi.this, DynamicDetailsUI.class);
                    }else if(bean.getType()==2){
                        mBundle.putString("id", bean.getId() + "");
                        intent=new Intent(SubjectDetailsUi.this, VideoUI.class);
                    }else {
                        mBundle.putString("id", bean.getId() + "");
                        intent=new Intent(SubjectDetailsUi.this, LongEssayDetailsUI.class);
                    }
                    intent.putExtras(mBundle);
                    startActivity(intent);
                });
            }
        };
        subject_content.setLayoutManager(new LinearLayoutManager(this));
        subject_content.setAdapter(mContentAdapter);
    }

    /**
     * Loads the topic header. The reply is stored in mBean, which follow() depends on.
     */
    public void getTOpicDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", mId);
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<TopicDetailBean>() {
            @Override
            protected Class<TopicDetailBean> getHttpClass() {
                return TopicDetailBean.class;
            }

            @Override
            public void onSuccess(TopicDetailBean bean) {
                super.onSuccess(bean);
                mBean = bean;
                name.setText(bean.getName());
                isfollow.setText(bean.getIsfollow().equals("true") ? "已关注" : "关注");
                articlecount.setText(bean.getArticlecount() + "条内容");
                introduction.setText(bean.getIntroduction());
                ImageLoaderUtil.getInstance().LoadImage(bean.getTitleimg(), img, R.mipmap.ic_cart_no);

            }
        }, R.string.topicDetail, params);
    }

    /**
     * The current isCollection flag picks the uncollect or collect endpoint, both with type "1".
     * The parameter mBean hides the activity's field of the same name, so the article, not the
     * topic, is updated. The flag changes only on success, and then row position is redrawn.
     */
    public void collect(ArticleByTopicBean mBean, int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("relateid", mBean.getId() + "");
        params.put("type", "1");
        if (mBean.getIsCollection().equals("true")) {
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }

                @Override
                public void onSuccess(String s) {
                    super.onSuccess(s);
                    mBean.setIsCollection("false");
                    mContentAdapter.notifyItemChanged(position);
                }
            }, R.string.uncollect, params);
        } else {
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }

                @Override
                public void onSuccess(String s) {
                    super.onSuccess(s);
                    mBean.setIsCollection("true");
                    mContentAdapter.notifyItemChanged(position);
                }
            }, R.string.collect, params);
        }
    }

    /**
     * Same toggle pattern as collect, using isThumb, the unlikes or likes endpoint, and the extra
     * parameter rtype "0". On success the flag flips and row position is redrawn.
     */
    public void likes(ArticleByTopicBean mBean, int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("relateid", mBean.getId() + "");
        params.put("rtype", "0");
        params.put("type", "1");
        if (mBean.getIsThumb().equals("true")) {
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }

                @Override
                public void onSuccess(String s) {
                    super.onSuccess(s);
                    mBean.setIsThumb("false");
                    mContentAdapter.notifyItemChanged(position);
                }
            }, R.string.unlikes, params);
        } else {
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }

                @Override
                public void onSuccess(String s) {
                    super.onSuccess(s);
                    mBean.setIsThumb("true");
                    mContentAdapter.notifyItemChanged(position);
                }
            }, R.string.likes, params);
        }
    }

    /**
     * Requests one page of at most 10 articles for the topic. For example, the second tab after
     * two load-mores sends sort "2", pageSize "10", pageNum "3".
     */
    public void getArticleByTopic() {
        HashMap<String, String> params = new HashMap<>();
        params.put("sort", subjectClick == 0 ? "1" : "2");
        params.put("topicid", mId);
        params.put("pageSize", "10");
        params.put("pageNum", pageNum + "");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<ArticleByTopicBean>() {
            @Override
            protected Class<ArticleByTopicBean> getHttpClass() {
                return ArticleByTopicBean.class;
            }

            @Override
            public void onSuccess(ArrayList<ArticleByTopicBean> list) {
                super.onSuccess(list);
                // Page 1 replaces the list, which covers the first load, refresh and tab switch;
                // later pages go to UpdataList.
                if (pageNum == 1) {
                    mContentAdapter.setList(list);
                } else {
                    mContentAdapter.UpdataList(list);
                }

                // Stops both the load-more and the refresh animation, since only one of them is
                // running.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                // An empty page switches the layout into its no-more-data state, so further
                // load-more gestures stop requesting.
                if (list.size() == 0) {
                    smartRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        }, R.string.articleByTopic, params);
    }


    /**
     * Handles the follow button and the release button; the release button opens AnswerReleaseUi
     * with the topic id under the "id" extra.
     */
    @OnClick({R.id.isfollow, R.id.answer_release})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.isfollow:
                follow();
                break;
            case R.id.answer_release:
                Bundle bundle = new Bundle();
                bundle.putString("id", mId);
                startActivity(AnswerReleaseUi.class, bundle);


                break;
        }
    }


    /**
     * The current isfollow flag on mBean picks the unfollow or follow endpoint, with type "2". On
     * success the button label and the flag change.
     */
    public void follow() {
        // Taps before the header reply has arrived do nothing, because the topic's id and follow
        // flag come from mBean.
        if (mBean == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("relateid", mBean.getId() + "");
        params.put("type", "2");
        if (mBean.getIsfollow().equals("true")) {
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }

                @Override
                public void onSuccess(String s) {
                    super.onSuccess(s);
                    mBean.setIsfollow("false");
                    isfollow.setText("关注");
                }
            }, R.string.unfollow, params);
        } else {
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(this, new HttpBackLive<String>() {
                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }

                @Override
                public void onSuccess(String s) {
                    super.onSuccess(s);
                    mBean.setIsfollow("true");
                    isfollow.setText("已关注");
                }
            }, R.string.follow, params);
        }
    }
}
