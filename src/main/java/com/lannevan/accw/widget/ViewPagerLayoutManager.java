/*
 * Snaps one page at a time with a PagerSnapHelper and turns RecyclerView events into page events.
 * Each scroll step records its signed offset in mDrift, which later gives the direction flag. A
 * child-attach listener reports set-up once the first page appears and reports each page that
 * leaves the window. When scrolling stops, the snapped page is reported as selected. Nothing is
 * snapped or reported until the manager is attached to a RecyclerView.
 */
package com.lannevan.accw.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lannevan.accw.widget.interfaceClick.OnViewPagerListener;

/**
 * LinearLayoutManager that snaps one item per page, like a ViewPager, and reports pages coming
 * and going to an OnViewPagerListener.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    /**
     * Used both to snap pages and, when scrolling stops, to find the page that was snapped to.
     */
    private PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mOnViewPagerListener;
    /**
     * Offset of the last scroll step: positive while moving towards later items.
     */
    private int mDrift;
    private boolean mInitComplete;

    private final RecyclerView.OnChildAttachStateChangeListener mChildAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // The first page on screen ends the set-up, once per layout manager.
            if (!mInitComplete && getChildCount() == 1) {
                mInitComplete = true;
                if (mOnViewPagerListener != null) {
                    mOnViewPagerListener.onInitComplete();
                }
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (mOnViewPagerListener != null) {
                // The flag is true when the last step moved towards later items or was zero; the
                // position is that of the page leaving.
                mOnViewPagerListener.onPageRelease(mDrift >= 0, getPosition(view));
            }
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mPagerSnapHelper.attachToRecyclerView(view);
        // Removing first keeps a repeated attach from adding the listener twice, which would
        // report every page event twice.
        view.removeOnChildAttachStateChangeListener(mChildAttachListener);
        view.addOnChildAttachStateChangeListener(mChildAttachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // The view nearest the snap point, or null when there are no children.
            View snapView = mPagerSnapHelper.findSnapView(this);
            if (snapView != null && mOnViewPagerListener != null) {
                mOnViewPagerListener.onPageSelected(getPosition(snapView), mDrift >= 0);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only the latest step is kept, so dy = -12 as the final step reports a move back, with
        // false as the flag.
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.mOnViewPagerListener = listener;
    }
}
