// Stand-in for flexbox-layout (com.google.android.flexbox): the served build is for androidx's
// RecyclerView, this app's is android.support.v7's. Whether a FlexboxLayoutManager wraps its lines.
package com.google.android.flexbox;

public interface FlexWrap {
    /** An item that does not fit on the line starts a new one. */
    int WRAP = 1;
}
