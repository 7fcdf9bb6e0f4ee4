/*
 * Shows circles of CircleBean or a subtype as rows with a cover image, the circle name and its
 * member count. BaseRecyclerAdapter obtains holders from loadView. reflectionView binds the three
 * views, and prepareData fills them from the holder's bean each time a row is bound. There are no
 * header or footer hooks in use.
 */
package com.lannevan.accw.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.accw.bean.mine.CircleBean;
import com.lannevan.accw.utils.ImageLoaderUtil;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

/**
 * 我创建的圈子：封面、圈名和成员数。点击由 setOnItemClickListener 处理。
 */
public class CricleAdapter<T extends CircleBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // Inflates against the inherited parent with attachToRoot false, leaving placement to the
        // RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mine_circle, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Row ids equal positions, so they change when rows before them are inserted or removed.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // ImageLoaderUtil loads the cover url into ivCover, with empty_photo and 12 passed as
            // its other arguments.
            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getImgurl(), ivCover, R.mipmap.empty_photo, 12);
            tvName.setText(bean.getName());
            // String concatenation accepts any count type; for example 25 gives "25成员", and a null
            // count gives "null成员".
            tvCount.setText(bean.getMembersnum() + "成员");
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
