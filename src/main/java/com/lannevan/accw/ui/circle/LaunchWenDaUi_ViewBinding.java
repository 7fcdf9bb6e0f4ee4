/*
 * Assigns the activity's four view fields to views looked up by id under a root view, and clears
 * those fields again when unbinding. The one-argument constructor uses the window's decor view as
 * that root. findRequiredViewAsType fails if a view is missing or has the wrong type.
 */
package com.lannevan.accw.ui.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.widget.SwitchView;

public class LaunchWenDaUi_ViewBinding implements Unbinder {
	private LaunchWenDaUi target;

	@UiThread
	public LaunchWenDaUi_ViewBinding(LaunchWenDaUi target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public LaunchWenDaUi_ViewBinding(LaunchWenDaUi target, View source) {
		this.target = target;

		target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", EditText.class);
		target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", EditText.class);
		target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", SwitchView.class);
		target.rlvImgs = Utils.findRequiredViewAsType(source, R.id.rlv_imgs, "field 'rlvImgs'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LaunchWenDaUi target = this.target;
		// Unbinding works only once, because target is set to null on the first call and any later
		// call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.question = null;
		target.introduction = null;
		target.open = null;
		target.rlvImgs = null;
	}
}
