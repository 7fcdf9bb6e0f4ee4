/*
 * RecyclerView adapter over GoodListBean items that always shows eight view_item_rmdp_main rows.
 * Each row id equals its position. Each holder binds a TagTextView with ButterKnife and fills it
 * with fixed text and a single tag. The row's bean is not read.
 */
package com.lannevan.accw.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.accw.bean.mall.GoodListBean;
import com.lannevan.accw.utils.TagTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

import java.util.ArrayList;
import java.util.List;

public class RmdpMainAdapter<T extends GoodListBean> extends BaseRecyclerAdapter<T> {
    public RmdpMainAdapter() {
        super();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // Inflates against the parent inherited from the base adapter with attachToRoot false.
        // This keeps the XML layout params and leaves attaching the row to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_item_rmdp_main, parent, false));
    }

    @Override
    public int getCount() {
        // Reports eight rows whether the data list is shorter or longer.
        return 8;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions, so with a count of eight they run from 0 to 7.
        return position;
    }

    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_name)
        TagTextView tv_name;

        public ViewHolder(View root) {
            super(root);
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {

        }

        @Override
        protected void initFoot(BaseFootBean footBean) {

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }


        @Override
        protected void prepareData() {
            List<String> taglist = new ArrayList<>();
            taglist.add("天猫");
            // The same text and tag go into every row, so all eight rows look the same.
            tv_name.setContentAndTag("养宠物必备的五大知识点要知道养宠物必备的五大知识点要知道养宠物必备的五大知识点要知道",taglist,R.layout.view_cart_text_tag);

        }
    }
}
