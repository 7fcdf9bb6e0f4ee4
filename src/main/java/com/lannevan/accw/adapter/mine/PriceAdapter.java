/*
 * Offers withdrawal amounts as eight fixed rows that do not come from a data list. The caller
 * records the chosen row with setPos and then redraws. Each ViewHolder compares its own position
 * with that stored index in prepareData to choose highlighted or plain colours. ButterKnife binds
 * the price TextView when a row is created.
 */
package com.lannevan.accw.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

/**
 * 提现金额选项。选项固定八个（页面没有数据来源），setPos 记下的那一项高亮。
 */
public class PriceAdapter<T> extends BaseRecyclerAdapter<T> {
    /**
     * -1 matches no row position, so nothing is highlighted until setPos is called.
     */
    private int pos = -1;

    /**
     * Only stores the selection: the caller redraws with notifyDataSetChanged.
     */
    public void setPos(int pos) {
        this.pos = pos;
    }

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_price, parent, false));
    }

    @Override
    public int getCount() {
        // Fixed at eight regardless of the bound data.
        return 8;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // Both branches set the background and the text colour, so a recycled row that was
            // highlighted goes back to the plain look. For example, with pos 2, row 2 gets
            // color657934 with white text and every other row gets appBg with color666666.
            if (position == pos) {
                tvPrice.setBackgroundResource(R.color.color657934);
                tvPrice.setTextColor(getActivity().getResources().getColor(R.color.white));
            } else {
                tvPrice.setBackgroundResource(R.color.appBg);
                tvPrice.setTextColor(getActivity().getResources().getColor(R.color.color666666));
            }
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
