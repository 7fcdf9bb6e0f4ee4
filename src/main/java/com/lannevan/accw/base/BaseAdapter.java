/*
 * Declares two change callbacks: one for all data, one taking an int.
 */
package com.lannevan.accw.base;

public interface BaseAdapter {
    void notifyChangedAdapter();
    void notifyItemChangedAdapter(int itemount);
}
