/*
 * Connects an OrderSaleGoodsAdapter.ViewHolder to its row. The constructor looks up four views by
 * id and stores them in the holder's fields, and unbind later clears them. unbind works once; a
 * second call throws.
 */
package com.lannevan.accw.adapter.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.accw.R;

public class OrderSaleGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
	private OrderSaleGoodsAdapter.ViewHolder target;

	@UiThread
	public OrderSaleGoodsAdapter$ViewHolder_ViewBinding(OrderSaleGoodsAdapter.ViewHolder target, View source) {
		this.target = target;

		// Each lookup throws IllegalStateException if the id is absent or the view has another
		// type, and the quoted field name appears in that message.
		target.iv_goods_ico = Utils.findRequiredViewAsType(source, R.id.iv_goods_ico, "field 'iv_goods_ico'", ImageView.class);
		target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
		target.tv_goods_prcie = Utils.findRequiredViewAsType(source, R.id.tv_goods_prcie, "field 'tv_goods_prcie'", TextView.class);
		target.tv_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tv_goods_count'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OrderSaleGoodsAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling target before the fields makes any later unbind fail the check above.
		this.target = null;

		target.iv_goods_ico = null;
		target.tv_goods_name = null;
		target.tv_goods_prcie = null;
		target.tv_goods_count = null;
	}
}
