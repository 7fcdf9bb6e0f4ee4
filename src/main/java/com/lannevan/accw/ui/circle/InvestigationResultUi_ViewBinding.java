/*
 * Looks up the activity's question list and three text views by id, assigns them to its fields,
 * and nulls them on unbind.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class InvestigationResultUi_ViewBinding implements Unbinder {
    private InvestigationResultUi target;

    @UiThread
    public InvestigationResultUi_ViewBinding(InvestigationResultUi target) {
        // The one-argument form uses the window's decor view as the root, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvestigationResultUi_ViewBinding(InvestigationResultUi target, View source) {
        this.target = target;

        target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvestigationResultUi target = this.target;
        // Unbinding twice throws, because the first call drops the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc = null;
        target.title = null;
        target.introduction = null;
        target.time = null;
    }
}
