/*
 * Binds the image view and the two price text views of a MallYfsyzmAdapter row holder by id from
 * the row view. unbind then nulls those three fields and the stored holder.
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

public class MallYfsyzmAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MallYfsyzmAdapter.ViewHolder target;

    @UiThread
    public MallYfsyzmAdapter$ViewHolder_ViewBinding(MallYfsyzmAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type makes this throw IllegalStateException naming the
        // field, so the row layout must carry all three.
        target.iv_ico = Utils.findRequiredViewAsType(source, R.id.iv_ico, "field 'iv_ico'", ImageView.class);
        target.tv_payPrice = Utils.findRequiredViewAsType(source, R.id.tv_payPrice, "field 'tv_payPrice'", TextView.class);
        target.tv_oldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tv_oldPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MallYfsyzmAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeat unbind throws.
        this.target = null;

        target.iv_ico = null;
        target.tv_payPrice = null;
        target.tv_oldPrice = null;
    }
}
