/*
 * Lets the user pick a topic from a list loaded through DynamicP and hands the choice back to the
 * screen that opened this one. initData sends the first request with an empty keyword and builds
 * the list. Each result comes back through getTopicListSuccess, which shows either the list or the
 * empty image. A search starts from the keyboard's search key or from tv_cancel, whose label is
 * switched by a text watcher and decides whether a tap closes the screen or searches. Tapping a
 * row puts its id and name into the starting intent and finishes with RESULT_OK.
 */
package com.lannevan.accw.ui.fabu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.fabu.TopicListAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.fabu.TopicListBean;
import com.lannevan.accw.presenter.fabu.DynamicP;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TopicUI extends SuperActivity implements DynamicP.Face{

	@BindView(R.id.edt_search)
	EditText edtSearch;
	@BindView(R.id.tv_cancel)
	TextView tvCancel;
	@BindView(R.id.rlv_topic)
	RecyclerView rlvTopic;
	@BindView(R.id.iv_empty)
	ImageView ivEmpty;
	/**
	 * Sent as a string with every request; nothing in this class changes it, so each request asks
	 * for page 1.
	 */
	private int pageNum = 1;
	private DynamicP dynamicP;
	private TopicListAdapter adapter;
	/**
	 * The intent that started this activity, reused as the result intent in the row click handler.
	 */
	private Intent intent;
	private String id = "";
	private String name = "";

	@Override
	protected void initData() {
		super.initData();
		intent = getIntent();
		dynamicP = new DynamicP(this,activity);
		// Every request goes through this one presenter, and each reply lands in
		// getTopicListSuccess.
		dynamicP.getTopicList("" + pageNum, "");
		// getTopicListSuccess writes into the adapter made here, so this must be done before any
		// result is handled.
		initAdapter();
	}

	@Override
	protected void codeLogic() {
		super.codeLogic();
		edtSearch.setOnEditorActionListener(keySearch);

		edtSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// The label doubles as the button's mode, read back in onViewClicked: typing "a"
				// gives "搜索", and clearing the field gives "取消".
				if (editable.length() > 0){
					tvCancel.setText("搜索");
				}else {
					tvCancel.setText("取消");
				}
			}
		});

	}

	private TextView.OnEditorActionListener keySearch = new TextView.OnEditorActionListener() {

		@Override
		public boolean onEditorAction(TextView actionView, int actionId, KeyEvent event) {
			// Only the search action is consumed. Returning false lets the other actions get
			// default handling. Empty text is sent as is, so an empty search asks for the same
			// unfiltered list as initData.
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				hideKeyBoard(edtSearch);
				String textSearch = edtSearch.getText().toString().trim();
				dynamicP.getTopicList("" + pageNum, textSearch);
				return true;
			}
			return false;
		}
	};

	private void hideKeyBoard(View view) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED on screen.
		imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

	private void initAdapter() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
		layoutManager.setOrientation(OrientationHelper.VERTICAL);
		rlvTopic.setLayoutManager(layoutManager);
		adapter = new TopicListAdapter();
		adapter.setActivity(activity);
		rlvTopic.setAdapter(adapter);
		adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// The position indexes the adapter's current list, which each non-empty result
				// replaces, so a tap maps to the latest results.
				ArrayList<TopicListBean> list = adapter.getList();
				id = list.get(position).getId() + "";
				name = list.get(position).getName();
				// The caller reads the extras "id" and "name"; the id is turned into a string by
				// the + "" above.
				intent.putExtra("id", id);
				intent.putExtra("name", name);
				setResult(Activity.RESULT_OK, intent);
				finishActivity();
			}
		});
	}

	@Override
	public void getTopicListSuccess(List<TopicListBean> list) {
		Log.e("TAG", "getTopicListSuccess: "+list.toString());
		// An empty result only hides the list; the adapter keeps its previous rows out of sight
		// until the next non-empty result.
		if (list.size() > 0){
			ivEmpty.setVisibility(View.GONE);
			rlvTopic.setVisibility(View.VISIBLE);
			adapter.setList(list);
		}else {
			ivEmpty.setVisibility(View.VISIBLE);
			rlvTopic.setVisibility(View.GONE);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_topic;
	}

	@OnClick(R.id.tv_cancel)
	public void onViewClicked() {
		// The text is matched against the label set in afterTextChanged, so the two strings must
		// stay identical.
		if ("取消".equals(tvCancel.getText().toString().trim())){
			finishActivity();
		}else {
			hideKeyBoard(edtSearch);
			String textSearch = edtSearch.getText().toString().trim();
			// Unlike the keyboard path, this path refuses an empty keyword and shows a toast
			// instead.
			if(TextUtils.isEmpty(textSearch)){
				makeText("搜索内容不能为空！");
				return;
			}
			dynamicP.getTopicList("" + pageNum, textSearch);
		}
	}
}
