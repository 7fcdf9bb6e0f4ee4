/*
 * Binds the profile screen's views into PersonalUI fields and sends clicks on its seven tappable
 * rows to the single target.onViewClicked handler, then undoes all of it in unbind. The
 * constructor looks up each view by id under the source view and stores it on the target. For each
 * clickable view it also keeps a private reference, so that unbind can remove that view's listener
 * later. The rt_sex and rt_code rows get a listener but no target field, so only these private
 * references reach them. unbind may run once; a second call throws.
 */
package com.lannevan.accw.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class PersonalUI_ViewBinding implements Unbinder {
    private PersonalUI target;

    /**
     * These private references let unbind remove each listener, including for the two rows the
     * target has no field for.
     */
    private View rtNameView;
    private View rtHeadView;
    private View etSignView;
    private View rtBirthView;
    private View rtAddressView;
    private View rtSexView;
    private View rtCodeView;

    @UiThread
    public PersonalUI_ViewBinding(PersonalUI target) {
        // Searches from the window's decor view, so every id must exist somewhere in the
        // activity's full window hierarchy once its content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalUI_ViewBinding(final PersonalUI target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and its error message names the field and
        // method given in this description string.
        view = Utils.findRequiredView(source, R.id.rt_name, "field 'rtName' and method 'onViewClicked'");
        target.rtName = Utils.castView(view, R.id.rt_name, "field 'rtName'", RelativeLayout.class);
        rtNameView = view;
        // Every listener forwards to the same onViewClicked, which has to tell rows apart by the
        // clicked view's id. DebouncingOnClickListener drops repeat clicks that arrive in quick
        // succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rt_head, "field 'rtHead' and method 'onViewClicked'");
        target.rtHead = Utils.castView(view, R.id.rt_head, "field 'rtHead'", RelativeLayout.class);
        rtHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and type-checked in one call, with no listener and no
        // private reference.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_sign, "field 'etSign' and method 'onViewClicked'");
        // et_sign is checked only as a TextView, so an EditText or any other subclass in the
        // layout passes; any other type throws at bind time.
        target.etSign = Utils.castView(view, R.id.et_sign, "field 'etSign'", TextView.class);
        etSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rt_birth, "field 'rtBirth' and method 'onViewClicked'");
        target.rtBirth = Utils.castView(view, R.id.rt_birth, "field 'rtBirth'", RelativeLayout.class);
        rtBirthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rt_address, "field 'rtAddress' and method 'onViewClicked'");
        target.rtAddress = Utils.castView(view, R.id.rt_address, "field 'rtAddress'", RelativeLayout.class);
        rtAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        // rt_sex and rt_code are bound only for the click handler, so unbind has no target field
        // to clear for these two.
        view = Utils.findRequiredView(source, R.id.rt_sex, "method 'onViewClicked'");
        rtSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rt_code, "method 'onViewClicked'");
        rtCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalUI target = this.target;
        // this.target is nulled before anything else, so a repeat call fails here instead of
        // clearing the views a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to views of the hierarchy it was bound against.
        target.rtName = null;
        target.rtHead = null;
        target.tvName = null;
        target.imgHead = null;
        target.tvPhone = null;
        target.tvBirth = null;
        target.tvSex = null;
        target.tvAddress = null;
        target.etSign = null;
        target.rtBirth = null;
        target.rtAddress = null;
        target.tvCode = null;

        // Each listener is removed before its reference is dropped, so these views stop calling
        // back into the old target.
        rtNameView.setOnClickListener(null);
        rtNameView = null;
        rtHeadView.setOnClickListener(null);
        rtHeadView = null;
        etSignView.setOnClickListener(null);
        etSignView = null;
        rtBirthView.setOnClickListener(null);
        rtBirthView = null;
        rtAddressView.setOnClickListener(null);
        rtAddressView = null;
        rtSexView.setOnClickListener(null);
        rtSexView = null;
        rtCodeView.setOnClickListener(null);
        rtCodeView = null;
    }
}
