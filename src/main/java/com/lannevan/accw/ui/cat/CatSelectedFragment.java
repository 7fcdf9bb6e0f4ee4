/*
 * Shows a two-column staggered feed of selected articles, with pull-to-refresh and load-more, one
 * page per request. initData sets up the grid and the refresh listener, then loads page 1. Each
 * listener callback stores the RefreshLayout and sets pageIndex before calling getData. getData
 * wraps each article as a type-6 list item and appends one extra block of topics, users or
 * circles, chosen by the page number modulo 3. It then replaces or extends the adapter list and
 * stops the spinners.
 */
package com.lannevan.accw.ui.cat;

import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.cat.CatSelectedTabAdapter;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.cat.SelectAricleListDtosBean;
import com.lannevan.accw.bean.cat.SelectionList;
import com.lannevan.accw.bean.circle.SquareCircleListBeanList;
import com.lannevan.accw.network.HttpBackLive;
import com.lannevan.accw.network.NetworkUtils;
import com.lannevan.expand.imagepick.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CatSelectedFragment extends SuperFragment {

	@BindView(R.id.follow_rv)
	RecyclerView mFollowRv;
	@BindView(R.id.smartRefresh)
	SmartRefreshLayout smartRefresh;
	/**
	 * Set by the first refresh or load-more callback; it is null until then, so finishLoadMore
	 * does nothing after the initial load from initData.
	 */
	RefreshLayout refreshLayout;

	private CatSelectedTabAdapter mCatSelectedAdapter;
	/**
	 * Page the next getData call requests: it starts at 1, load-more increments it, refresh resets
	 * it, and onFailure steps it back.
	 */
	int pageIndex = 1;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_cat_selected;
	}

	@Override
	protected void initData() {
		super.initData();
		final StaggeredGridLayoutManager recyclerViewLayoutManager = new StaggeredGridLayoutManager(2,
				StaggeredGridLayoutManager.VERTICAL);
		// GAP_HANDLING_NONE keeps the manager from moving items between columns on its own; column
		// assignment is reset in the scroll listener below instead.
		recyclerViewLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
		mFollowRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Makes the manager reassign items to columns on the next layout after each scroll
				// state change.
				recyclerViewLayoutManager.invalidateSpanAssignments();
			}
		});
		mFollowRv.setLayoutManager(recyclerViewLayoutManager);
		mCatSelectedAdapter = new CatSelectedTabAdapter();
		mCatSelectedAdapter.setActivity(getActivity());
		mFollowRv.setAdapter(mCatSelectedAdapter);
		// The 2 matches the layout manager's span count.
		mFollowRv.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));
		mFollowRv.setItemAnimator(new DefaultItemAnimator());
		mFollowRv.setHasFixedSize(true);

		smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// Kept so finishLoadMore can stop this layout's spinner when the response arrives.
				CatSelectedFragment.this.refreshLayout = refreshLayout;
				pageIndex++;
				getData();
			}

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				CatSelectedFragment.this.refreshLayout = refreshLayout;
				pageIndex = 1;
				getData();
			}
		});
		// First load for page 1; no refresh callback has run yet, so refreshLayout is still null
		// here.
		getData();
	}

	/**
	 * Calls both finish methods because the same path ends either a refresh or a load-more.
	 */
	private void finishLoadMore() {
		if (refreshLayout != null) {
			refreshLayout.finishLoadMore();
			refreshLayout.finishRefresh();
		}
	}

	/**
	 * 精选
	 */
	public void getData() {
		Map<String, String> map = new HashMap<>();
		// Captured so the callbacks use the page that was actually requested, even if pageIndex
		// changes before the reply arrives.
		final int requestedPage = pageIndex;
		map.put("pageNum", "" + requestedPage);

		NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(pageIndex == 1 ? getActivity() : null,
				new HttpBackLive<SelectionList>() {

					@Override
					public void onSuccess(SelectionList data) {
						super.onSuccess(data);
						ArrayList<SquareCircleListBeanList> cacheCircleBeanList = new ArrayList<>();
						for (SelectAricleListDtosBean temp : data.getSelectAricleListDtos()) {
							SquareCircleListBeanList item = new SquareCircleListBeanList();
							item.setType(6);
							item.setSelectAricleListDtosBean(temp);
							cacheCircleBeanList.add(item);
						}

						// One extra block goes after the articles. For example, page 1 gets users
						// (-2), page 2 gets circles (-1), page 3 gets topics (-3), and page 4 gets
						// users again.
						if (requestedPage % 3 == 0) {
							SquareCircleListBeanList item = new SquareCircleListBeanList();
							item.setType(-3);
							item.setHotTopicBean(data.getTopics());
							cacheCircleBeanList.add(item);
						} else if (requestedPage % 3 == 1) {
							SquareCircleListBeanList item = new SquareCircleListBeanList();
							item.setType(-2);
							item.setHotUsersBean(data.getUsers());
							cacheCircleBeanList.add(item);
						} else if (requestedPage % 3 == 2) {
							SquareCircleListBeanList item = new SquareCircleListBeanList();
							item.setType(-1);
							item.setHotCircleBean(data.getCircles());
							cacheCircleBeanList.add(item);
						}

						// Page 1 replaces the adapter contents through setList; every later page
						// goes to moveList instead.
						if (requestedPage == 1) {
							mCatSelectedAdapter.setList(cacheCircleBeanList);
						} else {
							mCatSelectedAdapter.moveList(cacheCircleBeanList);
						}

						finishLoadMore();
					}


					@Override
					public void onError(int code, String error) {
						// Only stops the spinners; pageIndex keeps its value.
						super.onError(code, error);
						finishLoadMore();
					}

					@Override
					public void onFailure(int code, String msg) {
						super.onFailure(code, msg);
						// A failed load more is retried with the same page next time.
						if (pageIndex > 1) {
							// The check above keeps pageIndex at 1 or more. For example, a failed
							// page-3 request sets it back to 2, and the next load-more asks for 3
							// again.
							pageIndex--;
						}
						finishLoadMore();
					}

					@Override
					protected Class<SelectionList> getHttpClass() {
						// Gives HttpBackLive SelectionList as the response type.
						return SelectionList.class;
					}
				}, R.string.selectionList, map);
	}

}
