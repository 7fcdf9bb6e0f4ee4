/*
 * Onboarding screen where the user ticks circles and people from two three-column grids loaded
 * through InitP. initData asks for both lists and builds both adapters, and each callback fills
 * its grid when its list is not empty. Tapping btn_entry joins the ticked ids into comma-separated
 * strings and saves them through saveTalent only if both strings are non-empty. The saveTalent
 * callback then opens MainUI. The "跳过" button in the title bar opens MainUI without saving.
 */
package com.lannevan.accw.ui.login;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.main.InitCircleAdapter;
import com.lannevan.accw.adapter.main.InitTalentAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.main.InitCircleBean;
import com.lannevan.accw.bean.main.InitTalentBean;
import com.lannevan.accw.presenter.main.InitP;
import com.lannevan.accw.ui.main.MainUI;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class InitUI extends SuperActivity implements InitP.Face{

	@BindView(R.id.rlv_dr)
	RecyclerView rlvDr;
	@BindView(R.id.rlv_circle)
	RecyclerView rlvCircle;
	@BindView(R.id.btn_entry)
	Button btnEntry;
	private InitP initP;
	private InitCircleAdapter circleAdapter;
	private InitTalentAdapter talentAdapter;
	/**
	 * circleId1 and talentId1 hold the trimmed strings that are sent; circleId and talentId are
	 * the working buffers with a trailing comma.
	 */
	private String circleId1 = "";
	private String talentId1 = "";
	private String circleId = "";
	private String talentId = "";


	@Override
	protected void codeLogic() {
		super.codeLogic();
		setBackBtn();
		setTitle("");
		// The label set here belongs to the title bar button whose tap runs gotoClick.
		setGotoBtn("跳过");
	}

	@Override
	protected void gotoClick() {
		super.gotoClick();
		startActivity(MainUI.class,null);
	}

	@Override
	protected void initData() {
		super.initData();
		initP = new InitP(this,activity);
		// The two requests are independent, and each callback fills only its own adapter, in
		// whatever order they arrive.
		initP.getInitTalent();
		initP.getInitCircle();
		initTalentAdapter();
		initCircleAdapter();
	}

	private void initCircleAdapter() {
		// Three cells per row, scrolling vertically.
		GridLayoutManager mr = new GridLayoutManager(activity, 3);
		mr.setOrientation(OrientationHelper.VERTICAL);
		rlvCircle.setLayoutManager(mr);
		circleAdapter = new InitCircleAdapter();
		circleAdapter.setActivity(activity);
		rlvCircle.setAdapter(circleAdapter);
		circleAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// The ticked circles are read when 进入 is tapped.
			}
		});
	}

	private void initTalentAdapter() {
		GridLayoutManager mr = new GridLayoutManager(activity,3);
		mr.setOrientation(OrientationHelper.VERTICAL);
		rlvDr.setLayoutManager(mr);
		talentAdapter = new InitTalentAdapter();
		talentAdapter.setActivity(activity);
		rlvDr.setAdapter(talentAdapter);
		talentAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// The ticked people are read when 进入 is tapped.
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_init;
	}

	@OnClick(R.id.btn_entry)
	public void onViewClicked() {
		// Only the cells ticked now are sent: ticks on ids 5 and 9 give "5,9".
		circleId = "";
		talentId = "";
		// The buffer ends with a comma, for example "5,9,", which is cut off below.
		for (InitCircleBean bean : (ArrayList<InitCircleBean>) circleAdapter.getList()) {
			if (bean.isCheck()) circleId += bean.getId() + ",";
		}
		for (InitTalentBean bean : (ArrayList<InitTalentBean>) talentAdapter.getList()) {
			if (bean.isCheck()) talentId += bean.getId() + ",";
		}
		// Cutting the last character only when the buffer is non-empty avoids substring(0, -1),
		// which would throw on an empty buffer.
		circleId1 = circleId.isEmpty() ? "" : circleId.substring(0, circleId.length() - 1);
		talentId1 = talentId.isEmpty() ? "" : talentId.substring(0, talentId.length() - 1);

		// Circles are checked first, so when nothing is ticked in either grid only the circle
		// message appears.
		if (TextUtils.isEmpty(circleId1)){
			makeText("请选择你感兴趣的圈子！");
			return ;
		}
		if (TextUtils.isEmpty(talentId1)){
			makeText("请选择你感兴趣的达人！");
			return ;
		}

		initP.saveTalent(circleId1,talentId1);
	}

	@Override
	public void getInitTalent(List<InitTalentBean> list) {
		// An empty list leaves the grid as it was.
		if (list.size() > 0){
			talentAdapter.setList(list);
		}
	}

	@Override
	public void getInitCircle(List<InitCircleBean> list) {
		if (list.size() > 0 ){
			circleAdapter.setList(list);
		}
	}

	@Override
	public void saveTalent(String msg) {
		// A successful save opens the main screen.
		startActivity(MainUI.class,null);
	}
}
