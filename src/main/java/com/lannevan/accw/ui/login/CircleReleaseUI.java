package com.lannevan.accw.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannevan.accw.R;
import com.lannevan.accw.ui.circle.LaunchWenDaUi;
import com.lannevan.accw.ui.circle.ReleaseInvestigationUI;
import com.lannevan.accw.ui.circle.ReleaseSelectionUI;

/**
 * Bottom sheet offering three post types for a circle. The lint check is suppressed because the
 * circle id arrives through a constructor argument; it is also kept in the arguments, so a sheet
 * re-created through the no-argument constructor gets it back.
 */
@SuppressLint("ValidFragment")
public class CircleReleaseUI extends BottomSheetDialogFragment {
	String mCircleid;

	public CircleReleaseUI() {
	}

	public CircleReleaseUI(String trim) {
		this.mCircleid = trim;
		Bundle bundle = new Bundle();
		bundle.putString("id", trim);
		setArguments(bundle);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View inflate = inflater.inflate(R.layout.circle_release, container, false);

		return inflate;
	}
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (getArguments() != null) {
			mCircleid = getArguments().getString("id");
		}
		// One bundle with key "id" is shared by the selection, vote and Q&A screens.
		Bundle bundle = new Bundle();
		bundle.putString("id",mCircleid);
		// getView() is non-null here because onCreateView always returns the inflated layout.
		getView().findViewById(R.id.pingxuan).setOnClickListener(view ->
				startActivity(new Intent(getContext(), ReleaseSelectionUI.class).putExtras(bundle)));
		getView().findViewById(R.id.toupiao).setOnClickListener(view ->{
			Intent item = new Intent(getContext(), ReleaseInvestigationUI.class);
			item.putExtras(bundle);
			startActivity(item);
		});
		getView().findViewById(R.id.wenda).setOnClickListener(view ->{
			//发布问答
			Intent wenda = new Intent(getContext(), LaunchWenDaUi.class);
			wenda.putExtras(bundle);
			startActivity(wenda);
		});
		getView().findViewById(R.id.clean).setOnClickListener(v -> dismiss());
	}
}
