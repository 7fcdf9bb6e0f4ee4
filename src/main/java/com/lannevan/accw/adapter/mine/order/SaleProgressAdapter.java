/*
 * Lists sale-progress rows from item_my_sale_progress in a BaseRecyclerAdapter list. loadView
 * inflates each row, gives it explicit RecyclerView size params and wraps it in a public
 * ViewHolder. The holder's nine @BindView fields cover time, logistics details, a logistics layout
 * and the tv_copy text. ButterKnife fills those fields through
 * SaleProgressAdapter$ViewHolder_ViewBinding when reflectionView runs.
 */
package com.lannevan.accw.adapter.mine.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

public class SaleProgressAdapter<T> extends BaseRecyclerAdapter<T> {

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflating with a null root drops the root element's layout_ size attributes, which is
        // why the next line sets them by hand.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_sale_progress, null);
        // Gives the row full width and content height; without this, the RecyclerView would give
        // the row its layout manager's default params instead.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        return new SaleProgressAdapter.ViewHolder(view);
    }

    /**
     * 复制
     * @param str
     */
    private void copy(String str) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, str);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }


    public class ViewHolder extends BaseViewHolder<T> {
        /**
         * These fields are package-private so the binding class in this package can assign them
         * directly.
         */
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_point)
        ImageView iv_point;
        @BindView(R.id.tv_logistics_status)
        TextView tv_logistics_status;
        @BindView(R.id.tv_logisticsname)
        TextView tv_logisticsname;
        @BindView(R.id.tv_logisticscode)
        TextView tv_logisticscode;
        @BindView(R.id.tv_logistics_line)
        TextView tv_logistics_line;
        @BindView(R.id.tv_logistics_content)
        TextView tv_logistics_content;
        /**
         * The one field bound as a LinearLayout; its XML view must be that type or binding throws.
         */
        @BindView(R.id.lin_logistics)
        LinearLayout lin_logistics;
        @BindView(R.id.tv_copy)
        TextView tv_copy;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void reflectionView(View view) {
            // Fills all nine fields from the row; they stay null until this runs.
            ButterKnife.bind(this, view);
        }


        @Override
        protected void prepareData() {

        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

    }
}
