/*
 * Builds the rows of a mixed feed in which each item carries its own type code. getItemViewType
 * reads getType from the item, and loadView inflates the matching layout and holder for codes 5,
 * -1, -3 and -2. onBindViewHolder casts the holder back by the same code and hands it the item and
 * its position. The two notify methods forward to RecyclerView's own notifications, so code
 * holding this adapter as a BaseAdapter can refresh one row or the whole list.
 */
package com.lannevan.accw.adapter.cat;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseAdapter;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.ui.viewholder.ConversationViewHolder;
import com.lannevan.accw.ui.viewholder.DynamicViewHolder;
import com.lannevan.accw.ui.viewholder.FierceUserViewHolder;
import com.lannevan.accw.ui.viewholder.HotCircleViewHolder;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;

public class CatSelectedAdapter extends BaseRecyclerAdapter<SquareCircleListBeanList> implements BaseAdapter {
    @Override
    protected BaseViewHolder<SquareCircleListBeanList> loadView(Context context, int viewType) {
        // Each branch inflates with attachToRoot false, since RecyclerView attaches the row
        // itself. Any code outside these four yields null.
        if (viewType == 5) {//动态
            // Only this holder also receives the adapter itself, typed as a BaseAdapter, which
            // gives it the two notify methods at the bottom of the class.
            return new DynamicViewHolder(this, getActivity(), LayoutInflater.from(context).inflate(R.layout.item_follow, parent, false));
        } else if (viewType == -1) {//热门话题
            return new HotCircleViewHolder(getActivity(), LayoutInflater.from(context).inflate(R.layout.item_cat_selected, parent, false), 0);
        } else if (viewType == -3) {//会话
            return new ConversationViewHolder(getActivity(), LayoutInflater.from(context).inflate(R.layout.item_selected_subject, parent, false), 0);
        } else if (viewType == -2) {//猛人
            return new FierceUserViewHolder(getActivity(), LayoutInflater.from(context).inflate(R.layout.item_selected_talent, parent, false), 0);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SquareCircleListBeanList mSquareCircleListBeanList = getList().get(position);
        // The casts hold because loadView picked the holder class from the same type code of the
        // same item. An item whose code matches no branch is left unbound.
        if (getItemViewType(position) == 5) {
            ((DynamicViewHolder) holder).prepareData(mSquareCircleListBeanList, position);
        } else if (getItemViewType(position) == -1) {//热门话题
            ((HotCircleViewHolder) holder).prepareData(mSquareCircleListBeanList, position);
        } else if (getItemViewType(position) == -3) {//会话
            ((ConversationViewHolder) holder).prepareData(mSquareCircleListBeanList, position);
        } else if (getItemViewType(position) == -2) {//猛人
            ((FierceUserViewHolder) holder).prepareData(mSquareCircleListBeanList, position);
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
