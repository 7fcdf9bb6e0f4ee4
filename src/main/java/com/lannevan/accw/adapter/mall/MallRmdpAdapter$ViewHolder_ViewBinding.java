/*
 * Connects the single image view of a MallRmdpAdapter row holder to its row view by id. unbind
 * later drops that link by nulling the field and the stored holder.
 */
package com.lannevan.accw.adapter.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class MallRmdpAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MallRmdpAdapter.ViewHolder target;

    @UiThread
    public MallRmdpAdapter$ViewHolder_ViewBinding(MallRmdpAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if the row layout has no view with this id or that view is
        // not an ImageView.
        target.iv_ico = Utils.findRequiredViewAsType(source, R.id.iv_ico, "field 'iv_ico'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MallRmdpAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_ico = null;
    }
}
