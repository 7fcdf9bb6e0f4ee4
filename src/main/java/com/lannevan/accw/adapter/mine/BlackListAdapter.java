/*
 * Shows blocked users of BlackListBean or a subtype as rows with a round avatar, a nickname and a
 * remove button. The adapter holds one onItemClick callback shared by every row holder. The remove
 * button reports its row position through it. Holders bind their views in reflectionView and
 * refill them from the bean in prepareData.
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
import com.lannevan.accw.bean.mine.BlackListBean;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

/**
 * 黑名单：头像、昵称和"移除"按钮
 */
public class BlackListAdapter<T extends BlackListBean> extends BaseRecyclerAdapter<T> {
    public OnItemClick onItemClick;

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_black, parent, false));
    }

    /**
     * The remove button calls this without a null check, so set it before rows can be clicked.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Gets only the position of the row whose remove button was tapped; this adapter does not drop
     * the row, so the listener changes the data.
     */
    public interface OnItemClick {
        void onClick(int i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_remove)
        TextView tvRemove;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // circleCrop rounds the avatar, and empty_photo shows both while loading and when the
            // load fails.
            RequestOptions requestOptions = new RequestOptions().circleCrop()
                    .placeholder(R.mipmap.empty_photo)
                    .error(R.mipmap.empty_photo);
            // Loading into a reused imgHead through Glide replaces any request still pending for
            // that view, so an old avatar cannot land on a new row.
            Glide.with(getActivity()).load(bean.getImgurl()).apply(requestOptions).into(imgHead);
            tvName.setText(bean.getNickname());
            // The listener is set again on every bind and reads position at click time, so it
            // reports the row the holder shows now.
            tvRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onClick(position);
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
            ButterKnife.bind(this, itemView);
        }
    }
}
