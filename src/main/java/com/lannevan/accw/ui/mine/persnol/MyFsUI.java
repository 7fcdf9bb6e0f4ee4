/*
 * Shows the fans of the user named by the userId extra. initData builds ListP and FollowP with
 * this activity as their callback, requests page one, and sets up the adapter; a tap on a row
 * opens OtherInfoUI, and a tap on the status button follows or unfollows. getFsSuccess receives
 * the result and either fills the list or shows the empty image. A successful follow or unfollow
 * shows a message and requests the same page again, so the list is reloaded.
 */
package com.lannevan.accw.ui.mine.persnol;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.MyFsAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.mine.MyFsBean;
import com.lannevan.accw.presenter.mine.FollowP;
import com.lannevan.accw.presenter.mine.ListP;
import com.lannevan.accw.ui.mine.OtherInfoUI;

import java.util.List;

/**
 * 粉丝列表：点行打开粉丝的主页；状态按钮对"关注"回关，对"好友"取消关注，成功后重新加载。
 */
public class MyFsUI extends SuperActivity implements ListP.FsFace, FollowP.FollowFace {
    @BindView(R.id.rlv_fs)
    RecyclerView rlvFs;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private MyFsAdapter myFsAdapter;
    private ListP listP;
    private FollowP followP;
    /**
     * Sent as a string, and stays 1 because no code here changes it.
     */
    private int pageindex = 1;
    /**
     * Only page 1 is requested, as in GzrFragment.
     */
    private int pagesize = 20;
    /**
     * Stays empty when the activity is opened without extras, and is passed to ListP in every
     * request.
     */
    private String userId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_fs;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("粉丝");
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userId = extras.getString("userId");
        }
        listP = new ListP(this, activity);
        followP = new FollowP(this, activity);
        // initAdapter runs right after this call. getFsSuccess writes to myFsAdapter, so the
        // adapter must exist before the response is delivered.
        listP.getFsList("" + pageindex, "" + pagesize, userId);
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvFs.setLayoutManager(manager);
        myFsAdapter = new MyFsAdapter();
        myFsAdapter.setActivity(activity);
        rlvFs.setAdapter(myFsAdapter);
        myFsAdapter.setOnItem(new MyFsAdapter.OnItem() {
            @Override
            public void onClick(int position) {
                // The list is read from the adapter at tap time, so position indexes the rows last
                // passed to setList.
                List<MyFsBean> list = myFsAdapter.getList();
                Bundle bundle = new Bundle();
                // The id is sent as text, so 42 becomes "42".
                bundle.putString("userId", "" + list.get(position).getUserid());
                startActivity(OtherInfoUI.class, bundle);
            }
        });
        myFsAdapter.setOnItemClick(new MyFsAdapter.OnItemClick() {
            @Override
            public void onClick(int position, TextView tv) {
                List<MyFsBean> list = myFsAdapter.getList();
                MyFsBean bean = list.get(position);
                // 0 is a fan not followed back ("关注"), 1 a friend ("好友").
                if (bean.getIsFriend() == 0) {
                    // Success comes back through putFollowSuccess, which reloads page one.
                    followP.putFollow("" + bean.getUserid(), "1");
                } else {
                    followP.putUnFollow("" + bean.getUserid(), "1");
                }
            }
        });
    }

    @Override
    public void getFsSuccess(List<MyFsBean> list) {
        // An empty result hides the RecyclerView and shows ivEmpty. The adapter keeps its previous
        // rows, because setList is not called in that case.
        if (list.size() > 0) {
            ivEmpty.setVisibility(View.GONE);
            rlvFs.setVisibility(View.VISIBLE);
            myFsAdapter.setList(list);
        } else {
            ivEmpty.setVisibility(View.VISIBLE);
            rlvFs.setVisibility(View.GONE);
        }
    }

    @Override
    public void putFollowSuccess(String content) {
        makeText("关注成功！");
        // Reloads with the same page, size and user, so the isFriend values are fetched again
        // after the change.
        listP.getFsList("" + pageindex, "" + pagesize, userId);
    }

    @Override
    public void putUnFollowSuccess(String content) {
        makeText("取关成功！");
        // An unfollow refreshes in the same way, so a row that was "好友" is read again from the new
        // result.
        listP.getFsList("" + pageindex, "" + pagesize, userId);
    }
}
