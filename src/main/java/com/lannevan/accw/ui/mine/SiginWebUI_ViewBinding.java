/*
 * Finds the WebView by id under the activity's decor view and stores it in SiginWebUI.mWebView.
 * unbind clears that field and throws if it is called a second time.
 */
package com.lannevan.accw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class SiginWebUI_ViewBinding implements Unbinder {
    private SiginWebUI target;

    @UiThread
    public SiginWebUI_ViewBinding(SiginWebUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SiginWebUI_ViewBinding(SiginWebUI target, View source) {
        this.target = target;

        // Throws during binding if the layout has no mWebView id or if that view is not a WebView.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SiginWebUI target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
    }
}
