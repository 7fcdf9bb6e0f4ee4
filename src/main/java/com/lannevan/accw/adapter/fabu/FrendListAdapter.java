/*
 * Shows friends as rows of avatar, nickname and checkbox, and reports selection changes to a
 * listener. loadView inflates the same row for every view type. ViewHolder.prepareData fills the
 * row from bean and attaches a checkbox listener that writes the checked state back to the bean,
 * tracks the position in the holder's map and calls onItem. setOnItem must have been called before
 * any checkbox is toggled, because the listener calls onItem directly.
 */
package com.lannevan.accw.adapter.fabu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lannevan.accw.R;
import com.lannevan.accw.bean.fabu.FriendListBean;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 好友列表
 */
public class FrendListAdapter<T extends FriendListBean> extends BaseRecyclerAdapter<T> {
    /**
     * The view type i is ignored, so every row gets item_fabu_friend.
     */
    @Override
    protected BaseViewHolder<T> loadView(Context context, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fabu_friend, parent, false);
        return new ViewHolder(view);
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.cb)
        CheckBox cb;

        /**
         * Owned by each holder rather than by the adapter, so it holds only positions toggled
         * through this holder. Keys are positions and values are always true.
         */
        Map<Integer, Boolean> map = new HashMap<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initFoot(BaseFootBean baseFootBean) {

        }

        @Override
        protected void initHead(BaseHeadBean baseHeadBean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            tvName.setText(bean.getNickname());
            // Draws a circular avatar and shows empty_photo while loading and when the load fails.
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .error(R.mipmap.empty_photo)
                    .placeholder(R.mipmap.empty_photo);
            Glide.with(FrendListAdapter.this.getActivity()).load(bean.getImgurl()).apply(options).into(ivHead);

            // The listener is removed before restoring the checkbox state, so setChecked on a
            // recycled row cannot fire the previous listener and write into the bean or report a
            // change the user never made.
            cb.setOnCheckedChangeListener(null);
            if (bean.isChecked()) {
                cb.setChecked(true);
            } else {
                cb.setChecked(false);
            }

            // bean and position are read when the box is toggled, so they refer to the item this
            // holder was last bound to.
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    bean.setChecked(isChecked);
                    // Example: checking position 3 makes the map {3=true}, and unchecking it
                    // removes the key, leaving the map empty before onClick is called.
                    if (isChecked) {
                        map.put(position, true);
                    } else {
                        map.remove(position);
                    }
                    onItem.onClick(position, map);
                }
            });


        }
    }


    /**
     * Receives the toggled position and the holder's map after every checkbox change.
     */
    public OnItem onItem;

    public void setOnItem(OnItem onItem) {
        this.onItem = onItem;
    }

    public interface OnItem {
        void onClick(int pos, Map<Integer, Boolean> map);
    }
}
