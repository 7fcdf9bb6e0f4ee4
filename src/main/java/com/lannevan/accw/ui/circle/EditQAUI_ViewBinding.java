/*
 * Binds EditQAUI's views to its fields and sends clicks on the add, preview and send views to its
 * onClick, which chooses what to do by view id. The constructor fills the fields and keeps the
 * three click views so unbind can null everything and detach their listeners; unbind may be called
 * only once.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.widget.SwitchView;

public class EditQAUI_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the bindings as already released.
     */
    private EditQAUI target;

    /**
     * Kept only to clear the listeners on unbind; none of these three views has a matching field
     * on the activity.
     */
    private View view2131231117;
    private View view2131230963;
    private View view2131231605;

    @UiThread
    public EditQAUI_ViewBinding(EditQAUI target) {
        // Searches the whole window, so these ids must exist in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditQAUI_ViewBinding(final EditQAUI target, View source) {
        this.target = target;

        // Each lookup throws if a view is missing or of another type; for example, sw and required
        // must be SwitchView.
        target.titlecontent = Utils.findRequiredViewAsType(source, R.id.titlecontent, "field 'titlecontent'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
        target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", SwitchView.class);
        target.choicemax = Utils.findRequiredViewAsType(source, R.id.choicemax, "field 'choicemax'", EditText.class);
        target.choicemin = Utils.findRequiredViewAsType(source, R.id.choicemin, "field 'choicemin'", EditText.class);
        target.required = Utils.findRequiredViewAsType(source, R.id.required, "field 'required'", SwitchView.class);
        view2131231117 = Utils.findRequiredView(source, R.id.item_add, "method 'onClick'");
        // The debounced listener drops clicks that arrive in quick succession before forwarding to
        // onClick.
        view2131231117.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131230963 = Utils.findRequiredView(source, R.id.edit_preview, "method 'onClick'");
        view2131230963.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131231605 = Utils.findRequiredView(source, R.id.send, "method 'onClick'");
        view2131231605.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditQAUI target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlecontent = null;
        target.title = null;
        target.rl = null;
        target.sw = null;
        target.choicemax = null;
        target.choicemin = null;
        target.required = null;

        // Listeners hold the activity, so they are detached before the references are dropped.
        view2131231117.setOnClickListener(null);
        view2131231117 = null;
        view2131230963.setOnClickListener(null);
        view2131230963 = null;
        view2131231605.setOnClickListener(null);
        view2131231605 = null;
    }
}
