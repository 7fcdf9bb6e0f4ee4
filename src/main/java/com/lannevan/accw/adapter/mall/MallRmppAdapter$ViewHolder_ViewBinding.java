/*
 * Binds the image and count views of a MallRmppAdapter row holder by id from the row view. On
 * unbind it nulls both fields and the stored holder, so the holder no longer keeps the views
 * reachable.
 */
package com.lannevan.accw.adapter.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class MallRmppAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MallRmppAdapter.ViewHolder target;

    @UiThread
    public MallRmppAdapter$ViewHolder_ViewBinding(MallRmppAdapter.ViewHolder target, View source) {
        this.target = target;

        target.iv_ico = Utils.findRequiredViewAsType(source, R.id.iv_ico, "field 'iv_ico'", ImageView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MallRmppAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a second unbind sees null and throws instead of clearing
        // again.
        this.target = null;

        target.iv_ico = null;
        target.tv_count = null;
    }
}
