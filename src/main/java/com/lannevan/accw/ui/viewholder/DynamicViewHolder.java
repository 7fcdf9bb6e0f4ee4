/*
 * Shows one followed article in the outer feed: author, area and relative time, cover, title, like
 * count, labels, an image strip and action icons. prepareData copies the row item's article into
 * mBean and fills every view from it. Tapping the author, or the cover or message icons, opens a
 * screen chosen by the article's type. The like, collect and follow actions post a toggle request.
 * On success they flip the flag in the article and ask the outer adapter to refresh the row, so
 * the icons change only after the server answers.
 */
package com.lannevan.accw.ui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.cart.LabelAdapter;
import com.lannevan.accw.adapter.cat.MyRecyViewAdapter;
import com.lannevan.accw.base.BaseAdapter;
import com.lannevan.accw.base.FollowAricleListDtosBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.pop.SharePopUtil;
import com.lannevan.accw.ui.circle.DynamicDetailsUI;
import com.lannevan.accw.ui.circle.LongEssayDetailsUI;
import com.lannevan.accw.ui.circle.VideoUI;
import com.lannevan.accw.ui.mine.OtherInfoUI;
import com.lannevan.accw.utils.ImageLoaderUtil;
import com.lannevan.accw.utils.TimeUtils;
import com.lannevan.accw.utils.ToastUtil;
import com.lannevan.accw.utils.ViewVisibilityUtils;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

import java.util.HashMap;
import java.util.Map;

public class DynamicViewHolder extends BaseViewHolder<SquareCircleListBeanList> {
    Context context;
    /**
     * The outer list's adapter, used only to refresh this row after a like, collect or follow
     * request succeeds.
     */
    BaseAdapter adapter;


    /**
     * Builds the three inner lists once per holder: author labels and article labels as horizontal
     * lists, each with its own LabelAdapter, and the image strip as a horizontal list with
     * MyRecyViewAdapter. Their adapters are refilled on every bind.
     */
    public DynamicViewHolder(BaseAdapter adapter, Context context, View v) {
        super(v);
        this.context = context;
        this.adapter = adapter;
        // Nested scrolling is turned off on the three inner lists so they do not join in the outer
        // feed's scrolling.
        my_recy_view.setNestedScrollingEnabled(false);
        labelid_rl2.setNestedScrollingEnabled(false);
        labelid_rl.setNestedScrollingEnabled(false);
        mUserLabeId = new LabelAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        labelid_rl.setLayoutManager(manager);
        labelid_rl.setAdapter(mUserLabeId);
        mLabelAdapter2 = new LabelAdapter(context);
        LinearLayoutManager mLinearLayoutManager2 = new LinearLayoutManager(context);
        mLinearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        labelid_rl2.setLayoutManager(mLinearLayoutManager2);
        labelid_rl2.setAdapter(mLabelAdapter2);

        mMMyRecyViewAdapter = new MyRecyViewAdapter(context);
        LinearLayoutManager mLinearLayoutManagerMy = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mLinearLayoutManagerMy.setStackFromEnd(false);
        my_recy_view.setLayoutManager(mLinearLayoutManagerMy);
        my_recy_view.setAdapter(mMMyRecyViewAdapter);

    }

    @OnClick({R.id.head, R.id.coverimg, R.id.cat_message})
    public void onClick(View view) {
        // head opens the author's profile and passes the user id as a string extra. coverimg and
        // cat_message share one branch that opens a detail screen based on the article type.
        switch (view.getId()) {
            case R.id.head:
                Bundle bundle = new Bundle();
                bundle.putString("userId", mBean.getUserid() + "");
                Intent intent = new Intent(context, OtherInfoUI.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
            case R.id.coverimg:
            case R.id.cat_message:
                // Type 2 goes to VideoUI and type 1 to DynamicDetailsUI. Any other type, including
                // 3, falls through to LongEssayDetailsUI.
                if (mBean.getType() == 2) {//视频
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("id", mBean.getId() + "");
                    Intent intent2 = new Intent(context, VideoUI.class);
                    intent2.putExtras(bundle2);
                    context.startActivity(intent2);
                } else if (mBean.getType() == 1) {//动态
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("id", mBean.getId() + "");
                    Intent intent2 = new Intent(context, DynamicDetailsUI.class);
                    intent2.putExtras(bundle3);
                    context.startActivity(intent2);
                } else {//长文
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("id", mBean.getId() + "");
                    Intent intent2 = new Intent(context, LongEssayDetailsUI.class);
                    intent2.putExtras(bundle4);
                    context.startActivity(intent2);
                }
                break;

        }
    }


    @Override
    protected void initHead(BaseHeadBean mHeadBean) {

    }

    @Override
    protected void initFoot(BaseFootBean mFootBean) {

    }

    @Override
    protected void reflectionView(View v) {
        ButterKnife.bind(this, v);

    }

    private FollowAricleListDtosBean mBean;

    @Override
    protected void prepareData() {
        // mBean is replaced on every bind, so the click handlers and the actions work on the
        // article most recently shown in this holder.
        mBean = bean.getFollowAricleListDtosBean();
        ImageLoaderUtil.getInstance().LoadImage(mBean.getImgurl(), imgurl, R.mipmap.ic_head);
        tv_name.setText(mBean.getNickname());
        // Shows the area, two spaces, a bar, two spaces, then the release time turned into a
        // relative phrase by TimeUtils.
        releasetime.setText(mBean.getArea() + "  |  " + TimeUtils.getFriendTimeOffer(TimeUtils.getExpiredss3(mBean.getReleasetime())));
        ImageLoaderUtil.getInstance().LoadRadianImage(mBean.getCoverimg(), coverimg, R.mipmap.empty_photo, 12);
        title.setText(mBean.getTitle());
        totalawarded.setText(mBean.getTotalawarded() + "次赞");
        // cat_love shows the collection flag and cat_collection shows the thumb flag. This matches
        // the click wiring below, where cat_love calls collect and cat_collection calls likes.
        // Both flags are strings compared with "true", so neither may be null.
        cat_love.setImageResource(mBean.getIsCollection().equals("true") ? R.mipmap.cat_love_ok : R.mipmap.cat_love);
        cat_collection.setImageResource(mBean.getIsThumb().equals("true") ? R.mipmap.cat_love_pk : R.mipmap.cat_collection);
        // The long-essay badge shows only for type 3 and the play badge only for type 2, so a type
        // 1 article shows neither.
        LongEssay.setVisibility(mBean.getType() == 3 ? View.VISIBLE : View.GONE);

        if (mBean.getType() == 2) {
            ViewVisibilityUtils.setVisible(isplay);
        } else {
            ViewVisibilityUtils.setGone(isplay);
        }
        title.getPaint().setFakeBoldText(true);
        // The article label list is read without a null check, so it must not be null; an empty
        // list hides its row.
        if (mBean.getLabelidNameList().size() == 0) {
            ViewVisibilityUtils.setGone(labelid_rl2);
        } else {
            ViewVisibilityUtils.setVisible(labelid_rl2);
        }

        mLabelAdapter2.setList(mBean.getLabelidNameList());
//显示用户标签
        if (mBean.getAuthlableName() != null) {
            mUserLabeId.setList(mBean.getAuthlableName());
            ViewVisibilityUtils.setVisible(labelid_rl);
        } else {
            ViewVisibilityUtils.setGone(labelid_rl);
        }
        // Unlike the article label list, the image list may be null. A null or empty list hides
        // the strip and leaves the adapter's old data untouched, because setData is called only
        // when there are images.
        if (mBean.getImgurls() != null && mBean.getImgurls().size() > 0) {
            mMMyRecyViewAdapter.setData(mBean.getImgurls());
            my_recy_view.setVisibility(View.VISIBLE);
        } else {
            my_recy_view.setVisibility(View.GONE);
        }

        // These listeners are set again on each bind and replace the previous ones. They read
        // mBean when tapped rather than capturing it.
        cat_collection.setOnClickListener(view -> {
            likes();

        });
        cat_love.setOnClickListener(view -> {
            collect();
        });
        share.setOnClickListener(view -> {
            share();
        });
    }

    /**
     * 分享
     */
    public void share() {
        // The link is the H5 host string resource followed by newpeople.html. The popup is
        // anchored on the share icon and uses the article title and the same image URL shown as
        // the author picture.
        String url = context.getResources().getString(R.string.service_host_h5_address) + "newpeople.html";
        String url2 = "1";
        SharePopUtil mSharePopUtil = new SharePopUtil(share, context, url2, url,
                mBean.getTitle()
                , "我是内容",
                mBean.getImgurl());
        // The listener is set before the popup is shown, so every share outcome reaches it and
        // shows a success, cancel or failure toast.
        mSharePopUtil.setShareClick(new SharePopUtil.ShareInterface() {
            @Override
            public void shareSucc(SHARE_MEDIA arg0) {
                ToastUtil.showMessage(context, "分享成功");
            }

            @Override
            public void shareCancel(SHARE_MEDIA arg0) {
                ToastUtil.showMessage(context, "分享取消");
            }

            @Override
            public void shareError(SHARE_MEDIA arg0, Throwable arg1) {
                ToastUtil.showMessage(context, "分享失败");
            }
        });
        mSharePopUtil.showAtLocation();
    }

    /**
     * 点赞 / 取消点赞
     */
    public void likes() {
        Map<String, String> params = new HashMap<>();
        params.put("relateid", mBean.getId() + "");
        params.put("rtype", mBean.getUnlikesType() + "");
        params.put("type", 1 + "");
        // The article and position are copied into finals because a recycled holder may be bound
        // to another row before the response arrives. The callback's own parameter named mBean
        // also hides the field.
        final FollowAricleListDtosBean likedBean = mBean;
        final int likedPosition = position;
        // The current flag picks the request. A liked article posts R.string.unlikes and its count
        // goes from 10 to 9; otherwise R.string.likes is posted and 10 becomes 11. Nothing on
        // screen changes until onSuccess runs.
        if (mBean.getIsThumb().equals("true")) {
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(context, new HttpBackLive<String>() {
                @Override
                public void onSuccess(String mBean) {
                    super.onSuccess(mBean);
                    // The article and row captured when the request was sent are updated.
                    likedBean.setIsThumb("false");
                    likedBean.setTotalawarded(likedBean.getTotalawarded() - 1);
                    // Asks the outer adapter to refresh the captured row so the new flag and count
                    // are drawn.
                    adapter.notifyItemChangedAdapter(likedPosition);
                }

                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }
            }, R.string.unlikes, params);
        } else {

            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(context, new HttpBackLive<String>() {
                @Override
                public void onSuccess(String mBean) {
                    super.onSuccess(mBean);
                    likedBean.setIsThumb("true");
                    likedBean.setTotalawarded(likedBean.getTotalawarded() + 1);
                    adapter.notifyItemChangedAdapter(likedPosition);
                }

                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }
            }, R.string.likes, params);
        }


    }

    /**
     * 收藏 / 取消收藏
     */
    public void collect() {
        // Follows the same pattern as likes but sends no rtype parameter. Only the collection flag
        // flips; the like count stays the same.
        Map<String, String> params = new HashMap<>();
        params.put("relateid", mBean.getId() + "");
        params.put("type", 1 + "");
        final FollowAricleListDtosBean collectedBean = mBean;
        final int collectedPosition = position;
        if (mBean.getIsCollection().equals("true")) {
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(context, new HttpBackLive<String>() {
                @Override
                public void onSuccess(String mBean) {
                    super.onSuccess(mBean);
                    collectedBean.setIsCollection("false");
                    adapter.notifyItemChangedAdapter(collectedPosition);
                }

                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }
            }, R.string.uncollect, params);

        } else {
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(context, new HttpBackLive<String>() {
                @Override
                public void onSuccess(String mBean) {
                    super.onSuccess(mBean);
                    collectedBean.setIsCollection("true");
                    adapter.notifyItemChangedAdapter(collectedPosition);
                }

                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }
            }, R.string.collect, params);
        }

    }

    /**
     * 关注 / 取消关注
     */
    public void follow() {
        // Sends the article id with type 2. Unlike likes and collect, these callbacks read this
        // holder's mBean and position when the response arrives, so they act on whichever row the
        // holder shows at that moment.
        Map<String, String> params = new HashMap<>();
        params.put("id", mBean.getId() + "");
        params.put("type", 2 + "");
        if (mBean.isfollow()) {
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(context, new HttpBackLive<String>() {
                @Override
                public void onSuccess(String mBean) {
                    super.onSuccess(mBean);
                    // DynamicViewHolder.this is needed because the callback parameter named mBean
                    // hides the field.
                    DynamicViewHolder.this.mBean.setIsfollow(false);
                    adapter.notifyItemChangedAdapter(position);
                }

                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }
            }, R.string.unfollow, params);

        } else {
            NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(context, new HttpBackLive<String>() {
                @Override
                public void onSuccess(String mBean) {
                    super.onSuccess(mBean);
                    DynamicViewHolder.this.mBean.setIsfollow(true);
                    adapter.notifyItemChangedAdapter(position);
                }

                @Override
                protected Class<String> getHttpClass() {
                    return String.class;
                }
            }, R.string.follow, params);
        }
    }


    @BindView(R.id.my_recy_view)
    RecyclerView my_recy_view;
    private MyRecyViewAdapter mMMyRecyViewAdapter;

    /**
     * Holds the article labels from getLabelidNameList; labelid_rl below holds the author labels
     * from getAuthlableName.
     */
    @BindView(R.id.labelid_rl2)
    RecyclerView labelid_rl2;
    private LabelAdapter mLabelAdapter2;

    @BindView(R.id.labelid_rl)
    RecyclerView labelid_rl;
    private LabelAdapter mUserLabeId;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.releasetime)
    TextView releasetime;

    @BindView(R.id.imgurl)
    ImageView imgurl;

    @BindView(R.id.coverimg)
    ImageView coverimg;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.totalawarded)
    TextView totalawarded;

    @BindView(R.id.cat_collection)
    ImageView cat_collection;

    @BindView(R.id.cat_love)
    ImageView cat_love;

    @BindView(R.id.share)
    ImageView share;

    @BindView(R.id.LongEssay)
    ImageView LongEssay;

    @BindView(R.id.isplay)
    ImageView isplay;

    @BindView(R.id.cat_message)
    ImageView cat_message;

}
