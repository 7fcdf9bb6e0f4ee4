/*
 * Connects an AppraiseAdapter.ViewHolder to the views of its inflated row, and later undoes that
 * link. The constructor finds each required view in source and stores it in the holder's fields.
 * It also gives isThumb, isDel and reply a debouncing click listener that forwards to the holder's
 * onClick, and keeps those three views in its own fields. unbind may run once, after the
 * constructor: it clears the holder's fields and detaches the listeners from the kept views.
 */
package com.lannevan.accw.adapter.cat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.accw.R;
import com.lannevan.accw.widget.CircleImageView;

public	class AppraiseAdapter$ViewHolder_ViewBinding implements Unbinder{
	private	AppraiseAdapter.ViewHolder target;
	/**
	 * The required lookups throw when an id is absent instead of leaving a field null, so the row
	 * layout must contain every id used here.
	 */
	@UiThread public AppraiseAdapter$ViewHolder_ViewBinding(AppraiseAdapter.ViewHolder target,	View source){
		this.target	=	target;
		View	view;
		target.mImg	=	Utils.findRequiredViewAsType(source,R.id.img,"field 'mImg'",CircleImageView.class);
		view	=	Utils.findRequiredView(source,R.id.isThumb,"field 'isThumb' and method 'onClick'");
		target.isThumb	=	Utils.castView(view,R.id.isThumb,"field 'isThumb'",ImageView.class);
		view2131231108	=	view;
		// DebouncingOnClickListener ignores a repeat click that follows too quickly, so a fast
		// double tap on the like icon reaches onClick once.
		view.setOnClickListener(new DebouncingOnClickListener(){
			@Override
			public void doClick(View v){
				target.onClick(v);
			}
		});
		target.name	=	Utils.findRequiredViewAsType(source,R.id.name,"field 'name'",TextView.class);
		target.content	=	Utils.findRequiredViewAsType(source,R.id.content,"field 'content'",TextView.class);
		target.comentThumbCount	=	Utils.findRequiredViewAsType(source,R.id.comentThumbCount,"field 'comentThumbCount'",TextView.class);
		target.two_appraise	=	Utils.findRequiredViewAsType(source,R.id.two_appraise,"field 'two_appraise'",RecyclerView.class);
		target.time	=	Utils.findRequiredViewAsType(source,R.id.time,"field 'time'",TextView.class);
		view	=	Utils.findRequiredView(source,R.id.isDel,"field 'isDel' and method 'onClick'");
		target.isDel	=	Utils.castView(view,R.id.isDel,"field 'isDel'",TextView.class);
		view2131231107	=	view;
		view.setOnClickListener(new DebouncingOnClickListener(){
			@Override
			public void doClick(View v){
				target.onClick(v);
			}
		});
		// reply has no holder field; it is looked up only so it can receive the click listener.
		view	=	Utils.findRequiredView(source,R.id.reply,"method 'onClick'");
		view2131231442	=	view;
		view.setOnClickListener(new DebouncingOnClickListener(){
			@Override
			public void doClick(View v){
				target.onClick(v);
			}
		});
	}

	@Override	@CallSuper
	public void	unbind(){
		// Copying target first lets the holder's fields be cleared after this.target is already
		// null; a second call then finds null and throws.
		AppraiseAdapter.ViewHolder	target	=	this.target;
		if	(target	==	null)	throw	new	IllegalStateException("Bindings already cleared.");
		this.target	=	null;
		target.mImg	=	null;
		target.isThumb	=	null;
		target.name	=	null;
		target.content	=	null;
		target.comentThumbCount	=	null;
		target.two_appraise	=	null;
		target.time	=	null;
		target.isDel	=	null;
		// The listeners are removed from the kept views so those views no longer reach the
		// holder's onClick.
		view2131231108.setOnClickListener(null);
		view2131231108	=	null;
		view2131231107.setOnClickListener(null);
		view2131231107	=	null;
		view2131231442.setOnClickListener(null);
		view2131231442	=	null;
	}
	private	View view2131231108;
	private	View view2131231107;
	private	View view2131231442;
}
