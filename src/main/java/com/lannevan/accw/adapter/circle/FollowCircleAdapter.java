/*
 * Renders a mixed feed in which each item's getType() value picks both the row layout and the
 * view-holder class. getItemViewType returns that value, loadView receives it to inflate a layout
 * and build the matching holder, and onBindViewHolder casts the holder back by the same value
 * before handing it the item and its position. The type numbers in loadView and onBindViewHolder
 * must stay in step, because a holder reaching another type's branch would fail its cast.
 */
package com.lannevan.accw.adapter.circle;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.lannevan.accw.R;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.ui.viewholder.AnswerViewHolder;
import com.lannevan.accw.ui.viewholder.FierceUserViewHolder;
import com.lannevan.accw.ui.viewholder.HotCircleViewHolder;
import com.lannevan.accw.ui.viewholder.InvestigationViewHolder;
import com.lannevan.accw.ui.viewholder.MarvellousViewHolder;
import com.lannevan.accw.ui.viewholder.OpenCircleViewHolder;
import com.lannevan.accw.ui.viewholder.QaViewHolder;
import com.lannevan.accw.ui.viewholder.VoteViewHolder;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;

/**
 * 关注圈子
 */
public class FollowCircleAdapter<T> extends BaseRecyclerAdapter<SquareCircleListBeanList> {
    /**
     * Overwritten on every onBindViewHolder call, so it holds only the most recently bound item,
     * not any particular row.
     */
    private SquareCircleListBeanList mSquareCircleListBeanList;

    /**
     * Types 1 and 9 share one layout and holder class and differ only in the third constructor
     * argument, 0 versus 1. Every branch inflates into the base class's parent with attachToRoot
     * false, so RecyclerView attaches the view itself.
     */
    @Override
    protected BaseViewHolder<SquareCircleListBeanList> loadView(Context context, int i) {
        if (i == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_add_cirlce, parent, false);
            return new OpenCircleViewHolder(getActivity(), view);
        }
        else if (i == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_selected_circle, parent, false);
            return new MarvellousViewHolder(getActivity(), view, 0);
        }
        //Evaluate 2
        else if (i == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_evaluate, parent, false);
            return new InvestigationViewHolder(getActivity(), view);
        }
        //Vote 3
        else if (i == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_circle_vote, parent, false);
            return new VoteViewHolder(getActivity(), view);
        }
        //Question 4
        else if (i == 4) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_qa, parent, false);
            return new QaViewHolder(getActivity(), view);
        }
        else if (i == -1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_cat_circle, parent, false);
            return new HotCircleViewHolder(getActivity(), view, 0);
        }
        else if (i == -2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_cat_talent, parent, false);
            return new FierceUserViewHolder(getActivity(), view, 0);
        }
        else if (i == 9) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_selected_circle, parent, false);
            return new MarvellousViewHolder(getActivity(), view, 1);
        }
        //Answer 10
        else if (i == 10) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_answer, parent, false);
            return new AnswerViewHolder(getActivity(), view);
        }
        // Any type without a branch, for example 5 through 8, gets no holder.
        return null;
    }

    /**
     * Each branch re-reads the type through getItemViewType, so dispatch always follows the bean's
     * current getType(). For example, an item whose type is 9 is bound by the MarvellousViewHolder
     * branch together with type 1, and an item of type 5 is not bound at all.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read once before the branches so every prepareData call receives the same bean for this
        // position.
        mSquareCircleListBeanList = getList().get(position);
        if (getItemViewType(position) == 0) {
            ((OpenCircleViewHolder) holder).prepareData(mSquareCircleListBeanList, position);
        }
        else if (getItemViewType(position) == 1 || getItemViewType(position) == 9) {
            ((MarvellousViewHolder) holder).prepareData(mSquareCircleListBeanList, position);
        }
        //Evaluate 2
        else if (getItemViewType(position) == 2) {
            ((InvestigationViewHolder) holder).prepareData(mSquareCircleListBeanList, position);
        }
        //Vote 3
        else if (getItemViewType(position) == 3) {
            ((VoteViewHolder) holder).prepareData(mSquareCircleListBeanList, position);
        }
        //Question 4
        else if (getItemViewType(position) == 4) {
            ((QaViewHolder) holder).prepareData(mSquareCircleListBeanList, position);
        }
        else if (getItemViewType(position) == -1) {
            ((HotCircleViewHolder) holder).prepareData(mSquareCircleListBeanList, position);
        }
        else if (getItemViewType(position) == -2) {
            ((FierceUserViewHolder) holder).prepareData(mSquareCircleListBeanList, position);
        }
        //Answer 10
        else if (getItemViewType(position) == 10) {
            ((AnswerViewHolder) holder).prepareData(mSquareCircleListBeanList, position);
        }
    }

    /**
     * The position is used directly as an index into getList(), so the list must have an item at
     * every position the RecyclerView asks about.
     */
    @Override
    public int getItemViewType(int position) {
        return getList().get(position).getType();
    }


}
