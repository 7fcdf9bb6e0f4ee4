/*
 * Shows the grade page: it sets a back button and a title, and attaches a JfAdapter to the rlv_jf
 * list.
 */
package com.lannevan.accw.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.JfAdapter;
import com.lannevan.accw.base.SuperActivity;

public class MyGradeUI extends SuperActivity {

    @BindView(R.id.rlv_jf)
    RecyclerView rlvJf;

    private JfAdapter jfAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_grade;
    }

    @Override
    protected void initData() {
        super.initData();
        initAdapter();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("我的等级");
    }

    private void initAdapter() {
        // The list scrolls vertically, and the adapter receives the activity before it is
        // attached.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvJf.setLayoutManager(layoutManager);
        jfAdapter = new JfAdapter();
        jfAdapter.setActivity(activity);
        rlvJf.setAdapter(jfAdapter);
    }
}
