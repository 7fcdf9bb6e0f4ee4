/*
 * Lists ZanListBean entries in rows inflated from item_zan. Once reflectionView has bound a
 * holder's views, prepareData fills them from the holder's bean: Glide loads the avatar and cover,
 * and the nickname and date are set as text. Clicks go back to the caller through two callbacks
 * stored on the adapter, OnItem for the row layout and OnItemClick for the cover image, each given
 * the row's position.
 */
package com.lannevan.accw.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lannevan.accw.R;
import com.lannevan.accw.bean.mine.ZanListBean;
import com.lannevan.accw.widget.RoundImageView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

public class ZanAdapter<T extends ZanListBean> extends BaseRecyclerAdapter<T> {
    /**
     * Both listeners must be set before a row is clicked, as prepareData's handlers call them
     * without a null check.
     */
    public OnItemClick onItemClick;
    public OnItem onItem;

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_zan, parent, false));
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnItem(OnItem onItem) {
        this.onItem = onItem;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are plain positions, so an id follows its slot rather than its data.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.iv_img)
        RoundImageView ivImg;
        @BindView(R.id.rt_persnol)
        RelativeLayout rt_persnol;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // One option set serves both images, so the cover is circle-cropped like the avatar,
            // and both show empty_photo while loading or on error.
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .error(R.mipmap.empty_photo)
                    .placeholder(R.mipmap.empty_photo);
            Glide.with(getActivity())
                    .load(bean.getImgurl())
                    .apply(options)
                    .into(imgHead);
            tvName.setText(bean.getNickname());
            tvDate.setText(bean.getThumbsDate());
            Glide.with(getActivity())
                    .load(bean.getCoverimg())
                    .apply(options)
                    .into(ivImg);
            // Listeners are set again on every bind, replacing the ones for the previous row, and
            // they read position when the click happens rather than when bound.
            rt_persnol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem.onClick(position);
                }
            });
            ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onClick(position);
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
     * Receives clicks on the rt_persnol layout.
     */
    public interface OnItem {
        void onClick(int position);
    }

    /**
     * Receives clicks on the cover image ivImg.
     */
    public interface OnItemClick {
        void onClick(int position);
    }
}
