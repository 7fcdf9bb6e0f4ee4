package com.lannevan.accw.adapter.mine;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The picked-media grid of the post screen: the caller hands over its own list, which the grid
 * shows and deletes from.
 */
public class GridImageAdapter1 extends GridImageAdapter {

    public GridImageAdapter1(Context context, onAddPicClickListener mOnAddPicClickListener) {
        super(context, mOnAddPicClickListener);
    }

    /**
     * Keeps the list by reference; the caller calls notifyDataSetChanged after changing it.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }
}
