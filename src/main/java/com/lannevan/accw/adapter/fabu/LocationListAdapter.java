/*
 * Lists PoiInfo places as rows of name and address, with a check mark on the single selected row.
 * prepareData fills each row and shows the mark only when the holder's position equals
 * selectPosition. setPos changes that value without redrawing anything, so the mark moves only
 * when rows are bound again.
 */
package com.lannevan.accw.adapter.fabu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.lannevan.accw.R;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

/**
 * 位置列表
 */
public class LocationListAdapter<T extends PoiInfo> extends BaseRecyclerAdapter<T> {
    /**
     * Uses the same item_fabu row layout as the topic list.
     */
    @Override
    protected BaseViewHolder<T> loadView(Context context, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fabu, parent, false);
        return new ViewHolder(view);
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.ic_choose)
        ImageView icChoose;
        @BindView(R.id.tv_name)
        TextView tvName;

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
            tvName.setText(bean.name);
            // An item whose name is exactly this literal gets no address line; every other item
            // shows its address.
            if ("不显示位置".equals(bean.name)) {
                tvAddress.setVisibility(View.GONE);
            } else {
                tvAddress.setVisibility(View.VISIBLE);
                tvAddress.setText(bean.address);
            }


            // Example: after setPos(2), only the row at position 2 shows icChoose. The default of
            // -1 matches no row.
            if (selectPosition == position) {
                icChoose.setVisibility(View.VISIBLE);
            } else {
                icChoose.setVisibility(View.GONE);
            }
        }
    }

    /**
     * -1 means no row is selected.
     */
    private int selectPosition = -1;

    /**
     * Triggers no refresh; rows pick up the new value only on their next bind.
     */
    public void setPos(int position) {
        selectPosition = position;
    }
}
