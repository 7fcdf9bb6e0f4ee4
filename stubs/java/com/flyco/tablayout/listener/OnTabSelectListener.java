// Stand-in for FlycoTabLayout (com.flyco.tablayout), not served here: tab taps of both tab layouts.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** A tap on a tab that was not the current one. */
    void onTabSelect(int position);

    /** A tap on the tab that is already current. */
    void onTabReselect(int position);
}
