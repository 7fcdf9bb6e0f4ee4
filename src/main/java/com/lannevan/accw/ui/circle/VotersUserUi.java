/*
 * Shows a titled screen with a back button and a voter list in an XRecyclerView. The list holds
 * five empty strings and convert binds nothing, so the screen shows five copies of the row layout
 * exactly as the layout defines them.
 */
package com.lannevan.accw.ui.circle;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.base.BaseRecyclerAdapter;
import com.lannevan.accw.base.BaseViewHolder;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.expand.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

public class VotersUserUi extends SuperActivity {
    @BindView(R.id.rlv_fs)
    XRecyclerView rlv_fs;
    
    @Override
    protected void initData () {
        super.initData();
        setTitle("投票人员");
        setBackBtn();
        // The five entries set the row count; convert never reads their empty text.
        ArrayList<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<String>(this, R.layout.item_voters_user, list) {
            @Override
            public void convert ( BaseViewHolder holder, String s ) {
            }
        };
        rlv_fs.setLayoutManager(new LinearLayoutManager(this));
        rlv_fs.setAdapter(adapter);
        
        
    }
    
    @Override
    protected int getLayoutId () {
        return R.layout.activity_voters_user;
    }
}
