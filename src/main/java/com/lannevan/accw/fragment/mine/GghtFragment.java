/*
 * Shows a user's topic list in a vertical RecyclerView, or an empty image when the presenter
 * returns no topics. The list is requested once in initData, page 1 for userId, and is not
 * reloaded on resume. Results arrive in getTopicSucccess, while the follow-list callback that
 * ListP.FllowFace requires does nothing here.
 */
package com.lannevan.accw.fragment.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.GzhtAdapter;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.mine.MyFllowBean;
import com.lannevan.accw.bean.mine.MyTopicBean;
import com.lannevan.accw.presenter.mine.ListP;

import java.util.List;

@SuppressLint("ValidFragment")
public class GghtFragment extends SuperFragment implements ListP.FllowFace {
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private GzhtAdapter gzhtAdapter;
    private ListP listP;
    private String userId = "";
    private int pageNum = 1;

    public GghtFragment(String userId) {
        this.userId = userId;
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        // Storing userId in the arguments as well lets initData read it back even when the
        // fragment is rebuilt through the no-argument constructor.
        setArguments(bundle);
    }

    public GghtFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zght;
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            // Bundle.getString gives null if the key is absent, but arguments made by the other
            // constructor always contain it.
            userId = getArguments().getString("userId");
        }
        listP = new ListP(this, activity);
        // Only the page number is sent, and it stays 1.
        listP.getTopicList("" + pageNum,userId);
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv.setLayoutManager(manager);
        gzhtAdapter = new GzhtAdapter();
        gzhtAdapter.setActivity(activity);
        rlv.setAdapter(gzhtAdapter);
    }

    @Override
    public void getTopicSucccess(List<MyTopicBean> list) {
        if (list.size() > 0) {
            ivEmpty.setVisibility(View.GONE);
            rlv.setVisibility(View.VISIBLE);
            gzhtAdapter.setList(list);
        } else {
            ivEmpty.setVisibility(View.VISIBLE);
            rlv.setVisibility(View.GONE);
        }
    }

    @Override
    public void getFllowSuccess(List<MyFllowBean> list) {

    }
}
