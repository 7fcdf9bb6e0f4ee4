/*
 * Tab-page variant of the selected feed: getItemViewType returns each item's own getType, and
 * loadView maps codes 6, 11, -1, -3, -2 and 10 to a holder and a layout. onBindViewHolder casts by
 * the same code and passes the item with its position. Codes 6 and 11 share one holder class,
 * differ only in layout, and hand the code itself to the holder. The notify methods let holders
 * that were given this adapter as a BaseAdapter refresh one row or all rows.
 */
package com.lannevan.accw.adapter.cat;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseAdapter;
import com.lannevan.accw.base.BaseRecyclerMoreAdapter;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.ui.viewholder.ArtcleSearchByKeysViewHolder;
import com.lannevan.accw.ui.viewholder.ConversationViewHolder;
import com.lannevan.accw.ui.viewholder.FierceUserViewHolder;
import com.lannevan.accw.ui.viewholder.HotCircleViewHolder;
import com.lannevan.accw.ui.viewholder.SelectedBeanViewHolder;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;

public class CatSelectedTabAdapter extends BaseRecyclerMoreAdapter<SquareCircleListBeanList> implements BaseAdapter{
    @Override
    protected BaseViewHolder<SquareCircleListBeanList> loadView(Context context, int viewType) {
        // Example: type 6 inflates item_selected_bean and type 11 inflates
        // item_selected_bean_tree. Both pass viewType on, so the holder is built knowing which
        // layout it got.
        if (viewType == 6||viewType == 11) {//文章
            return new SelectedBeanViewHolder(getActivity(), LayoutInflater.from(context).inflate(viewType==6?R.layout.item_selected_bean:R.layout.item_selected_bean_tree, parent, false),viewType);
        } else if (viewType == -1) {//热门话题
            // The three shared holders get 1 as their last argument and their own layouts, where
            // the other feed adapter passes 0 with different layouts.
            return new HotCircleViewHolder(getActivity(), LayoutInflater.from(context).inflate(R.layout.view_holder_cat_selected, parent, false), 1);
        } else if (viewType == -3) {//会话
            return new ConversationViewHolder(getActivity(), LayoutInflater.from(context).inflate(R.layout.item_selected_subjec_two, parent, false), 1);
        } else if (viewType == -2) {//猛人
            return new FierceUserViewHolder(getActivity(), LayoutInflater.from(context).inflate(R.layout.item_selected_talent_two, parent, false), 1);
        }else if (viewType == 10) {//相同点
            // This holder receives the adapter as well, as a BaseAdapter, so it has the notify
            // methods below.
            return new ArtcleSearchByKeysViewHolder(this,getActivity(), LayoutInflater.from(context).inflate(R.layout.item_same, parent, false));
        }
        // Codes outside these six get no holder.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SquareCircleListBeanList mSquareCircleListBeanList = getList().get(position);
        // Both codes that loadView gave a SelectedBeanViewHolder must be tested here, or type 11
        // rows would never be filled.
        if (getItemViewType(position) == 6||getItemViewType(position) == 11) {
            ((SelectedBeanViewHolder) holder).prepareData(mSquareCircleListBeanList, position);
        } else if (getItemViewType(position) == -1) {//热门话题
            ((HotCircleViewHolder) holder).prepareData(mSquareCircleListBeanList, position);
        } else if (getItemViewType(position) == -3) {//会话
            ((ConversationViewHolder) holder).prepareData(mSquareCircleListBeanList, position);
        } else if (getItemViewType(position) == -2) {//猛人
            ((FierceUserViewHolder) holder).prepareData(mSquareCircleListBeanList, position);
        } else if (getItemViewType(position) == 10) {//相同点
            ((ArtcleSearchByKeysViewHolder) holder).prepareData(mSquareCircleListBeanList, position);
        }

    }

    @Override
    public int getItemViewType(int position) {
        //一定要返回类型
        return getList().get(position).getType();
    }

    @Override
    public void notifyItemChangedAdapter(int position) {

        notifyItemChanged(position);
    }

    @Override
    public void notifyChangedAdapter() {

        notifyDataSetChanged();
    }
}
