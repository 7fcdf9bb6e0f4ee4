/*
 * Shows a row of cover images with nicknames, one per InitTalentBean, where tapping a cover
 * toggles a selected overlay kept in the bean's check flag. After each tap the whole adapter
 * rebinds, so every overlay is redrawn from its bean's flag, including any flags the click
 * listener changed.
 */
package com.lannevan.accw.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.accw.bean.main.InitTalentBean;
import com.lannevan.accw.utils.ImageLoaderUtil;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

public class InitTalentAdapter<T extends InitTalentBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // Uses the same item_init layout as the circle list, inflated without attaching so the
        // list adds the row itself.
        return new InitTalentAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_init, parent, false));
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_cover_bg)
        ImageView ivCoverBg;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            ImageLoaderUtil.getInstance().LoadRadianImage(bean.getImgurl(),ivCover,R.mipmap.empty_photo,12);
            tvTitle.setText(bean.getNickname());
            if (position == 0) {
                ivCoverBg.setVisibility(View.VISIBLE);
            } else {
                ivCoverBg.setVisibility(View.GONE);
            }

            // This runs after the position check, so the overlay always ends up matching
            // bean.isCheck().
            if (bean.isCheck()) {
                ivCoverBg.setVisibility(View.VISIBLE);
            } else {
                ivCoverBg.setVisibility(View.GONE);
            }

            ivCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selecting shows the overlay, sets the flag and reports position to
                    // onItemClickListener. Deselecting only clears the overlay and flag and sends
                    // no callback.
                    if (!bean.isCheck()) {
                        ivCoverBg.setVisibility(View.VISIBLE);
                        bean.setCheck(true);
                        onItemClickListener.onItemClick(v, position);
                    } else {
                        ivCoverBg.setVisibility(View.GONE);
                        bean.setCheck(false);
                    }
                    // Rebinds every row, so each overlay is redrawn from its bean's flag after the
                    // listener has run.
                    notifyDataSetChanged();

                }
            });


        }

        @Override
        protected void reflectionView(View view) {
            // ButterKnife runs InitTalentAdapter$ViewHolder_ViewBinding to fill the three
            // @BindView fields from view.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }
    }
}
