/*
 * RecyclerView adapter that always shows three rows of view_item_pay_good, whatever data it is
 * given. Each holder binds its TagTextView through ButterKnife in reflectionView. prepareData then
 * fills that view with a fixed sentence and one tag, and it never reads the row's bean.
 */
package com.lannevan.accw.adapter.mall;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.accw.utils.TagTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

import java.util.ArrayList;
import java.util.List;

public class PayGoodAdapter<T> extends BaseRecyclerAdapter<T> {
    public PayGoodAdapter() {
        super();
    }

    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // Inflating with a null parent drops the root layout params from the XML. The next line
        // therefore sets full width and wrapped height, so the row does not collapse in the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_pay_good, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new MyViewholder(view);
    }

    @Override
    public int getCount() {
        // The count is fixed at three and does not depend on the size of the data list.
        return 3;
    }

    public class MyViewholder extends BaseViewHolder<T> {

        @BindView(R.id.tv_name)
        TagTextView tv_name;


        public MyViewholder(View root) {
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
            // Fills tv_name, which prepareData dereferences, so binding has to happen before data
            // is shown.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void prepareData() {
            List<String> taglist = new ArrayList<>();
            taglist.add("天猫");
            // Each string in taglist is drawn as a tag using the view_cart_text_tag layout, ahead
            // of the content text.
            tv_name.setContentAndTag(" 昨天这小屁娃子一大早把酸奶倒在木木头上，劳烦他",taglist,R.layout.view_cart_text_tag);
        }
    }
}
