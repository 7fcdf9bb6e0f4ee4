/*
 * Binds one article card in a feed list. A SquareCircleListBeanList row supplies a
 * DetailSelectedArticleBean whose title, author, times, counters, image grid, comments and label
 * are written into views bound by reflectionView. The constructor builds two nested adapters once,
 * and prepareData refills them and replaces mBean on every bind, so the click handlers act on the
 * article bound last. Taps on the card, images, label or message area go through startDetail, the
 * avatar opens the author's profile, and the like and collect buttons post to the server, then
 * flip the stored flag, adjust a counter and refresh the icons. The menu button shows a
 * CircleChoiceDialog anchored beside it.
 */
package com.lannevan.accw.ui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.bean.circle.DetailSelectedArticleBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.dialog.CircleChoiceDialog;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.ui.circle.SubjectDetailsUi;
import com.lannevan.accw.ui.circle.VideoUI;
import com.lannevan.accw.ui.mine.OtherInfoUI;
import com.lannevan.accw.utils.ImageLoaderUtil;
import com.lannevan.accw.utils.TimeUtils;
import com.lannevan.accw.utils.ViewVisibilityUtils;
import com.lannevan.accw.widget.AuditProgressView;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

import java.util.HashMap;
import java.util.Map;

public class MarvellousViewHolder extends BaseViewHolder<SquareCircleListBeanList> {
    Context context;
    /**
     * Article of the current bind, replaced in prepareData. Network callbacks compare against it
     * to learn whether the holder was rebound while a request was running.
     */
    DetailSelectedArticleBean mBean;
    @BindView(R.id.circle_rl)
    RecyclerView circle_rl;
    @BindView(R.id.leaving_rl)
    RecyclerView leaving_rl;
    @BindView(R.id.leaving_rl_view)
    View leaving_rl_view;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.labelid)
    TextView labelid;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.nick_time)
    TextView nick_time;
    @BindView(R.id.commentCount)
    TextView commentCount;
    @BindView(R.id.totalawarded)
    TextView totalawarded;
    @BindView(R.id.totalcollections)
    TextView totalcollections;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.collect_img)
    ImageView collect_img;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.head)
    View head;
    @BindView(R.id.choice)
    ImageView choice;
    @BindView(R.id.cat_collection)
    ImageView cat_collection;
    @BindView(R.id.labelid_ll)
    LinearLayout labelid_ll;
    /**
     * Adapter for the three-column image grid in circle_rl; its items are image URL strings.
     */
    BaseRecyclerAdapter mAdapter;
    /**
     * Adapter for the comment list in leaving_rl, refilled with the article's comment DTOs on each
     * bind.
     */
    BaseRecyclerAdapter mAdapter2;

    /**
     * position only decides whether head shows: 0 hides it, and any other value shows it. head,
     * circle_rl, choice and leaving_rl must already be bound when this body runs, because they are
     * used here before any bind happens.
     */
    public MarvellousViewHolder(Context context, View view, int position) {
        super(view);
        this.context = context;
        if (position == 0) {
            head.setVisibility(View.GONE);
        } else {
            head.setVisibility(View.VISIBLE);
        }
        mAdapter = new BaseRecyclerAdapter<String>(context, R.layout.item_image) {
            @Override
            public void convert(com.lannevan.accw.base.BaseViewHolder holder, String bean) {
                // Every grid cell loads its own URL but opens the same article detail as the rest
                // of the card, whichever image is tapped.
                holder.setImageResource(R.id.img, bean);
                holder.itemView.setOnClickListener(view -> startDetail());
            }
        };
        // With nested scrolling off, a drag that starts on the grid or the comment list scrolls
        // the outer feed instead.
        circle_rl.setNestedScrollingEnabled(false);
        circle_rl.setLayoutManager(new GridLayoutManager(context, 3));
        circle_rl.setAdapter(mAdapter);

        mAdapter2 = new BaseRecyclerAdapter<DetailSelectedArticleBean.CircleArticleCommentDtosBean>(context, R.layout.item_message) {
            @Override
            public void convert(com.lannevan.accw.base.BaseViewHolder holder, DetailSelectedArticleBean.CircleArticleCommentDtosBean bean) {
                holder.setText(R.id.nickname, bean.getNickname());
                holder.setText(R.id.content, bean.getContent());
                holder.setText(R.id.createtime, TimeUtils.getFriendTimeOffer(TimeUtils.getExpiredss3(bean.getCreatetime())));
            }
        };

        choice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CircleChoiceDialog  mPopupWindow = new CircleChoiceDialog(context);
                // The popup is measured before it is shown so that its width is known for the
                // offset. makeDropDownMeasureSpec turns the dialog's width and height settings
                // into measure specs.
                mPopupWindow.getContentView().measure(makeDropDownMeasureSpec(mPopupWindow.getWidth()),
                        makeDropDownMeasureSpec(mPopupWindow.getHeight()));
                // Shifting left by the popup width minus the button width lines up the popup's
                // right edge with the button's right edge. For a 400 px popup and a 60 px button,
                // offsetX is -340.
                int offsetX = -mPopupWindow.getContentView().getMeasuredWidth() + choice.getWidth();
                // The -50 dp offset is converted to pixels, so the popup is raised by the same
                // physical distance on any screen density.
                int offsetY = AuditProgressView.dp2px(context, -50);
                PopupWindowCompat.showAsDropDown(mPopupWindow, choice, offsetX, offsetY, Gravity.START);
            }
        });

        leaving_rl.setLayoutManager(new LinearLayoutManager(context));
        leaving_rl.setNestedScrollingEnabled(false);
        leaving_rl.setAdapter(mAdapter2);

    }



    /**
     * Runs on each bind with bean set to the row's data. The views below are all rewritten here,
     * so a recycled holder does not keep the previous article's values.
     */
    @Override
    public void prepareData() {
        mBean = bean.getDetailSelectedArticleBean();
        title.setText(mBean.getTitle());
        name.getPaint().setFakeBoldText(true); //加粗
        name.setText(mBean.getNickname());
        nickname.setText(mBean.getNickname());
        // The same imgurl feeds both the large image and the avatar.
        ImageLoaderUtil.getInstance().LoadImage(mBean.getImgurl(), img);
        ImageLoaderUtil.getInstance().LoadImage(mBean.getImgurl(), img_head);

        time.setText(TimeUtils.getFriendTimeOffer(TimeUtils.getExpiredss3(mBean.getReleasetime())));
        nick_time.setText(TimeUtils.getFriendTimeOffer(TimeUtils.getExpiredss3(mBean.getReleasetime())));
        // Concatenating "" yields a String, so even a numeric count reaches setText as text.
        commentCount.setText(mBean.getCommentCount() + "");
        totalawarded.setText(mBean.getTotalawarded() + "");
        totalcollections.setText(mBean.getTotalcollections());

        mAdapter.setList(mBean.getImgurls());

        // With no comments, both the list and its companion view are hidden; any other count shows
        // them both.
        if (mBean.getCircleArticleCommentDtos().size() == 0) {
            leaving_rl.setVisibility(View.GONE);
            leaving_rl_view.setVisibility(View.GONE);
        } else {
            leaving_rl.setVisibility(View.VISIBLE);
            leaving_rl_view.setVisibility(View.VISIBLE);
        }

        // isThumb and isCollection are string flags. Only the exact text "true" counts as set, and
        // any other value is treated as unset.
        if (!mBean.getIsThumb().equals("true")) {
            cat_collection.setImageResource(R.mipmap.cat_collection);
        } else {
            cat_collection.setImageResource(R.mipmap.cat_love_pk);
        }
        if (mBean.getIsCollection().equals("true")) {
            collect_img.setImageResource(R.mipmap.cat_love_ok);
        } else {
            collect_img.setImageResource(R.mipmap.cat_love);
        }

        mAdapter2.setList(mBean.getCircleArticleCommentDtos());

        // Only the first label name is shown. A null or empty list hides the whole label row.
        if (mBean.getLabelidNameList() != null && mBean.getLabelidNameList().size() != 0) {
            labelid.setText(mBean.getLabelidNameList().get(0));
            ViewVisibilityUtils.setVisible(labelid_ll);
        } else {
            ViewVisibilityUtils.setGone(labelid_ll);
        }

        // Watches the grid's own touches so that a tap on the grid opens the detail. A press
        // counts as a tap when it moves at most 5 px on each axis between down and up; for
        // example, down at (100,40) and up at (103,44). The listener is replaced on every bind.
        circle_rl.setOnTouchListener(new View.OnTouchListener() {
            // 通过的起点X Y 判断点击事件
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    scrollX = motionEvent.getX();
                    scrollY = motionEvent.getY();
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP && view.getId() != 0) {
                    if (Math.abs(scrollX - motionEvent.getX()) <= 5 && Math.abs(scrollY - motionEvent.getY()) <= 5) {
                        startDetail();
                    } else {
                        return false;
                    }
                }
                // Returning false in every case leaves the events to the grid and its cells, so
                // scrolling and the cells' click listeners keep working.
                return false;
            }
        });
    }

    /**
     * One handler serves six views. R.id.head and R.id.head_ll both open the profile screen, and
     * R.id.labelid_ll and R.id.message both call startDetail.
     */
    @OnClick({R.id.collect, R.id.head, R.id.likes, R.id.labelid_ll, R.id.head_ll, R.id.message})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.collect:
                // The bean is captured at tap time because the holder may be rebound to another
                // article before the request returns. The callback updates the captured bean in
                // every case, but it touches the views only if mBean is still that same object.
                final DetailSelectedArticleBean collectTapped = mBean;
                Map<String, String> mapcollect = new HashMap<>();
                // Both collect requests send the article id as relateid and type "1". The endpoint
                // is the string resource passed last: R.string.uncollect when the flag is already
                // "true", otherwise R.string.collect.
                mapcollect.put("relateid", mBean.getId() + "");
                mapcollect.put("type", "1");
                if (mBean.getIsCollection().equals("true")) {
                    NetworkUtils.getNetworkUtils().getNetworkCall().
                            getPostResult(context, new HttpBackLive<String>() {
                                @Override
                                public void onSuccess(String network) {
                                    super.onSuccess(network);
                                    collectTapped.setIsCollection("false");
                                    // The counter is stored as a string, so it is parsed, lowered
                                    // by one and stored back; for example, "12" becomes "11". A
                                    // non-numeric value makes parseInt throw NumberFormatException
                                    // inside the callback.
                                    collectTapped.setTotalawarded((Integer.parseInt(collectTapped.getTotalawarded()) - 1) + "");
                                    // A rebound holder leaves its views to the article it now
                                    // shows. The captured bean already carries the new state for
                                    // when that article is bound again.
                                    if (collectTapped != mBean) {
                                        return;
                                    }
                                    totalawarded.setText(mBean.getTotalawarded());
                                    collect_img.setImageResource(R.mipmap.cat_love);
                                }

                                @Override
                                protected Class<String> getHttpClass() {
                                    return String.class;
                                }
                            }, R.string.uncollect, mapcollect);
                } else {
                    NetworkUtils.getNetworkUtils().getNetworkCall().
                            getPostResult(context, new HttpBackLive<String>() {
                                @Override
                                public void onSuccess(String network) {
                                    super.onSuccess(network);
                                    collectTapped.setIsCollection("true");
                                    // Raises the stored counter by one; for example, "11" becomes
                                    // "12".
                                    collectTapped.setTotalawarded((Integer.parseInt(collectTapped.getTotalawarded()) + 1) + "");
                                    if (collectTapped != mBean) {
                                        return;
                                    }
                                    collect_img.setImageResource(R.mipmap.cat_love_ok);
                                    totalawarded.setText(mBean.getTotalawarded());
                                }

                                @Override
                                protected Class<String> getHttpClass() {
                                    return String.class;
                                }
                            }, R.string.collect, mapcollect);
                }


                break;
            case R.id.head:
            case R.id.head_ll:
                Bundle mBundle3 = new Bundle();
                // The author's id is passed to OtherInfoUI as a String under "userId".
                mBundle3.putString("userId", mBean.getUserid() + "");
                Intent intent3 = new Intent(context, OtherInfoUI.class);
                intent3.putExtras(mBundle3);
                context.startActivity(intent3);
                break;
            case R.id.likes:
                final DetailSelectedArticleBean likeTapped = mBean;
                Map<String, String> mapLikes = new HashMap<>();
                mapLikes.put("relateid", mBean.getId() + "");
                // The like request adds rtype from getUnlikesType to the same relateid and type
                // fields. R.string.unlikes or R.string.likes is chosen by whether isThumb is
                // "true".
                mapLikes.put("rtype", mBean.getUnlikesType() + "");
                mapLikes.put("type", "1");
                if (mBean.getIsThumb().equals("true")) { //取消点赞
                    NetworkUtils.getNetworkUtils().getNetworkCall().
                            getPostResult(context, new HttpBackLive<String>() {
                                @Override
                                public void onSuccess(String network) {
                                    super.onSuccess(network);
                                    likeTapped.setIsThumb("false");
                                    // Handles the counter the same way as in the collect branch:
                                    // one less on unlike here, and one more on like below.
                                    likeTapped.setTotalcollections((Integer.parseInt(likeTapped.getTotalcollections()) - 1) + "");
                                    if (likeTapped != mBean) {
                                        return;
                                    }
                                    totalcollections.setText(mBean.getTotalcollections());
                                    cat_collection.setImageResource(R.mipmap.cat_collection);
                                }

                                @Override
                                protected Class<String> getHttpClass() {
                                    return String.class;
                                }
                            }, R.string.unlikes, mapLikes);
                } else {
                    NetworkUtils.getNetworkUtils().getNetworkCall().
                            getPostResult(context, new HttpBackLive<String>() {
                                @Override
                                public void onSuccess(String network) {
                                    super.onSuccess(network);
                                    likeTapped.setIsThumb("true");
                                    likeTapped.setTotalcollections((Integer.parseInt(likeTapped.getTotalcollections()) + 1) + "");
                                    if (likeTapped != mBean) {
                                        return;
                                    }
                                    totalcollections.setText(mBean.getTotalcollections());
                                    cat_collection.setImageResource(R.mipmap.cat_love_pk);
                                }

                                @Override
                                protected Class<String> getHttpClass() {
                                    return String.class;
                                }
                            }, R.string.likes, mapLikes);

                }

                break;
            case R.id.labelid_ll:
            case R.id.message:
                startDetail();
                break;
        }
    }

    /**
     * Type 2 opens VideoUI and any other type opens SubjectDetailsUi; both receive the article id
     * as a String under "id". mBean must be set, so this must not run before the first
     * prepareData.
     */
    public void startDetail() {
        if (mBean.getType() == 2) {
            Bundle mBundle = new Bundle();
            mBundle.putString("id", mBean.getId() + "");
            Intent mIntent = new Intent(context, VideoUI.class);
            mIntent.putExtras(mBundle);
            context.startActivity(mIntent);
        } else {
            Intent intent = new Intent();
            intent.setClass(context, SubjectDetailsUi.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("id", mBean.getId() + "");
            intent.putExtras(mBundle);
            context.startActivity(intent);
        }
    }

    /**
     * Start point of the current grid touch, written on ACTION_DOWN and read on ACTION_UP.
     */
    float scrollX, scrollY;

    /**
     * Binds the annotated fields and the Onclick handler to the views inside the given item view.
     */
    @Override
    protected void reflectionView(View view){
        ButterKnife.bind(this, view);
    }

    /**
     * Header and footer beans leave this holder unchanged.
     */
    @Override
    protected void initHead(BaseHeadBean head) {

    }

    @Override
    protected void initFoot(BaseFootBean foot) {

    }


    /**
     * Converts a layout size into a measure spec. WRAP_CONTENT becomes UNSPECIFIED so the content
     * picks its own size; any other value becomes EXACTLY with that size, so 300 gives EXACTLY
     * 300.
     */
    @SuppressWarnings("ResourceType")
    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }
}
