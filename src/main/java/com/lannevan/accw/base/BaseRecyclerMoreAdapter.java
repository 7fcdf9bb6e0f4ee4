/*
 * Extends a library adapter with typed appending: moveList adds a batch at the end and notifies
 * only the inserted range, and getList returns the inherited list cast to ArrayList.
 */
package com.lannevan.accw.base;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerMoreAdapter<T> extends com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter {

    public void moveList(List<T> list) {
        if (this.list == null){
            this.list = new ArrayList<>();
        }
        int position = this.list.size();
        if (list != null && list.size()!=0){
            this.list.addAll(list);
            notifyItemRangeInserted(position,list.size());
        }
    }

    @Override
    public ArrayList<T> getList(){
        return (ArrayList)this.list;
    }

}
