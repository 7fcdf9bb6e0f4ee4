/*
 * Binds five views of a MallCnxhAdapter row holder, an image and four text views, by looking each
 * one up by id in the row view and casting it to its widget type. unbind releases the holder and
 * nulls every field that was set.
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

public class MallCnxhAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MallCnxhAdapter.ViewHolder target;

    @UiThread
    public MallCnxhAdapter$ViewHolder_ViewBinding(MallCnxhAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view has another type, so the layout must hold all five.
        target.iv_ico = Utils.findRequiredViewAsType(source, R.id.iv_ico, "field 'iv_ico'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.tv_payPrice = Utils.findRequiredViewAsType(source, R.id.tv_payPrice, "field 'tv_payPrice'", TextView.class);
        target.tv_oldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tv_oldPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MallCnxhAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared before the fields, any later unbind call fails fast.
        this.target = null;

        target.iv_ico = null;
        target.tv_name = null;
        target.tv_count = null;
        target.tv_payPrice = null;
        target.tv_oldPrice = null;
    }
}
