/*
 * Finds the confirm button and the signature input by id under the activity's decor view and
 * stores them on UpdateSignUI. unbind clears both fields and throws if it is called again.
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

public class UpdateSignUI_ViewBinding implements Unbinder {
    private UpdateSignUI target;

    @UiThread
    public UpdateSignUI_ViewBinding(UpdateSignUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateSignUI_ViewBinding(UpdateSignUI target, View source) {
        this.target = target;

        // The lookup order does not matter, but each view must exist with the right type or
        // binding throws.
        target.tvGoto = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tvGoto'", TextView.class);
        target.etSign = Utils.findRequiredViewAsType(source, R.id.et_sign, "field 'etSign'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateSignUI target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGoto = null;
        target.etSign = null;
    }
}
