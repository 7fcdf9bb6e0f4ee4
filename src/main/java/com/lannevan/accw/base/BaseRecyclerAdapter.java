/*
 * Generic RecyclerView adapter that keeps a list of items, inflates every row from one layout id,
 * and passes each row to the subclass's convert and then convertPos. Mutators change the list and
 * then send the matching RecyclerView notification, except setListNoUpdate, which sends none. The
 * most recently created holder is kept so getItemView can return its root view.
 */
package com.lannevan.accw.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.yuyh.library.imgsel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用adapter 基础ViewHolder写法
 * @param <T>
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private Context mContext;
    private int mLayoutId;
    private List<T> mData = new ArrayList<T>();
    private BaseViewHolder mViewHolder;
    /**
     * Passed to getRecyclerHolder: true inflates rows against the parent, false inflates them with
     * no parent; defaults to true.
     */
    private boolean isFlase = true;

    public BaseRecyclerAdapter(Context context, int mLayoutId) {
        this.mContext = context;
        this.mLayoutId = mLayoutId;
        if (mData == null) {
            mData = new ArrayList<T>();
        }
    }

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> data) {
        mContext = context;
        mLayoutId = layoutId;
        // The given list is stored, not copied, so later adds, sets and clears act on the caller's
        // list.
        mData = data;
    }
    public BaseRecyclerAdapter(Context context, int layoutId, List<T> data,boolean bl) {
        mContext = context;
        mLayoutId = layoutId;
        mData = data;
        isFlase = bl;
    }


    public Context getContext() {
        return mContext;
    }

    /**
     * Appends to the current items rather than replacing them; a null list is ignored and sends no
     * notification.
     */
    public void UpdataList(List<T> list) {
        if (list != null) {
            mData.addAll(list);
            notifyDataSetChanged();
        }
    }
    public void addMes(T t) {
        if (mData == null) {
            mData = new ArrayList<T>();
        }
        mData.add(t);
        notifyDataSetChanged();
    }
    public void updateItem(int postion,T t){
        // The position must lie within the list, or List.set throws IndexOutOfBoundsException
        // before any notification is sent.
        mData.set(postion,t);
        LogUtils.e("--------------------------"+postion);
        notifyItemChanged(postion);
    }
    public void addMes(int position,T t){
        if (mData == null) {
            mData = new ArrayList<T>();
        }
        // The position may range from 0 to the current size; notifyItemInserted refreshes only
        // that row instead of the whole list.
        mData.add(position,t);
        notifyItemInserted(position);
    }
    public void cleanList(){
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Clears and refills in place, so mData keeps the same list object; a null argument leaves
     * everything unchanged.
     */
    public void setList(List<T> list) {
        if (mData != null && list != null) {
            mData.clear();
            mData.addAll(list);
            notifyDataSetChanged();
        }
    }
    /**
     * No notification is sent, so the RecyclerView keeps showing the old rows until a notify call
     * follows.
     */
    public void setListNoUpdate(List<T> list) {
        if (mData != null && list != null) {
            mData.clear();
            mData.addAll(list);
        }
    }

    public List<T> getList() {
        return mData;
    }

    public abstract void convert(BaseViewHolder mHolder, T t);
    /**
     * Optional hook, run right after convert with the row index; it does nothing by default.
     */
    public  void convertPos(BaseViewHolder mHolder, T t, int pos){

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder overwrites this field, so it always refers to the latest one created.
        mViewHolder = BaseViewHolder.getRecyclerHolder(mContext, parent, mLayoutId,isFlase);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder, mData.get(position));
        convertPos(holder,mData.get(position),position);
    }

    public View getItemView(){
        // Before the first onCreateViewHolder call mViewHolder is still null.
        return mViewHolder.getItemView();
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an item's id changes when rows are inserted before it.
        return position;
    }
}
