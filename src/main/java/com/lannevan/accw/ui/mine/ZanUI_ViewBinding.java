/*
 * Finds the like list and the empty-state image by id under the activity's decor view and assigns
 * them to ZanUI's fields. unbind clears both fields and throws on a second call.
 */
package com.lannevan.accw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class ZanUI_ViewBinding implements Unbinder {
    private ZanUI target;

    @UiThread
    public ZanUI_ViewBinding(ZanUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZanUI_ViewBinding(ZanUI target, View source) {
        this.target = target;

        // Throws during binding if either id is missing or if its view is not the expected
        // RecyclerView or ImageView type.
        target.rlvZan = Utils.findRequiredViewAsType(source, R.id.rlv_zan, "field 'rlvZan'", RecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZanUI target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvZan = null;
        target.ivEmpty = null;
    }
}
