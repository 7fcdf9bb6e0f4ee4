/*
 * Shows MyZgBean entries as rows inflated from item_zg. Each row has a cover sized to half the
 * screen width, a title, the totalawarded value, the author's avatar and name, and a badge chosen
 * by the item type. prepareData runs on each bind: it resets and sets the badges and writes the
 * text. It then cancels the holder's last cover request and starts a new one whose target resizes
 * ivIcon, loads the avatar, and attaches listeners that report the position through the adapter's
 * OnItem and OnItemclick callbacks.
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
import com.lannevan.accw.bean.mine.MyZgBean;
import com.lannevan.accw.utils.ViewVisibilityUtils;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

public class ZgAdapter<T extends MyZgBean> extends BaseRecyclerAdapter<T> {
    /**
     * Both callbacks must be set before any row is clicked, since the listeners call them without
     * a null check.
     */
    public OnItemclick onItemclick;
    public OnItem onItem;

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_zg, parent, false));
    }

    public void setOnItemclick(OnItemclick onItemclick) {
        this.onItemclick = onItemclick;
    }

    public void setOnItem(OnItem onItem) {
        this.onItem = onItem;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_conent)
        TextView tvConent;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_collect)
        TextView tvCollect;
        @BindView(R.id.lt_personal)
        LinearLayout lt_personal;
        @BindView(R.id.lt_photo)
        LinearLayout lt_photo;
        @BindView(R.id.iv_play)
        ImageView iv_play;
        @BindView(R.id.iv_cw)
        ImageView iv_cw;
        /**
         * Handle to this holder's latest cover request, kept so the next bind can cancel it.
         */
        SimpleTarget<Bitmap> coverTarget;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // Type 2 shows the play badge and type 3 shows iv_cw. Other types show neither
            // badge.
            iv_play.setVisibility(View.GONE);
            iv_cw.setVisibility(View.GONE);
            // Hiding both before the switch matters because holders are recycled: a holder last
            // bound to a type 2 row would otherwise keep its play badge on a type 1 row.
            switch (bean.getType()){
                case 2:
                    iv_play.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    iv_cw.setVisibility(View.VISIBLE);
                    break;
            }
            tvConent.setText(bean.getTitle());
            // Appending an empty string makes the value a CharSequence, so setText never takes it
            // as a string resource id.
            tvCollect.setText(bean.getTotalawarded() + "");
            // No placeholder is set, so ivIcon is emptied when a load is cleared. The RESOURCE
            // disk strategy stores the decoded, fitted image rather than the source data.
            RequestOptions options = new RequestOptions()
                    .fitCenter()
                    .error(R.mipmap.empty_photo)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            // Cancelling the previous request first stops a slower load for an earlier row from
            // landing in ivIcon after the holder has been reused.
            Glide.with(getActivity()).clear(coverTarget);
            // into returns the target it was given, so coverTarget ends up holding this anonymous
            // target.
            coverTarget = Glide.with(getActivity())
                    .asBitmap()
                    .load(bean.getCoverimg())
                    .apply(options)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Half the screen width, height kept to the image's aspect ratio
                            ViewGroup.LayoutParams params = ivIcon.getLayoutParams();
                            // For an 800x600 image on a 1080-pixel screen, s is 0.75, width is 540
                            // and height is (int)(0.75 × 540) = 405. The float divide lets an odd
                            // screen width's half pixel count in the height only.
                            float s = (float) resource.getHeight() / (float) resource.getWidth();
                            params.height = (int) (s * (ViewVisibilityUtils.getScreenWidth(getActivity()) / 2f));
                            params.width = ViewVisibilityUtils.getScreenWidth(getActivity()) / 2;
                            ivIcon.setLayoutParams(params);
                            ivIcon.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // errorDrawable is the empty_photo set as the error image in options.
                            ivIcon.setImageDrawable(errorDrawable);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            ivIcon.setImageDrawable(placeholder);
                        }
                    });

            RequestOptions options1 = new RequestOptions()
                    .circleCrop()
                    .placeholder(R.mipmap.empty_photo)
                    .error(R.mipmap.empty_photo);
            // getUser() must not return null, as both this line and the nickname line dereference
            // it.
            Glide.with(getActivity())
                    .load(bean.getUser().getImgurl())
                    .apply(options1)
                    .into(ivHead);
            tvName.setText(bean.getUser().getNickname());
            // The listeners are replaced on each bind and read position at click time.
            lt_personal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.onClick(position);
                }
            });

            lt_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemclick.onClick(position);
                }
            });
        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }
    }

    /**
     * Called for clicks on lt_personal.
     */
    public interface OnItem {
        void onClick(int position);
    }

    /**
     * Called for clicks on lt_photo.
     */
    public interface OnItemclick {
        void onClick(int position);
    }
}
