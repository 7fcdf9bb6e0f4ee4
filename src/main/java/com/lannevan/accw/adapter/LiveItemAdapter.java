/*
 * Feeds a RecyclerView with one row per VideoListBean in an internal list, inflating
 * activity_live_item for each row and letting Butter Knife bind its container. A tap on any row's
 * container is forwarded to the AdapterClick callback given at construction, with no position
 * attached, so the callback cannot tell rows apart. Callers append items through addAllList and
 * must notify the adapter themselves, since that method triggers no refresh.
 */
package com.lannevan.accw.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevan.accw.R;
import com.lannevan.accw.bean.cat.VideoListBean;

import java.util.ArrayList;
import java.util.List;

public class LiveItemAdapter extends RecyclerView.Adapter<LiveItemAdapter.ViewHolder> {

    private Context mContext;
    /**
     * getList returns this same list, so outside changes alter the item count directly.
     */
    private List<VideoListBean> mList = new ArrayList<VideoListBean>();

    public List<VideoListBean> getList() {
        return mList;
    }

    AdapterClick mAdapterClick;

    public LiveItemAdapter(Context mContext, AdapterClick adapterClick) {
        this.mContext = mContext;
        this.mAdapterClick = adapterClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_live_item, parent, false);
        return new ViewHolder(view, mAdapterClick);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * No notify call here: the RecyclerView keeps its old item count until the caller notifies it.
     */
    public void addAllList(ArrayList<VideoListBean> videoListBeans) {
        mList.addAll(videoListBeans);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container)
        public FrameLayout mPlayerContainer;
        public int mPosition;
        public ViewHolder(@NonNull View itemView, AdapterClick mAdapterClick) {
            super(itemView);
            // Storing the holder as the row's tag lets code that has only the row view get back to
            // its holder.
            itemView.setTag(this);
            ButterKnife.bind(this, itemView);
            mPlayerContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mAdapterClick.clickItem();
                }
            });
        }
    }

    public interface AdapterClick {
        void clickItem();
    }
}
