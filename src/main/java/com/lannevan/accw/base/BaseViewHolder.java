/*
 * Row holder used by BaseRecyclerAdapter: getRecyclerHolder inflates the layout, and the setters
 * find child views by id and change them. Every lookup goes through getView, which caches found
 * views in a SparseArray so findViewById runs once per id per holder. Most setters return this, so
 * calls chain, e.g. holder.setText(a, s).setTextColor(a, c).
 */
package com.lannevan.accw.base;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevan.accw.R;
import com.lannevan.accw.utils.ImageLoaderUtil;

/**
 * 基础adapter 公共方法提取
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Keyed by view id. A null lookup result is stored too, but get returns null for it again, so
     * an id missing from the layout is searched on every call.
     */
    private SparseArray<View> mViews;
    private Context mContext;
    private View mConvertView;

    public BaseViewHolder(Context context, View convertView) {
        super(convertView);
        mContext = context;
        mConvertView = convertView;
        mViews = new SparseArray<View>();
    }

    public View getItemView() {
        return mConvertView;
    }

    public static BaseViewHolder getRecyclerHolder(Context context, ViewGroup parent, int layoutId, boolean bl) {
        BaseViewHolder viewHolder;
        // With a parent (not attached) the root's layout_ params are kept; with no parent they are
        // dropped and the RecyclerView supplies default params.
        if (bl) {
            View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            viewHolder = new BaseViewHolder(context, itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(layoutId, null, false);
            viewHolder = new BaseViewHolder(context, itemView);
        }
        return viewHolder;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // result is assigned.
        return (T) view;
    }

    /**
     * 添加删除线
     *
     * @param viewId
     * @return
     */
    public BaseViewHolder setPaint(int viewId) {
        TextView tv = getView(viewId);
        // OR-ing keeps the existing paint flags and only adds strike-through.
        tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        return this;
    }

    /**
     * 设置text
     *
     * @param viewId
     * @param msg
     * @return
     */
    public BaseViewHolder setText(final int viewId, final String msg) {
        // A null message leaves the previous text, which on a recycled row may still belong to
        // another item.
        if (msg == null) {
            return this;
        }
        TextView tv = getView(viewId);
        // The view is null when the id is not in this row's layout; the call is then skipped.
        if (tv != null) {
            tv.setText(msg);
        }
        return this;
    }

    /**
     * 设置HTML格式 text
     *
     * @param viewId
     * @param msg
     * @return
     */
    public BaseViewHolder setTextHtml(final int viewId, final String msg) {
        if (msg == null) {
            return this;
        }
        TextView tv = getView(viewId);
        if (tv != null) {
            tv.setText(Html.fromHtml(msg));
        }
        return this;
    }

    public BaseViewHolder setFakeBoldText(final int viewId) {
        TextView tv = getView(viewId);
        if (tv != null) {
            // Sets the flag on the view's own Paint; nothing in this class clears it, so a
            // recycled row stays bold.
            tv.getPaint().setFakeBoldText(true);
        }
        return this;
    }

    /**
     * 设置EditText内容
     *
     * @param viewId
     * @param msg
     * @return
     */
    public BaseViewHolder setEdText(final int viewId, final String msg) {
        if (msg == null) {
            return this;
        }
        EditText et = getView(viewId);
        if (et != null) {
            et.setText(msg);
        }
        return this;
    }


    /**
     * 设置HTML格式 text
     *
     * @param viewId
     * @param msg
     * @return
     */
    public BaseViewHolder setText2(final int viewId, final String msg) {
        // Same as setTextHtml, but without a null check on the found view.
        if (msg == null) {
            return this;
        }
        TextView tv = getView(viewId);
        tv.setText(Html.fromHtml(msg));
        return this;
    }

    /**
     * 字体颜色
     *
     * @param viewId
     * @param color
     * @return
     */
    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
        return this;
    }

    public BaseViewHolder setEnabled(int viewId, boolean enabled) {
        View view = getView(viewId);
        view.setEnabled(enabled);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int drawableId) {
        ImageView view = getView(viewId);
        view.setImageResource(drawableId);
        return this;
    }

    /**
     * 根据网络来设置图片
     *
     * @param viewId
     * @param url
     * @return
     */
    public BaseViewHolder setImageResource(int viewId, String url) {
        ImageView view = getView(viewId);
        // Loads the image from the url into the view through ImageLoaderUtil, with empty_photo as
        // the placeholder resource.
        ImageLoaderUtil.getInstance().LoadImage(url, view, R.mipmap.empty_photo);
        return this;
    }

    public String getText(int viewId) {
        TextView tv = getView(viewId);
        return tv.getText().toString();
    }

    public void setBg(int viewId, int colorId) {
        View view = getView(viewId);
        view.setBackgroundResource(colorId);
    }

    public void setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        // Expects one of View.VISIBLE, View.INVISIBLE or View.GONE; an id absent from the layout
        // is skipped.
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Click callback that carries the clicked view and the row position.
     */
    public interface onListent {
        void onItemClick(View v, int position);
    }

    public BaseViewHolder setOnClickListener(int viewId, final View.OnClickListener listener) {

        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;

    }

    public BaseViewHolder setBackgroundRes(int viewId, int resId) {
        View v = getView(viewId);
        v.setBackgroundResource(resId);
        return this;


    }

}
