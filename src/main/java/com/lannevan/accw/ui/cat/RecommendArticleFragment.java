/*
 * Builds a recommended-articles screen for one category: a banner of images, a paged pager of
 * category shortcuts and a scrolling article list. The article list mixes in blocks of hot
 * circles, hot topics or hot users. initData reads the category id, sends the hot, banner and
 * category requests, sets up the list, then loads article page 1. The shared pageNum drives both
 * the article request and the three hot requests. Hot results are parked in three lists until an
 * article response arrives and one of them is spliced into that page, then cleared. Refresh and
 * load-more re-run these requests and close the refresh layout through finishLoadMore.
 */
package com.lannevan.accw.ui.cat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.cat.CatSelectedAdapter;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;
import com.lannevan.accw.base.FollowAricleListDtosBean;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.cat.CategoryBean;
import com.lannevan.accw.bean.cat.HotCircleBean;
import com.lannevan.accw.bean.cat.HotTopicBean;
import com.lannevan.accw.bean.cat.HotUsersBean;
import com.lannevan.accw.bean.cat.NrBannerBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.utils.ImageLoaderUtil;
import com.lannevan.accw.widget.BannerSeparateRecView;
import com.lannevan.accw.widget.creator.impl.BannerItemCreatorImpl;
import com.yuyh.library.imgsel.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecommendArticleFragment extends SuperFragment {


    @BindView(R.id.article_rl)
    RecyclerView mArticleRl;


    /**
     * Holds the mixed list of article entries and hot blocks; it must exist before the first
     * article response arrives, because that callback writes into it.
     */
    private CatSelectedAdapter mMAdapter;

    /**
     * Set only inside the refresh and load-more callbacks, so it stays null during the first load
     * from initData and finishLoadMore then does nothing.
     */
    private RefreshLayout mRefreshLayout;

    @BindView(R.id.mBanner)
    XBanner mBanner;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;


    /**
     * Shown together with banner_live_view when the category request yields at least one page, and
     * hidden together with it otherwise.
     */
    @BindView(R.id.banner_live)
    BannerSeparateRecView mBannerLive;

    @BindView(R.id.banner_live_view)
    View banner_live_view;


    /**
     * Category id; it goes out as a decimal string, so with no arguments the requests carry "0".
     */
    int id;

    /**
     * The id is sent as the category and parent id of the requests. It is also kept in the
     * arguments, so a fragment re-created through the no-argument constructor gets it back in
     * initData; without arguments it stays 0 and the requests carry "0".
     */
    @SuppressLint({"NewApi", "ValidFragment"})
    public RecommendArticleFragment(int id) {
        this.id = id;
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        setArguments(bundle);
    }

    public RecommendArticleFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article_recommend;
    }

    @Override
    protected void initData() {
        super.initData();
        // Arguments win over the constructor value, so a fragment rebuilt by the system still
        // sends the right category.
        if (getArguments() != null) {
            id = getArguments().getInt("id");
        }
        // These four requests go out before the list is set up; their callbacks only fill the hot
        // lists, the banner and the category pager, so none of them touches mMAdapter.
        getHotCircle();
        getHotTopic();
        getHotUsers();
        getBanner();
        getCategory(id + "");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mArticleRl.setLayoutManager(linearLayoutManager);

        // The adapter is created and attached before the first article request below, whose
        // success callback calls setList on it.
        mMAdapter = new CatSelectedAdapter();
        mMAdapter.setActivity(getActivity());
        mArticleRl.setAdapter(mMAdapter);
        mArticleRl.setNestedScrollingEnabled(false);

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                // The next page number is shared with the hot requests below, so they also ask for
                // their next page and their results wait for a later article page.
                pageNum = pageNum + 1;
                getArtcleByCategory(id + "");
                getHotCircle();
                getHotTopic();
                getHotUsers();
                // Only load-more rebuilds the category pager; refresh leaves it as it is.
                getCategory(id + "");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                // Resetting to 1 makes the article callback replace the list instead of appending,
                // and makes the hot requests start over at their first page.
                pageNum = 1;
                getArtcleByCategory(id + "");
                getHotCircle();
                getHotTopic();
                getHotUsers();
            }
        });

        getArtcleByCategory(id + "");
    }


    /**
     * Closes both the load-more and the refresh animation whichever one started, so the article
     * callback can call it without knowing which gesture triggered the load.
     */
    public void finishLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Current article page, starting at 1; refresh sets it to 1 and load-more adds 1 before any
     * request goes out.
     */
    int pageNum = 1;

    /**
     * Requests one page of articles for the given category, wraps each article in a list entry,
     * splices in at most one stored hot block, then replaces the list on page 1 or appends on
     * later pages. The activity is handed to the network call only for page 1.
     */
    public void getArtcleByCategory(String id) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("categoryid", id);
        map.put("pageNum", pageNum + "");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(pageNum == 1 ? getActivity() : null, new HttpBackLive<FollowAricleListDtosBean>() {
            @Override
            public void onSuccess(ArrayList<FollowAricleListDtosBean> result) {
                super.onSuccess(result);
                // An empty page adds nothing, not even a waiting hot block.
                if (result.size() != 0) {

                    // Each article becomes an entry tagged 5, so articles and the hot blocks
                    // tagged -1, -3 and -2 share one adapter list.
                    ArrayList<SquareCircleListBeanList> ll = new ArrayList<>();

                    for (FollowAricleListDtosBean bean : result) {
                        SquareCircleListBeanList sc = new SquareCircleListBeanList();
                        sc.setFollowAricleListDtosBean(bean);
                        sc.setType(5);
                        ll.add(sc);
                    }


                    // Every page mixes in one block of hot circles, hot topics or hot users in turn
                    if (pageNum % 3 == 1) {
                        // A block is added only if that hot request has already stored items by
                        // the time the article response arrives; otherwise this page gets no
                        // block.
                        if (mHotCircleBeans != null && mHotCircleBeans.size() > 0) {
                            ArrayList<HotCircleBean> ll2 = new ArrayList<>();
                            for (int i = 0; i < mHotCircleBeans.size(); i++) {
                                ll2.add(mHotCircleBeans.get(i));
                            }
                            SquareCircleListBeanList s = new SquareCircleListBeanList();
                            s.setHotCircleBean(ll2);
                            s.setType(-1);
                            ll.add(s);
                            // Clearing after copying means each fetched hot item is shown once;
                            // the copy in ll2 keeps the block's contents after the clear.
                            mHotCircleBeans.clear();
                        }
                    } else if (pageNum % 3 == 2) {
                        if (mHotTopicBeans != null && mHotTopicBeans.size() != 0) {
                            ArrayList<HotTopicBean> ll2 = new ArrayList<>();
                            for (int i = 0; i < mHotTopicBeans.size(); i++) {
                                ll2.add(mHotTopicBeans.get(i));
                            }
                            SquareCircleListBeanList s = new SquareCircleListBeanList();
                            s.setHotTopicBean(ll2);
                            s.setType(-3);
                            ll.add(s);
                            mHotTopicBeans.clear();
                        }
                    } else {
                        if (mHotUsersBeans != null && mHotUsersBeans.size() != 0) {
                            ArrayList<HotUsersBean> ll2 = new ArrayList<>();
                            for (int i = 0; i < mHotUsersBeans.size(); i++) {
                                ll2.add(mHotUsersBeans.get(i));
                            }
                            SquareCircleListBeanList s = new SquareCircleListBeanList();
                            s.setHotUsersBean(ll2);
                            s.setType(-2);
                            ll.add(s);
                            mHotUsersBeans.clear();
                        }
                    }


                    // Page 1 replaces everything, which is what makes a refresh drop the old
                    // pages.
                    if (pageNum == 1) {
                        mMAdapter.setList(ll);
                    } else {
                        mMAdapter.addList(ll);
                    }


                } else {
                    // An empty later page disables further load-more; an empty first page leaves
                    // the current list as it is.
                    if (pageNum != 1) {
                        smartRefresh.finishLoadMoreWithNoMoreData();
                    }
                }
                // Runs after both the filled and the empty branch, so the pull or load animation
                // is always closed on success.
                finishLoadMore();
            }

            @Override
            protected Class<FollowAricleListDtosBean> getHttpClass() {
                return FollowAricleListDtosBean.class;
            }
        }, R.string.artcleByCategory, map);
    }


    /**
     * Filled by the hot-circle callback and emptied by the article callback on pages where pageNum
     * % 3 is 1.
     */
    ArrayList<HotCircleBean> mHotCircleBeans = new ArrayList<>();

    public void getHotCircle() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("pageNum", pageNum + "");
        // Asks for three circles per request, at the same page number as the articles.
        map.put("pageSize", "3");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<HotCircleBean>() {
            @Override
            public void onSuccess(ArrayList<HotCircleBean> result) {
                super.onSuccess(result);
                // Appends rather than replaces, so results from several requests pile up until an
                // article page uses them.
                mHotCircleBeans.addAll(result);

            }

            @Override
            protected Class<HotCircleBean> getHttpClass() {
                return HotCircleBean.class;
            }
        }, R.string.hotCircle, map);
    }

    /**
     * Filled by the hot-topic callback and emptied by the article callback on pages where pageNum
     * % 3 is 2.
     */
    ArrayList<HotTopicBean> mHotTopicBeans = new ArrayList<>();

    public void getHotTopic() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "4");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<HotTopicBean>() {
            @Override
            public void onSuccess(ArrayList<HotTopicBean> result) {
                super.onSuccess(result);
                mHotTopicBeans.addAll(result);
            }

            @Override
            protected Class<HotTopicBean> getHttpClass() {
                return HotTopicBean.class;
            }
        }, R.string.hotTopic, map);
    }

    /**
     * Filled by the hot-user callback and emptied by the article callback on pages where pageNum %
     * 3 is 0.
     */
    ArrayList<HotUsersBean> mHotUsersBeans = new ArrayList<>();

    public void getHotUsers() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "3");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<HotUsersBean>() {
            @Override
            public void onSuccess(ArrayList<HotUsersBean> result) {
                super.onSuccess(result);
                mHotUsersBeans.addAll(result);
            }

            @Override
            protected Class<HotUsersBean> getHttpClass() {
                return HotUsersBean.class;
            }
        }, R.string.hotUsers, map);
    }

    /**
     * 获取文章分类
     */

    private void getCategory(String pid) {
        HashMap<String, String> map = new HashMap<>();
        // Child categories of the given parent id, always the first page with up to 100 entries.
        map.put("pid", pid);
        map.put("pageNum", "1");
        map.put("pageSize", "100");
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(null, new HttpBackLive<CategoryBean>() {
            @Override
            public void onSuccess(ArrayList<CategoryBean> result) {
                super.onSuccess(result);
                // Number of banner pages, eight categories per page, rounded up
                String st = String.valueOf((Double.valueOf(result.size()) / Double.valueOf(8)));
                String[] st2 = st.split("\\.");
                // For 10 categories the quotient prints as "1.25", which splits into "1" and "25";
                // the fraction is above zero, so 2 pages. For 16 it prints "2.0", giving 2. For
                // none it prints "0.0", giving 0.
                int i = Integer.parseInt(st2[1]) > 0 ? Integer.parseInt(st2[0]) + 1 : Integer.parseInt(st2[0]);
                // Only the count of objs is used; each page's content comes from result by
                // position.
                ArrayList<Object> objs = new ArrayList<>();
                for (int j = 0; j < i; j++) {
                    Object o = new Object();
                    objs.add(o);
                }
                // With zero pages both the pager and the view bound to banner_live_view are
                // hidden.
                if (objs.size() != 0) {
                    mBannerLive.setVisibility(View.VISIBLE);
                    banner_live_view.setVisibility(View.VISIBLE);
                    mBannerLive.setPages(new BannerItemCreatorImpl<Object>(objs) {
                        @Override
                        public View onCreateView(final Context context) {
                            return LayoutInflater.from(context).inflate(R.layout.item_article_banner, null, false);
                        }

                        @Override
                        public void getItemView(View itemView, int position, Object data) {
                            RecyclerView fans_lists = itemView.findViewById(R.id.item_article_rv);
                            BaseRecyclerAdapter<CategoryBean> mAdapter = new BaseRecyclerAdapter<CategoryBean>(getActivity(), R.layout.item_banner) {
                                @Override
                                public void convert(BaseViewHolder holder, CategoryBean category) {
                                    holder.setImageResource(R.id.img, category.getIcon());
                                    holder.setText(R.id.name, category.getName());
                                    holder.setOnClickListener(R.id.item_ll, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // A tap opens ClassifiedInformationUI with the
                                            // category name and its id as a string.
                                            Intent intent = new Intent(RecommendArticleFragment.this.getActivity(), ClassifiedInformationUI.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("title", category.getName());
                                            bundle.putString("id", category.getId() + "");
                                            intent.putExtras(bundle);
                                            RecommendArticleFragment.this.getActivity().startActivity(intent);
                                        }
                                    });
                                }
                            };
                            // Four columns, so a full page of eight categories fills two rows.
                            fans_lists.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                            fans_lists.setAdapter(mAdapter);
                            ArrayList<CategoryBean> img = new ArrayList<>();
                            // Page position takes indices position*8 up to position*8+7, skipping
                            // those past the end; with 10 categories, page 0 shows 0 to 7 and page
                            // 1 shows only 8 and 9.
                            for (int i = position * 8; i < (position + 1) * 8; i++) {
                                if (result.size() > i) {
                                    img.add(result.get(i));
                                }
                            }
                            mAdapter.setList(img);
                        }
                    }).setPageIndicatorAlign(BannerSeparateRecView.PageIndicatorAlign.CENTER_HORIZONTAL);
                } else {
                    mBannerLive.setVisibility(View.GONE);
                    banner_live_view.setVisibility(View.GONE);
                }
            }

            @Override
            protected Class<CategoryBean> getHttpClass() {
                return CategoryBean.class;
            }
        }, R.string.category, map);
    }


    /**
     * 获取banner图数据
     */
    private void getBanner() {
        LogUtils.e("获取轮播图数据");

        HashMap<String, String> map = new HashMap<>();
        // The banner request sends no parameters.
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(getActivity(), new HttpBackLive<NrBannerBean>() {
            @Override
            public void onSuccess(ArrayList<NrBannerBean> result) {
                super.onSuccess(result);
                LogUtils.e("获取轮播图数据----");
                setupBannerData(result);
            }

            @Override
            protected Class<NrBannerBean> getHttpClass() {
                return NrBannerBean.class;
            }
        }, R.string.nrBanner, map);
    }


    /**
     * 设置banner图数据和点击事件
     */
    private void setupBannerData(List<NrBannerBean> data) {
        mBanner.setPageTransformer(Transformer.Default);
        // With zero or one image the banner does not auto-scroll.
        mBanner.setAutoPlayAble(data.size() > 1);
        mBanner.setBannerData(data);
        mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

            }
        });
        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each banner model is a NrBannerBean, since the list given to setBannerData holds
                // only those.
                NrBannerBean inodelListBean = (NrBannerBean) model;
                // Loads the image URL into the page view, using the empty-banner drawable as the
                // fallback image.
                ImageLoaderUtil.getInstance().LoadImage(inodelListBean.getImgurl(), (ImageView) view, R.mipmap.ic_mall_banner_empty);
            }
        });
    }
}
