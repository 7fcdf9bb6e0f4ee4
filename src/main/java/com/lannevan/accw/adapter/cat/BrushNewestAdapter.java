/*
 * Shows a mixed feed of SquareCircleListBeanList items in which each item's type picks the row
 * kind: 7 gives BrushNewestViewHolder, and -1, -3 and -2 give the hot-circle, hot-topic and
 * active-user blocks. getItemViewType reads the type, and loadView inflates the matching layout
 * and holder. onBindViewHolder then casts the holder back by the same type and calls its
 * prepareData with the item and its position.
 */
package com.lannevan.accw.adapter.cat;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.lannevan.accw.R;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.ui.viewholder.BrushNewestViewHolder;
import com.lannevan.accw.ui.viewholder.ConversationViewHolder;
import com.lannevan.accw.ui.viewholder.FierceUserViewHolder;
import com.lannevan.accw.ui.viewholder.HotCircleViewHolder;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;

public class BrushNewestAdapter<T> extends  BaseRecyclerAdapter<SquareCircleListBeanList> {
    /**
     * Overwritten on every bind, so it holds the most recently bound item.
     */
    private SquareCircleListBeanList list;

    @Override
    protected BaseViewHolder<SquareCircleListBeanList> loadView(Context context, int viewtype) {
        // Any type other than these four gets null back.
        if (viewtype == 7){
            return new BrushNewestViewHolder(getActivity(),LayoutInflater.from(context).inflate(R.layout.item_brush, parent, false));
        }else if (viewtype == -1){ //精选热门圈子
            return new HotCircleViewHolder(getActivity(),
                    LayoutInflater.from(context).inflate(R.layout.item_cat_selected, parent, false),0);
        }else if (viewtype == -3){ //热门话题
            return new ConversationViewHolder(getActivity(),
                    LayoutInflater.from(context).inflate(R.layout.item_selected_subject, parent, false),0);
        }else if (viewtype == -2){ //活跃达人
            return new FierceUserViewHolder(getActivity(),LayoutInflater
                    .from(context).inflate(R.layout.item_selected_talent,parent,false),0);
        }
        return null;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder,int position) {
        list = getList().get(position);
        if (getItemViewType(position) == 7){
            ((BrushNewestViewHolder) holder).prepareData(list,position);
        } else if (getItemViewType(position) == -1){
            ((HotCircleViewHolder) holder).prepareData(list,position);
        } else if (getItemViewType(position) == -3){
            ((ConversationViewHolder) holder).prepareData(list,position);
        } else if (getItemViewType(position) == -2){
            ((FierceUserViewHolder) holder).prepareData(list,position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type field is the view type, so the list can mix kinds and RecyclerView
        // reuses a holder only for items of the same type.
        return getList().get(position).getType();
    }



}
