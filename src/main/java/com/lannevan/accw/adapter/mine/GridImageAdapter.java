/*
 * Shows picked media as a grid of cells, each with a delete button, plus an add cell at the end
 * while fewer than selectMax items are picked. The count and view type are both derived from
 * list.size() and selectMax. Binding turns the add cell into a call to onAddPicClick, and picture
 * cells into a Glide load with a delete listener. Deleting removes from the same list and redraws
 * everything, so the add cell reappears once the list drops below the limit.
 */
package com.lannevan.accw.adapter.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.lannevan.accw.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked images. Each cell shows one picked item with a delete button; while fewer than
 * selectMax are picked, a last "add" cell calls onAddPicClick.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * View types, distinguishing the trailing add cell from picture cells.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private Context context;
    private onAddPicClickListener mOnAddPicClickListener;
    /**
     * Protected so subclasses can replace it; getList returns this same list, not a copy.
     */
    protected List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to nine cells; changing it takes effect on the next redraw.
     */
    private int selectMax = 9;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public List<LocalMedia> getList() {
        return list;
    }

    /**
     * Adds the newly picked items after the ones already shown.
     */
    public void updateList(List<LocalMedia> list) {
        // Nothing here caps the list at selectMax; with 8 shown and 3 added, the grid shows 11
        // pictures and no add cell.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With 3 picked and a limit of 9, this gives 4 cells, the last being the add cell; with 9
        // picked it gives exactly 9.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position list.size() is the add cell, and it exists only while the count reserved
        // an extra slot for it.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one layout, so onBindViewHolder must fully reset each holder for
        // its role.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivImg.setImageResource(R.mipmap.add_circle);
            // A holder reused from a picture cell would otherwise keep its delete button visible.
            holder.ivDel.setVisibility(View.GONE);
            holder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            holder.ivDel.setVisibility(View.VISIBLE);
            // Holders are reused, so a former add cell would still open the picker without
            // clearing this listener.
            holder.ivImg.setOnClickListener(null);
            Glide.with(context)
                    .load(list.get(position).getPath())
                    .apply(new RequestOptions().centerCrop().placeholder(R.mipmap.empty_photo))
                    .into(holder.ivImg);
            holder.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's current position, since earlier deletions shift the cells.
                    list.remove(holder.getAdapterPosition());
                    // Redraws every cell, which recomputes positions and brings back the add cell
                    // once the list falls below selectMax.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Finds both image views once per holder, so binds do not repeat the lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        ImageView ivDel;

        public ViewHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_img);
            ivDel = view.findViewById(R.id.iv_del);
        }
    }
}
