/*
 * Builds the shopping cart list on the expand library's BaseRecyclerAdapter. It always reports two
 * shop rows, each inflated from view_item_cart and filled with a fixed shop name and a nested
 * vertical goods list driven by its own CartGoodAdapter. Rows do not read the adapter's data, so
 * the content is the same whatever T holds. reflectionView binds the row's views with Butter
 * Knife, and prepareData relies on those fields being set before it writes to them.
 */
package com.lannevan.accw.adapter.cart;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.accw.utils.RecyclerViewUtil;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;

/**
 * 购物车 adapter
 * @param <T>
 */
public class CartAdapter<T> extends BaseRecyclerAdapter<T> {
    @Override
    protected BaseViewHolder<T> loadView(Context context, int viewType) {
        // Inflating with a null parent drops the layout root's parameters, so full-width and
        // wrap-content parameters are set by hand right after.
        View view = LayoutInflater.from(context).inflate(R.layout.view_item_cart, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public int getCount() {
        // A fixed count: two rows are shown no matter what data the adapter holds.
        return 2;
    }

    public class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.btn_allSelected)
        ImageView btn_allSelected;
        @BindView(R.id.tv_shopName)
        TextView tv_shopName;
        @BindView(R.id.vw_driver)
        View vw_driver;
        @BindView(R.id.mrv_good)
        RecyclerViewUtil mrv_good;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initHead(BaseHeadBean headData) {

        }

        @Override
        protected void initFoot(BaseFootBean footData) {

        }

        @Override
        protected void prepareData() {
            tv_shopName.setText("膝下猫自营店铺");
            //设置综合商品
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mrv_good.setLayoutManager(linearLayoutManager);
            // A new goods adapter is created each time a row is prepared, so every shop row owns a
            // separate nested list.
            CartGoodAdapter cartGoodAdapter = new CartGoodAdapter();
            cartGoodAdapter.setActivity(getActivity());
            mrv_good.setAdapter(cartGoodAdapter);
            //添加driver
            if(position==1){
                vw_driver.setVisibility(View.GONE);
            }else{
                vw_driver.setVisibility(View.VISIBLE);
            }

        }

        @Override
        protected void reflectionView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
