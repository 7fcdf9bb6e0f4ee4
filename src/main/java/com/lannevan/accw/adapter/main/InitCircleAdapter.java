/*
 * Shows a row of cover images with names, one per InitCircleBean, where tapping a cover toggles a
 * selected overlay. The selection lives in each bean's check flag, so it survives row recycling.
 * The holder takes bean, position and onItemClickListener from its base classes.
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
import com.lannevan.accw.bean.main.InitCircleBean;
import com.lannevan.accw.utils.ImageLoaderUtil;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

public class InitCircleAdapter<T extends InitCircleBean> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // Inflates item_init without attaching it, so the list adds the row itself.
        return new InitCircleAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_init, parent, false));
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
            tvTitle.setText(bean.getName());

            if (position == 0) {
                ivCoverBg.setVisibility(View.VISIBLE);
            } else {
                ivCoverBg.setVisibility(View.GONE);
            }

            // This check runs last, so after binding the overlay always matches bean.isCheck().
            if (bean.isCheck()) {
                ivCoverBg.setVisibility(View.VISIBLE);
            } else {
                ivCoverBg.setVisibility(View.GONE);
            }

            ivCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an unselected cover marks it checked, shows the overlay and reports
                    // the holder's current position. Tapping a selected cover only clears it and
                    // sends no callback. Other rows are not rebound here, so their overlays change
                    // only when they are bound again.
                    if (!bean.isCheck()) {
                        ivCoverBg.setVisibility(View.VISIBLE);
                        bean.setCheck(true);
                        onItemClickListener.onItemClick(v, position);
                    } else {
                        ivCoverBg.setVisibility(View.GONE);
                        bean.setCheck(false);
                    }
                }
            });


        }

        @Override
        protected void reflectionView(View view) {
            // ButterKnife runs InitCircleAdapter$ViewHolder_ViewBinding to fill the three
            // @BindView fields from view.
            ButterKnife.bind(this, view);
        }

        /**
         * Rows here have no header or footer content.
         */
        @Override
        protected void initHead(BaseHeadBean bean) {

        }

        @Override
        protected void initFoot(BaseFootBean bean) {

        }

    }
}
