/*
 * Shows a row of images from a list of strings, each loaded through ImageLoaderUtil with a
 * placeholder. Every item after the first is pulled 15 dp to the left, so the pictures overlap.
 * onBindViewHolder converts that offset with dip2px and applies it through setMargins. setData
 * swaps the list and redraws every row.
 */
package com.lannevan.accw.adapter.cat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lannevan.accw.R;
import com.lannevan.accw.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class MyRecyViewAdapter extends RecyclerView.Adapter<MyRecyViewAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until data arrives. Lists passed in are kept by
     * reference, not copied, so later changes to them show after a notify.
     */
    List<String> operators = new ArrayList<>();
    Context context;

    public MyRecyViewAdapter(Context context) {
        this.context = context;
    }

    public MyRecyViewAdapter(Context context, List<String> operators) {
        this.context = context;
        // A null list leaves the empty default in place.
        if (operators != null) {
            this.operators = operators;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //处理item的重叠
        if (position != 0) {
            // Example: at density 2.0, dip2px(-15) gives (int)(-30 + 0.5) = -29 pixels of left
            // margin.
            setMargins(holder.itemImg, dip2px(context, -15), 0, 0, 0);
        } else {
            // Needed because holders are recycled: a view last bound further down the list still
            // carries the negative margin.
            setMargins(holder.itemImg, 0, 0, 0, 0);
        }
        ImageLoaderUtil.getInstance().LoadImage(operators.get(position), holder.itemImg, R.mipmap.empty_photo);
    }

    /**
     * item设置边距
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        // Layout params without margin support leave the view unchanged. requestLayout makes the
        // new margins take effect.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v
                    .getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * dp转像素
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The cast truncates toward zero, so adding 0.5 rounds positive results to the nearest
        // pixel. For example, 15 dp at density 2.0 gives 30.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 设置数据
     */
    public void setData(List<String> operators) {
        this.operators = operators;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return operators.size();
    }

    public class ViewHolder extends  RecyclerView.ViewHolder {

        ImageView itemImg;
        public ViewHolder(View view) {
            super(view);
            itemImg = (ImageView) view.findViewById(R.id.item_img);
        }
    }
}
