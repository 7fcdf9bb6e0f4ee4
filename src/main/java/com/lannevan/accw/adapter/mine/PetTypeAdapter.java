/*
 * Lists pet types or breeds with one name per row, built on BaseRecyclerAdapter. loadView inflates
 * item_pet_type_name for each new row, the inner ViewHolder binds its TextView with ButterKnife in
 * reflectionView, and prepareData writes the bean's name into it. Head and foot rows get no
 * content here.
 */
package com.lannevan.accw.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.accw.bean.mine.PetTypeBean;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

/**
 * 宠物类型或品种的选项，每行一个名称。点击由 setOnItemClickListener 处理。
 */
public class PetTypeAdapter<T extends PetTypeBean> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pet_type_name, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // The row's position serves as its id, so ids follow list order rather than the bean.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void prepareData() {
            // getName comes from PetTypeBean, which is why T is bounded by it.
            tvName.setText(bean.getName());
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
