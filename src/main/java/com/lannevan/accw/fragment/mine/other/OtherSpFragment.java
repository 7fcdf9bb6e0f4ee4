/*
 * Shows another user's videos in a vertical RecyclerView backed by SpAdapter, which is set up in
 * initData when the base class calls it.
 */
package com.lannevan.accw.fragment.mine.other;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.SpAdapter;
import com.lannevan.accw.base.SuperFragment;

/**
 * 他人的视频
 */
@SuppressLint("ValidFragment")
public class OtherSpFragment extends SuperFragment {

    @BindView(R.id.rlv_sp)
    RecyclerView rlvSp;
    /**
     * This is set only through the one-argument constructor and is not stored in the fragment's
     * arguments.
     */
    private String userId="";


    private SpAdapter spAdapter;

    /**
     * The ValidFragment lint check is suppressed for this non-default constructor. The no-argument
     * constructor is the one the system uses to re-create the fragment.
     */
    public OtherSpFragment(String userId) {
        this.userId=userId;
    }

    public OtherSpFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_sp;
    }

    @Override
    protected void initData() {
        super.initData();
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvSp.setLayoutManager(linearLayoutManager);
        spAdapter=new SpAdapter();
        spAdapter.setActivity(activity);
        rlvSp.setAdapter(spAdapter);
    }


}
