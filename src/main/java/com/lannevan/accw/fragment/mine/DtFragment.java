/*
 * Shows one user's posts in a two-column staggered grid, or an empty image when there are none.
 * initData creates the MyCatP presenter, requests page 1 with up to 1000 posts for userId and
 * builds the adapter; onResume requests the same page again. Results come back through getDtList.
 * userId comes from the constructor and can be replaced by a String event delivered through
 * EventBus, which the next request then uses. Tapping a post opens a details screen chosen by the
 * post's type.
 */
package com.lannevan.accw.fragment.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.DtAdapter;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.mine.MyDtBean;
import com.lannevan.accw.presenter.mine.MyCatP;
import com.lannevan.accw.ui.circle.DynamicDetailsUI;
import com.lannevan.accw.ui.circle.LongEssayDetailsUI;
import com.lannevan.accw.ui.circle.VideoUI;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class DtFragment extends SuperFragment implements MyCatP.DtFace {
    @BindView(R.id.rlv_dt)
    RecyclerView rlvDt;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private MyCatP myCatP;
    private int pageNum = 1;
    private DtAdapter dtAdapter;
    private int pageSize = 1000;
    /**
     * Empty unless it is set by the constructor or by getUserId.
     */
    private String userId = "";

    public DtFragment(String userId) {
        this.userId = userId;
    }

    public DtFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dt;
    }

    /**
     * EventBus matches subscribers by event type, so any posted String reaches this method on the
     * main thread. It only stores the value and does not reload the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserId(String userId) {
        this.userId = userId;
    }

    @Override
    protected void initData() {
        super.initData();
        myCatP = new MyCatP(this, activity);
        myCatP.getDtList("" + pageNum, "" + pageSize, userId);
        initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses whatever userId holds at this moment, including a value received through getUserId.
        myCatP.getDtList("" + pageNum, "" + pageSize, userId);
    }

    private void initAdapter() {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        rlvDt.setLayoutManager(manager);
        dtAdapter = new DtAdapter();
        dtAdapter.setActivity(activity);
        rlvDt.setAdapter(dtAdapter);
        dtAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ArrayList<MyDtBean> list = dtAdapter.getList();
                int type = list.get(position).getType();//类型 1 普通  2 视频  3 长贴
                Bundle bundle = new Bundle();
                // Each known type passes the post id under "id". Any other type value matches no
                // case, and the tap does nothing.
                switch (type) {
                    case 1:
                        bundle.putString("id", "" + list.get(position).getId());
                        startActivity(DynamicDetailsUI.class, bundle);
                        break;
                    case 2:
                        bundle.putString("id", "" + list.get(position).getId());
                        startActivity(VideoUI.class, bundle);
                        break;
                    case 3:
                        bundle.putString("id", "" + list.get(position).getId());
                        startActivity(LongEssayDetailsUI.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void getDtList(List<MyDtBean> list) {
        Log.e("TAG", "getMyCatCountSuccess: " + list.toString());
        // An empty list hides the grid and shows ivEmpty, and setList is not called, so the
        // adapter keeps its previous list.
        if (list.size() > 0) {
            rlvDt.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
            dtAdapter.setList(list);
        } else {
            rlvDt.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.VISIBLE);
        }
    }
}
