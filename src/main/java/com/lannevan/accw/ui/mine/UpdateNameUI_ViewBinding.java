/*
 * Finds the nickname input and the confirm button by id under the activity's decor view and
 * assigns them to UpdateNameUI's fields. unbind clears both fields and throws if it is called a
 * second time.
 */
package com.lannevan.accw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class UpdateNameUI_ViewBinding implements Unbinder {
    private UpdateNameUI target;

    @UiThread
    public UpdateNameUI_ViewBinding(UpdateNameUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateNameUI_ViewBinding(UpdateNameUI target, View source) {
        this.target = target;

        // Either lookup throws at bind time if its id is missing or if the view has the wrong
        // type, so the layout must provide both.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.tvGoto = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tvGoto'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateNameUI target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.tvGoto = null;
    }
}
