package com.lannevan.accw.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The circle screen's pager: a MyViewPager, whose height follows the page on screen.
 */
public class CustomViewPager extends MyViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
