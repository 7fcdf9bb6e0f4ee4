/*
 * Builds its two children in code: a horizontal RecyclerView on top, with a snap helper so a fling
 * stops on one page, and a horizontal row of dots below it. setPages installs an adapter that
 * takes page views and data from the creator, then rebuilds the dots. Each time scrolling settles,
 * the first fully visible position is looked up and its dot is painted in the selected colour,
 * while the others get the plain one. Both setters return the view for chaining.
 */
package com.lannevan.accw.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lannevan.accw.R;
import com.lannevan.accw.widget.creator.impl.BannerItemCreatorImpl;

/**
 * Banner of pages swiped sideways one at a time (a RecyclerView that snaps to pages), with a row
 * of indicator dots below the pages, apart from them. The pages come from a
 * BannerItemCreatorImpl; the banner is as tall as its pages.
 */
public class BannerSeparateRecView extends LinearLayout {
    private final RecyclerView mRecyclerView;
    private final LinearLayout mIndicator;
    /**
     * Kept so that the scroll listener can ask which page is fully visible.
     */
    private final LinearLayoutManager mLayoutManager;

    /**
     * There is only one alignment; without a call to setPageIndicatorAlign the dots keep the row's
     * default start gravity.
     */
    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    public BannerSeparateRecView(Context context) {
        this(context, null);
    }

    public BannerSeparateRecView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Snapping makes each fling end with one page filling the width, so a completely visible
        // item exists once scrolling stops.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Dots change only when scrolling stops, not while a page is being dragged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int page = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                    // NO_POSITION comes back when no page is fully in view, for example with an
                    // empty adapter; the dots then stay as they were.
                    if (page != RecyclerView.NO_POSITION) {
                        selectDot(page);
                    }
                }
            }
        });
        // It is added first, so the pages sit above the indicator in this vertical layout.
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(HORIZONTAL);
        int padding = dp(6);
        mIndicator.setPadding(padding, padding, padding, padding);
        addView(mIndicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the creator's pages from the first one, with one dot per page (none for a single
     * page).
     */
    public <T> BannerSeparateRecView setPages(final BannerItemCreatorImpl<T> creator) {
        mRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // No view type is overridden, so every page shares one type, and the creator
                // builds a fresh view only when no recycled one can be reused.
                View page = creator.onCreateView(parent.getContext());
                // Full width makes each page exactly one snap step wide, and wrap height lets the
                // banner take its pages' height.
                page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The creator fills the reused view with the data for this position.
                creator.getItemView(holder.itemView, position, creator.getItem(position));
            }

            @Override
            public int getItemCount() {
                return creator.getCount();
            }
        });
        // Old dots are cleared so that a second setPages call does not add to the previous set.
        mIndicator.removeAllViews();
        // A single page gets no dot, so the row stays empty but keeps its 6dp padding on each
        // side.
        if (creator.getCount() > 1) {
            for (int i = 0; i < creator.getCount(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
                lp.leftMargin = dp(3);
                lp.rightMargin = dp(3);
                mIndicator.addView(dot, lp);
            }
        }
        // Marks the first dot; with no dots, the loop in selectDot runs zero times.
        selectDot(0);
        return this;
    }

    public BannerSeparateRecView setPageIndicatorAlign(PageIndicatorAlign align) {
        if (align == PageIndicatorAlign.CENTER_HORIZONTAL) {
            mIndicator.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        return this;
    }

    /**
     * Repaints every dot: the one at page gets the first colour and the rest get the second. A
     * page past the last dot leaves all of them in the second colour.
     */
    private void selectDot(int page) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(getResources().getColor(i == page ? R.color.color657934 : R.color.color999999));
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }

    /**
     * Rounds to the nearest pixel: 6dp at density 2.75 gives 16.5, plus 0.5 is 17.
     */
    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
