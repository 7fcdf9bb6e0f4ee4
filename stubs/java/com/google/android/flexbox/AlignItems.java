// Stand-in for flexbox-layout (com.google.android.flexbox): the served build is for androidx's
// RecyclerView, this app's is android.support.v7's. How a FlexboxLayoutManager sizes items across a line.
package com.google.android.flexbox;

public interface AlignItems {
    /** Each item is made as high as the highest item of its line. */
    int STRETCH = 4;
}
