// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served here: the layout as its
// listeners see it, with only the calls this app makes on it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends a running refresh. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more. */
    RefreshLayout finishLoadMore();

    /** Ends a running load-more and marks that there is nothing more to load. */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
