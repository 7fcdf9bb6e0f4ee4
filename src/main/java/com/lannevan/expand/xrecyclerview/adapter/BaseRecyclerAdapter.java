package com.lannevan.expand.xrecyclerview.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of T. Subclasses build their holders in loadView; each bind hands the item
 * at the position to the holder's prepareData.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> list = new ArrayList<T>();
    protected Activity activity;
    /**
     * The RecyclerView that asks for a holder, set before loadView runs so rows can be inflated
     * against it.
     */
    protected ViewGroup parent;
    protected OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Shows the given list (kept by reference) and redraws.
     */
    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends the items to the shown list and redraws.
     */
    public void addList(List<T> items) {
        if (list == null) {
            list = new ArrayList<T>();
        }
        if (items != null) {
            list.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * The list is expected to be an ArrayList at runtime.
     */
    public ArrayList<T> getList() {
        return (ArrayList<T>) list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Number of rows; the list size unless a subclass says otherwise.
     */
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    protected abstract BaseViewHolder<T> loadView(Context context, int viewType);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.parent = parent;
        return loadView(parent.getContext(), viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // getCount may exceed the list (fixed-size rows); such rows get a null bean.
        T item = list != null && position < list.size() ? list.get(position) : null;
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
        }
        ((BaseViewHolder<T>) holder).prepareData(item, position);
    }
}
