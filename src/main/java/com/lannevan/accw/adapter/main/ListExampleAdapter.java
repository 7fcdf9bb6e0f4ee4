/*
 * Adapts a list of any item type to rows that each show the item's string form in one text view.
 * BaseRecyclerAdapter asks loadView for a holder per row. The holder's reflectionView binds its
 * view, and prepareData fills it from the holder's bean. The header and footer hooks do nothing
 * here.
 */
package com.lannevan.accw.adapter.main;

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
 * 列表样例的适配器：每行显示条目的文字
 */
public class ListExampleAdapter<T> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // parent is not declared in this class, so it comes from BaseRecyclerAdapter; attachToRoot
        // false leaves adding the row to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_list_example, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes whenever rows before it are inserted or
        // removed.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // String.valueOf shows a null bean as the text "null" instead of throwing.
            tvContent.setText(String.valueOf(bean));
        }

        @Override
        protected void initFoot(BaseFootBean foot) {

        }

        @Override
        protected void initHead(BaseHeadBean head) {

        }

        @Override
        protected void reflectionView(View itemView) {
            // Fills tvContent through the matching ViewBinding class; prepareData can only use the
            // view after this has run.
            ButterKnife.bind(this, itemView);
        }
    }
}
