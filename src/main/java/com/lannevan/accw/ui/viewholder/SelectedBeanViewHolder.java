/*
 * Binds an article card from the bean's SelectAricleListDtosBean: cover, author avatar and name,
 * title, award count, a like icon, and a marker for video or long-essay items. Tapping the card
 * opens a detail screen chosen by the item type. Tapping the author area opens that user's
 * profile. The like icon sends a like or unlike POST and then updates the icon and the count.
 * mBean is replaced on each bind, and the asynchronous image and network callbacks compare their
 * captured values against it, so a recycled holder drops results meant for an earlier item.
 */
package com.lannevan.accw.ui.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lannevan.accw.R;
import com.lannevan.accw.bean.cat.SelectAricleListDtosBean;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.accw.ui.circle.DynamicDetailsUI;
import com.lannevan.accw.ui.circle.LongEssayDetailsUI;
import com.lannevan.accw.ui.circle.VideoUI;
import com.lannevan.accw.ui.mine.OtherInfoUI;
import com.lannevan.accw.utils.ImageLoaderUtil;
import com.lannevan.accw.utils.ViewVisibilityUtils;
import com.lannevan.accw.widget.RoundImageView;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

import java.util.HashMap;
import java.util.Map;

public class SelectedBeanViewHolder extends BaseViewHolder<SquareCircleListBeanList> {
    /**
     * The Activity passed to the constructor, used for Glide, screen-width lookups and starting
     * every detail screen.
     */
    private Context context;
    SelectAricleListDtosBean mBean;
    @BindView(R.id.image_item)
    RoundImageView image_item;

    @BindView(R.id.content)
    TextView content;

    @BindView(R.id.head_img)
    ImageView head_img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.isThumb)
    ImageView isThumb;
    @BindView(R.id.totalcollections)
    TextView totalcollections;

    @BindView(R.id.info)
    LinearLayout info;
    @BindView(R.id.isplay)
    ImageView isplay;
    @BindView(R.id.LongEssay)
    ImageView LongEssay;

    /**
     * Set by whoever creates the holder; only the value 6 selects the measured half-width cover
     * path.
     */
    private int type;


    public SelectedBeanViewHolder(Activity context, View view, int type) {
        super(view);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void initHead(BaseHeadBean bean) {

    }

    @Override
    protected void initFoot(BaseFootBean bean) {

    }

    @Override
    protected void reflectionView(View view) {
        ButterKnife.bind(this, view);
    }


    @Override
    protected void prepareData() {
        // Reapplied on every bind, because the title is always drawn with fake bold.
        content.getPaint().setFakeBoldText(true);
        mBean = bean.getSelectAricleListDtosBean();
        // A null bean clears the listeners and leaves every view and image as the previous bind left it.
        if (mBean == null) {
            itemView.setOnClickListener(null);
            info.setOnClickListener(null);
            isThumb.setOnClickListener(null);
            return;
        }
        // A cover load starts only when the URL is non-empty.
        if (!mBean.getCoverimg().isEmpty())
            if (!mBean.getCoverimg().isEmpty()) {
                if (type == 6) {
                    // Captures the URL being loaded so the callback can tell whether the holder
                    // has since been rebound to a different cover.
                    String cover = mBean.getCoverimg();
                    // fitCenter scaling, with empty_photo as the error image; RESOURCE disk
                    // caching keeps the transformed bitmap rather than the source.
                    RequestOptions options = new RequestOptions()
                            .fitCenter()
                            .error(R.mipmap.empty_photo)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE); //缓存缩放后的图片
                    // Loads into a SimpleTarget as a Bitmap so the real pixel size is known before
                    // the view is sized.
                    Glide.with(context)
                            .asBitmap()
                            .load(mBean.getCoverimg())
                            .apply(options)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // Drops the result if the holder was cleared or now shows
                                    // another cover, so a late bitmap cannot overwrite the current
                                    // item.
                                    if (mBean == null || !cover.equals(mBean.getCoverimg())) {
                                        return;
                                    }
                                    // half the screen width, keeping the image's aspect ratio
                                    ViewGroup.LayoutParams params = image_item.getLayoutParams();
                                    // For an 800×600 bitmap on a 1080-pixel screen: 600/800 =
                                    // 0.75, 0.75 × 1080 = 810, 810 / 2 = 405, so the height is 405
                                    // and the width is 540.
                                    int height = (int) (((float) resource.getHeight() / (float) resource.getWidth()) * ViewVisibilityUtils.getScreenWidth(context) / 2);
                                    params.height = height;

                                    int width = ViewVisibilityUtils.getScreenWidth(context) / 2;
                                    params.width = width;
                                    image_item.setLayoutParams(params);
                                    image_item.setImageBitmap(resource);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    // Shows the error drawable, which is the empty_photo set in
                                    // the options.
                                    image_item.setImageDrawable(errorDrawable);
                                }
                            });
                } else {
                    // Every other layout type hands the URL to ImageLoaderUtil and keeps the
                    // view's own size.
                    ImageLoaderUtil.getInstance().LoadImage(mBean.getCoverimg(), image_item);
                }

            }
        // Both markers are hidden first so a recycled holder does not keep the previous item's
        // marker; type 2 then shows the play icon and type 3 the long-essay icon.
        isplay.setVisibility(View.GONE);
        LongEssay.setVisibility(View.GONE);
        if (mBean.getType() == 2) {
            isplay.setVisibility(View.VISIBLE);
        } else if (mBean.getType() == 3) {
            LongEssay.setVisibility(View.VISIBLE);
        }
        // Avatar load, with the head image as its placeholder resource.
        ImageLoaderUtil.getInstance().LoadImage(mBean.getImgurl(), head_img, R.mipmap.head);
        // An empty title hides the text view, but the text is still set below so the view stays in
        // step with the bean.
        if (mBean.getTitle().isEmpty()) {
            content.setVisibility(View.GONE);
        } else {
            content.setVisibility(View.VISIBLE);
        }
        content.setText(mBean.getTitle());
        name.setText(mBean.getNickname());
        // The like handlers later parse this label, so it must stay plain integer text.
        totalcollections.setText(String.valueOf(mBean.getTotalawarded()));
        // Routes by item type: 2 opens VideoUI, 1 opens DynamicDetailsUI, and any other value, 3
        // included, opens LongEssayDetailsUI; each one gets the id under "id". mBean is read when
        // the tap happens, so it is the bean bound at that moment.
        itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            if (mBean.getType() == 2) {
                bundle.putString("id", mBean.getId() + "");
                Intent intent = new Intent(context, VideoUI.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else if (mBean.getType() == 1) {
                bundle.putString("id", mBean.getId() + "");
                Intent intent = new Intent(context, DynamicDetailsUI.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                bundle.putString("id", mBean.getId() + "");
                Intent intent = new Intent(context, LongEssayDetailsUI.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        // Only the exact string "true" counts as liked; any other value shows the unliked icon.
        if (mBean.getIsThumb().equals("true")) {
            isThumb.setImageResource(R.mipmap.cat_love_pk);
        } else {
            isThumb.setImageResource(R.mipmap.cat_collection);
        }
        // Opens the author's profile, passing the user id as a string under "userId".
        info.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("userId", mBean.getUserid() + "");
            Intent intent = new Intent(context, OtherInfoUI.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        isThumb.setOnClickListener(view -> {
            // Holds the bean as it was at tap time, so the callback can update that bean's like
            // flag even after the holder is rebound.
            SelectAricleListDtosBean tapped = mBean;
            // The same three parameters go to both requests: the item id, the type from
            // getUnlikesType, and a fixed "1". Only the endpoint resource differs.
            Map<String, String> params = new HashMap<>();
            params.put("relateid", mBean.getId() + "");
            params.put("rtype", mBean.getUnlikesType() + "");
            params.put("type", 1 + "");
            if (((mBean.getIsThumb()).equals("true"))) {//已点赞
                // The item is already liked, so this tap sends the unlikes request.
                NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(context, new HttpBackLive<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        super.onSuccess(bean);
                        tapped.setIsThumb("false");
                        // The bean's flag is always updated, but the views change only if the
                        // holder still shows that bean.
                        if (tapped != mBean) {
                            return;
                        }
                        isThumb.setImageResource(R.mipmap.cat_collection);
                        // The new count comes from the label on screen, not the bean: "12" becomes
                        // 11. Text that is not an integer makes parseInt throw
                        // NumberFormatException.
                        int i = Integer.parseInt(totalcollections.getText().toString());
                        i = i - 1;
                        totalcollections.setText(i + "");
                    }

                    @Override
                    protected Class<String> getHttpClass() {
                        // Tells HttpBackLive to deliver the response body as a String.
                        return String.class;
                    }
                }, R.string.unlikes, params);
            } else {
                // The item is not yet liked, so this tap sends the likes request and then raises
                // the count by one.
                NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(context, new HttpBackLive<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        super.onSuccess(bean);
                        tapped.setIsThumb("true");
                        if (tapped != mBean) {
                            return;
                        }
                        isThumb.setImageResource(R.mipmap.cat_love_pk);
                        // Same parse-and-adjust as the unlike path: "12" becomes 13.
                        int i = Integer.parseInt(totalcollections.getText().toString());
                        i = i + 1;
                        totalcollections.setText(i + "");
                    }

                    @Override
                    protected Class<String> getHttpClass() {
                        return String.class;
                    }
                }, R.string.likes, params);

            }
        });
    }

}
