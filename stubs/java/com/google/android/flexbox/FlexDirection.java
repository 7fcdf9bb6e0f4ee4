// Stand-in for flexbox-layout (com.google.android.flexbox): the served build is for androidx's
// RecyclerView, this app's is android.support.v7's. The main axis of a FlexboxLayoutManager.
package com.google.android.flexbox;

public interface FlexDirection {
    /** Items go left to right. */
    int ROW = 0;
}
