/*
 * Shows posts of MyDtBean or a subtype as grid cells with a cover image and a title, plus a play
 * badge for some types. BaseRecyclerAdapter takes holders from loadView. Each holder binds its
 * views in reflectionView and sets the badge, title and cover from its bean in prepareData.
 */
package com.lannevan.accw.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lannevan.accw.R;
import com.lannevan.accw.bean.mine.MyDtBean;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

/**
 * 动态网格：封面、标题，视频（type 2）带播放标记。点击由 setOnItemClickListener 处理。
 */
public class DtAdapter<T extends MyDtBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // Inflates item_dt against the inherited parent without attaching it, since the
        // RecyclerView adds the cell.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dt, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a cell's id shifts when cells before it change.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.iv_play)
        ImageView ivPlay;
        @BindView(R.id.tv_conent)
        TextView tvConent;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * For example, a bean of type 2 shows ivPlay, and any other type hides it with GONE, so it
         * takes no space.
         */
        @Override
        protected void prepareData() {
            // The holder is reused, so the badge is set both ways.
            ivPlay.setVisibility(bean.getType() == 2 ? View.VISIBLE : View.GONE);
            // The title is shown exactly as the bean holds it.
            tvConent.setText(bean.getTitle());
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.empty_photo)
                    .error(R.mipmap.empty_photo);
            // empty_photo stands in while the cover loads and if it fails, and loading into a
            // reused ivIcon replaces any earlier pending request.
            Glide.with(getActivity()).load(bean.getCoverimg()).apply(options).into(ivIcon);
        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void reflectionView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
