/*
 * Shows a list of MyCwListBean rows, each inflated from item_view_cw and filled from its bean. A
 * row shows a cover image loaded by Glide, a name followed by the type in brackets, an age and an
 * intro. The ViewHolder binds its views through ButterKnife in reflectionView and writes them in
 * prepareData. Row ids are the row positions.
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
import com.lannevan.accw.R;
import com.lannevan.accw.bean.mine.MyCwListBean;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

public class MyCwListAdapter<T extends MyCwListBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_cw, parent, false));
    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a slot rather than a bean and shifts when rows are
        // inserted or moved.
        return position;
    }
    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_old)
        TextView tvOld;
        @BindView(R.id.tv_intro)
        TextView tvIntro;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // The cover is loaded with no request options, so no placeholder or error image is set
            // for it.
            Glide.with(getActivity()).load(bean.getPetPhoto()).into(ivCover);
            // For nickname Mimi and pettype cat this shows "Mimi   (cat)", with three spaces
            // before the bracket.
            tvName.setText( bean.getNickname() + "   (" + bean.getPettype() + ")");
            // The age gets the 岁 suffix appended, so a petold of 3 reads 3岁.
            tvOld.setText(bean.getPetold() + "岁");
            tvIntro.setText(bean.getDescribe());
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
