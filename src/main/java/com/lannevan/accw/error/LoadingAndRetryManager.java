/*
 * Wraps a screen's content view in a LoadingAndRetryLayout placed where the content was, so the
 * content can be swapped for an empty view with a retry button and back. generate builds the
 * wrapper once and hands the empty view to the listener so it can bind the retry click. showEmpty
 * and showContent then switch which of the two is visible.
 */
package com.lannevan.accw.error;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

/**
 * Puts a LoadingAndRetryLayout in the place of a screen's content (an Activity's content view, a
 * Fragment's view, or a given View), so the content can be swapped for the empty view and back.
 */
public class LoadingAndRetryManager {

    public LoadingAndRetryLayout mLoadingAndRetryLayout;

    private LoadingAndRetryManager(Object activityOrFragmentOrView, OnLoadingAndRetryListener listener) {
        View content;
        if (activityOrFragmentOrView instanceof Activity) {
            ViewGroup root = ((Activity) activityOrFragmentOrView).findViewById(android.R.id.content);
            // This must run after setContentView. Before that the content root has no child, and
            // the null view fails at getParent below.
            content = root.getChildAt(0);
        } else if (activityOrFragmentOrView instanceof Fragment) {
            // A Fragment's getView is null until onCreateView returns, so generate must be called
            // after that point.
            content = ((Fragment) activityOrFragmentOrView).getView();
        } else if (activityOrFragmentOrView instanceof View) {
            content = (View) activityOrFragmentOrView;
        } else {
            throw new IllegalArgumentException("not an Activity, Fragment or View: " + activityOrFragmentOrView);
        }
        ViewGroup parent = (ViewGroup) content.getParent();
        int index = parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        Context context = content.getContext();

        // The view is removed first because a view can have only one parent; adding it to the
        // wrapper while it is still attached throws.
        parent.removeViewAt(index);
        mLoadingAndRetryLayout = new LoadingAndRetryLayout(context);
        mLoadingAndRetryLayout.setContentView(content);
        // Reusing the old index and layout params puts the wrapper in the content's exact place,
        // with the content's size.
        parent.addView(mLoadingAndRetryLayout, index, params);

        if (listener != null) {
            listener.setRetryEvent(mLoadingAndRetryLayout.getEmptyView());
        }
    }

    public static LoadingAndRetryManager generate(Object activityOrFragmentOrView, OnLoadingAndRetryListener listener) {
        return new LoadingAndRetryManager(activityOrFragmentOrView, listener);
    }

    public void showEmpty() {
        mLoadingAndRetryLayout.showEmpty();
    }

    public void showContent() {
        mLoadingAndRetryLayout.showContent();
    }
}
