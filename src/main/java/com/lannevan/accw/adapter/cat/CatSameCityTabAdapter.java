/*
 * Shows the same-city tab list, mixing city entries of type 8 with hot-circle, topic and
 * active-user blocks of types -1, -3 and -2. Each item's type drives both holder creation in
 * loadView and the holder cast in onBindViewHolder. The BaseAdapter methods forward to
 * notifyItemChanged and notifyDataSetChanged, so code that only knows that interface can ask for a
 * refresh of one row or of all rows.
 */
package com.lannevan.accw.adapter.cat;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseAdapter;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.ui.viewholder.CityBeanViewHolder;
import com.lannevan.accw.ui.viewholder.ConversationViewHolder;
import com.lannevan.accw.ui.viewholder.FierceUserViewHolder;
import com.lannevan.accw.ui.viewholder.HotCircleViewHolder;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;

/**
 * 猫猫同城
 *
 */

public class CatSameCityTabAdapter extends BaseRecyclerAdapter<SquareCircleListBeanList> implements BaseAdapter {
    /**
     * 显示Item
     *
     * @param context  上下文
     * @param viewtype viewType
     * @return ViewHolder
     */
    @Override
    protected BaseViewHolder<SquareCircleListBeanList> loadView(Context context, int viewtype) {
        // 同城列表
        if (viewtype == 8){  //同城
            // Type 8 rows use CityBeanViewHolder, which takes only the activity and the inflated
            // view.
            return new CityBeanViewHolder(getActivity(),LayoutInflater.from(context).inflate(R.layout.item_list_city, parent, false));
        }else if (viewtype == -1){ //精选热门圈子
            // The block holders get the same trailing 0 as in the feed adapter but their own
            // layouts.
            return new HotCircleViewHolder(getActivity(),LayoutInflater.from(context).inflate(R.layout.view_holder_cat_selected_two, parent, false),0);
        }else if (viewtype == -3){ //热门话题
            return new ConversationViewHolder(getActivity(),
                    LayoutInflater.from(context).inflate(R.layout.item_selected_subjec_tree, parent, false),0);
        }else if (viewtype == -2){ //活跃达人
            return new FierceUserViewHolder(getActivity(),LayoutInflater
                    .from(context).inflate(R.layout.item_selected_talent_two_tree,parent,false),0);
        }
        // Types outside 8, -1, -3 and -2 return null.
        return null;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder,int position) {
        // The item is a local variable, so nothing is kept between binds.
        SquareCircleListBeanList list = getList().get(position);
        // Each cast matches the holder that loadView created for this same type value.
        if (getItemViewType(position) == 8){
            ((CityBeanViewHolder) holder).prepareData(list,position);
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
        // RecyclerView pools holders by this value, so an item reuses only a holder built for its
        // own type.
        return getList().get(position).getType();
    }

    @Override
    public void notifyItemChangedAdapter(int i) {
        // Redraws row i only, rebinding it from the current list.
        notifyItemChanged(i);
    }

    @Override
    public void notifyChangedAdapter() {
        // Rebinds every row; this is needed when the list itself is replaced or reordered.
        notifyDataSetChanged();
    }
}
