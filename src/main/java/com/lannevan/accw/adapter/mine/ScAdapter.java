/*
 * Shows MyScBean entries in item_sc rows. Each row has a cover sized to half the screen width, a
 * title, a total count, the user's round avatar and name, and a marker for types 2 and 3.
 * prepareData fills each row. The cover goes through a SimpleTarget that sizes ivIcon from the
 * bitmap before showing it. coverTarget keeps that target so the next bind can cancel it. Taps on
 * the user block and on the photo block go out through OnItem and OnItemclick with the row
 * position.
 */
package com.lannevan.accw.adapter.mine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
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
import com.lannevan.accw.bean.mine.MyScBean;
import com.lannevan.accw.utils.ViewVisibilityUtils;
import com.lannevan.accw.widget.RoundImageView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

public class ScAdapter<T extends MyScBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sc, parent, false));
    }

    public void setOnItemclick(OnItemclick onItemclick) {
        this.onItemclick = onItemclick;
    }
    public void setOnItem(OnItem onItem){
        this.onItem =onItem;
    }
    /**
     * Both callbacks are read when a tap happens, so they must be set before rows can be tapped.
     */
    public OnItemclick onItemclick;
    public OnItem onItem;
    public interface OnItem{
        public void onClick(int p);
    }
    public interface OnItemclick{
        public void onClick(int p);
    }
    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they name slots rather than entries.
        return position;
    }
    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.iv_icon)
        RoundImageView ivIcon;
        @BindView(R.id.tv_conent)
        TextView tvConent;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_collect)
        TextView tvCollect;
        @BindView(R.id.lt_persnol)
        LinearLayout lt_persnol;
        @BindView(R.id.lt_photo)
        LinearLayout lt_photo;
        @BindView(R.id.iv_play)
        ImageView iv_play;
        @BindView(R.id.iv_cw)
        ImageView iv_cw;
        /**
         * Holds the cover target of the latest bind. It is null before the first bind and is
         * replaced each time prepareData runs.
         */
        SimpleTarget<Bitmap> coverTarget;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // skipMemoryCache(false) keeps memory caching on, and DiskCacheStrategy.RESOURCE
            // stores the decoded result on disk.
            RequestOptions requestOptions = new RequestOptions()
                    .fitCenter()
                    .error(R.mipmap.empty_photo)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            // Clearing the previous target cancels its load, so a reused holder does not later
            // receive an earlier row's cover.
            Glide.with(getActivity()).clear(coverTarget);
            // into returns the SimpleTarget it was given, and that target is kept for the clear on
            // the next bind.
            coverTarget = Glide.with(getActivity()).asBitmap().load(bean.getCoverimg()).apply(requestOptions).into(
                    new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Fit the cover to half the screen width, keeping its aspect ratio
                            ViewGroup.LayoutParams lp = ivIcon.getLayoutParams();
                            // For an 800x600 cover on a 1080-pixel screen, 600/800 = 0.75, times
                            // 1080 = 810, halved gives 405 px. The float cast stops integer
                            // division from turning the ratio into 0.
                            lp.height = (int) ((float) resource.getHeight() / resource.getWidth() * ViewVisibilityUtils.getScreenWidth(getActivity()) / 2.0F);
                            // Integer halving gives 540 for 1080, and also 540 for an odd 1081.
                            lp.width = ViewVisibilityUtils.getScreenWidth(getActivity())/2;
                            ivIcon.setLayoutParams(lp);
                            ivIcon.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A custom target must show the failure image itself, so the
                            // empty_photo from error() is set here.
                            ivIcon.setImageDrawable(errorDrawable);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Runs when the request is cleared, for example by the clear on the
                            // next bind. No placeholder is set in requestOptions, so the icon is
                            // emptied.
                            ivIcon.setImageDrawable(placeholder);
                        }
                    });
            tvConent.setText(bean.getTitle());
            // Appending "" turns the value into text. If totalawarded is an int, passing it to
            // setText bare would look it up as a string resource id.
            tvCollect.setText(bean.getTotalawarded() + "");
            RequestOptions requestOptions1 = new RequestOptions().circleCrop()
                    .error(R.mipmap.empty_photo)
                    .placeholder(R.mipmap.empty_photo);
            // The avatar and name come from the bean's user, and the avatar is cropped round with
            // empty_photo as placeholder and error image.
            Glide.with(getActivity()).load(bean.getUser().getImgurl()).apply(requestOptions1).into(ivHead);
            tvName.setText(bean.getUser().getNickname());
            // Type 2 reveals iv_play and type 3 reveals iv_cw. Other types show neither view.
            iv_play.setVisibility(View.GONE);
            // Both markers are reset first because a reused holder would otherwise keep a marker
            // made visible for an earlier row.
            iv_cw.setVisibility(View.GONE);
            switch (bean.getType())
            {
                case 2:
                    iv_play.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    iv_cw.setVisibility(View.VISIBLE);
                    break;
            }
            // Taps on the user block report the position through onItem, and setOnClickListener
            // replaces the handler from the previous bind.
            lt_persnol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.onClick(position);
                }
            });

            // Taps on the photo block report the position through onItemclick instead.
            lt_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemclick.onClick(position);
                }
            });
        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this,itemView);
        }
    }
}
