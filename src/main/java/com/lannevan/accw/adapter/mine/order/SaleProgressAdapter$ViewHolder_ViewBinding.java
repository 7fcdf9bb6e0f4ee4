/*
 * Connects a SaleProgressAdapter.ViewHolder to its row view. The constructor finds nine views by
 * id and writes each into the matching holder field: the time, the point icon, the logistics
 * status, name, code, line and content texts, the logistics layout and the tv_copy text. unbind
 * nulls every one of them. The constructor is marked to run on the UI thread, and unbind may run
 * only once.
 */
package com.lannevan.accw.adapter.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class SaleProgressAdapter$ViewHolder_ViewBinding implements Unbinder {
	private SaleProgressAdapter.ViewHolder target;

	@UiThread
	public SaleProgressAdapter$ViewHolder_ViewBinding(SaleProgressAdapter.ViewHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType throws IllegalStateException when an id is missing from the row
		// or names a view of another type, and it quotes the field name given here.
		target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
		target.iv_point = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'iv_point'", ImageView.class);
		target.tv_logistics_status = Utils.findRequiredViewAsType(source, R.id.tv_logistics_status, "field 'tv_logistics_status'", TextView.class);
		target.tv_logisticsname = Utils.findRequiredViewAsType(source, R.id.tv_logisticsname, "field 'tv_logisticsname'", TextView.class);
		target.tv_logisticscode = Utils.findRequiredViewAsType(source, R.id.tv_logisticscode, "field 'tv_logisticscode'", TextView.class);
		target.tv_logistics_line = Utils.findRequiredViewAsType(source, R.id.tv_logistics_line, "field 'tv_logistics_line'", TextView.class);
		target.tv_logistics_content = Utils.findRequiredViewAsType(source, R.id.tv_logistics_content, "field 'tv_logistics_content'", TextView.class);
		// lin_logistics is looked up as a LinearLayout, unlike the TextView and ImageView lookups
		// around it.
		target.lin_logistics = Utils.findRequiredViewAsType(source, R.id.lin_logistics, "field 'lin_logistics'", LinearLayout.class);
		target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SaleProgressAdapter.ViewHolder target = this.target;
		// A second unbind fails here because the first one set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields drops the holder's references to the row's views.
		target.tv_time = null;
		target.iv_point = null;
		target.tv_logistics_status = null;
		target.tv_logisticsname = null;
		target.tv_logisticscode = null;
		target.tv_logistics_line = null;
		target.tv_logistics_content = null;
		target.lin_logistics = null;
		target.tv_copy = null;
	}
}
