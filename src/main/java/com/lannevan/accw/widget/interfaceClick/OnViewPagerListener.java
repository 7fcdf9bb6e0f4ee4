package com.lannevan.accw.widget.interfaceClick;

/**
 * Page events of a ViewPagerLayoutManager.
 */
public interface OnViewPagerListener {

    /**
     * The first page has been laid out.
     */
    void onInitComplete();

    /**
     * A page left the screen. isRelease is true when the list moved forward past it.
     */
    void onPageRelease(boolean isRelease, int position);

    /**
     * The list settled on position; isNext is true when it got there by moving forward.
     */
    void onPageSelected(int position, boolean isNext);
}
