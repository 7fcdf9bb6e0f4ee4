package com.lannevan.accw.error;

import android.view.View;

/**
 * Told about the retry view (the empty view with its id_btn_retry button) when the manager makes
 * it, so the caller can bind the retry click.
 */
public abstract class OnLoadingAndRetryListener {

    public abstract void setRetryEvent(View retryView);
}
