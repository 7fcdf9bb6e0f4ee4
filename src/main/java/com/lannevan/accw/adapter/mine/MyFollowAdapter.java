/*
 * Lists followed users from MyFllowBean beans in item_myfs rows, showing a round avatar, a name, a
 * signature and a follow-status label. prepareData fills each row and attaches two click handlers
 * that report back through the public callbacks. Tapping the status label calls OnItemClick with
 * the position and that label. Tapping the rt_persnol area calls OnItem with the position. Both
 * callbacks must be set through their setters before a row is tapped, because the handlers call
 * them directly.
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
import com.lannevan.accw.bean.mine.MyFllowBean;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

public class MyFollowAdapter<T extends MyFllowBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_myfs, parent, false));
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnItem(OnItem onItem){
        this.onItem =onItem;
    }
    /**
     * Read at click time rather than at bind time, so a callback set after rows are shown still
     * takes effect.
     */
    public OnItemClick onItemClick;
    public OnItem onItem;
    public interface OnItem{
        public void onClick(int p);
    }
    public interface OnItemClick{
        /**
         * The TextView is handed over so the receiver can change the status label of the tapped
         * row.
         */
        public void onClick(int p, TextView tv);
    }
    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they identify slots, not users.
        return position;
    }
    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sign)
        TextView tvSign;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.rt_persnol)
        RelativeLayout rt_persnol;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // circleCrop rounds the avatar, and empty_photo is shown while loading and also when
            // the load fails.
            RequestOptions requestOptions = new RequestOptions().circleCrop()
                    .error(R.mipmap.empty_photo)
                    .placeholder(R.mipmap.empty_photo);
            Glide.with(getActivity()).load(bean.getImgurl()).apply(requestOptions).into(imgHead);
            tvName.setText(bean.getNickname());
            tvSign.setText(bean.getSignature());
            // isFriend 0 shows "已关注" and 1 shows "互相关注". No other value sets the label here.
            switch (bean.getIsFriend())
            {
                case 0:
                    tvStatus.setText("已关注");
                    break;
                case 1:
                    tvStatus.setText("互相关注");
                    break;
            }
            // setOnClickListener replaces any handler left on this reused view by an earlier bind,
            // and position is read when the tap happens.
            tvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick.onClick(position,tvStatus);
                }
            });
            rt_persnol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the position is passed, so the receiver looks up the bean itself.
                    onItem.onClick(position);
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
