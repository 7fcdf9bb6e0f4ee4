/*
 * Supplies rows for a recycler list from one item layout, with a fixed row count and ids taken
 * from positions. loadView inflates each row and wraps it in the inner holder, whose
 * reflectionView binds the image view through ButterKnife; no item data is put into that view
 * here.
 */
package com.lannevan.accw.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

public class MallBdAdapter<T> extends BaseRecyclerAdapter<T> {


    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // parent is a member from BaseRecyclerAdapter; passing it gives the row that container's
        // layout params, and attachToRoot false leaves adding the row to the list.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_mall_bd, parent, false));
    }

    @Override
    public int getCount() {
        // Reports six rows whatever data the base adapter holds.
        return 6;
    }

    @Override
    public long getItemId(int position) {
        // Row 3 gets id 3, so an id follows the position rather than the item.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.iv_ico)
        ImageView iv_ico;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {

        }

        @Override
        protected void reflectionView(View convertView) {
            ButterKnife.bind(this, convertView);
        }

        @Override
        protected void initFoot(BaseFootBean footbean) {

        }

        @Override
        protected void initHead(BaseHeadBean headbean) {

        }
    }
}
