/*
 * Binds four views of a MallJbzhsAdapter row holder by id from the row view: one image, the name
 * and two price text views. unbind hands them back by nulling the fields and the stored holder.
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

public class MallJbzhsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MallJbzhsAdapter.ViewHolder target;

    @UiThread
    public MallJbzhsAdapter$ViewHolder_ViewBinding(MallJbzhsAdapter.ViewHolder target, View source) {
        this.target = target;

        // If any id is absent from the row view or holds another widget type, the lookup throws
        // IllegalStateException with the quoted field text.
        target.iv_ico = Utils.findRequiredViewAsType(source, R.id.iv_ico, "field 'iv_ico'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_payPrice = Utils.findRequiredViewAsType(source, R.id.tv_payPrice, "field 'tv_payPrice'", TextView.class);
        target.tv_oldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tv_oldPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MallJbzhsAdapter.ViewHolder target = this.target;
        // unbind works once; a repeat call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_ico = null;
        target.tv_name = null;
        target.tv_payPrice = null;
        target.tv_oldPrice = null;
    }
}
