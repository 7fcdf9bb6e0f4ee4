/*
 * Shows another user's items in a two-column staggered grid and opens the matching details screen
 * on tap. initData restores the user id from the arguments, has an OtherP presenter request page 1
 * with up to 1000 items, then builds DtAdapter. The presenter answers through getDtListSyccess,
 * which hands a non-empty list to the adapter. A tap reads the item's type from the adapter's
 * current list to pick the screen.
 */
package com.lannevan.accw.fragment.mine.other;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.DtAdapter;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.mine.MyDtBean;
import com.lannevan.accw.presenter.mine.OtherP;
import com.lannevan.accw.ui.circle.DynamicDetailsUI;
import com.lannevan.accw.ui.circle.LongEssayDetailsUI;
import com.lannevan.accw.ui.circle.VideoUI;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class OthetDtFragment extends SuperFragment implements OtherP.DtFace {

    public String userId = "";
    @BindView(R.id.rlv_dt)
    RecyclerView rlvDt;

    private DtAdapter dtAdapter;
    private OtherP otherP;
    private int page = 1;
    private int size = 1000;

    /**
     * The user id comes only through this constructor, which also keeps it in the arguments for a
     * re-created fragment; the ValidFragment lint check is suppressed for it.
     */
    public OthetDtFragment(String userId) {
        this.userId = userId;
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        setArguments(bundle);
    }

    public OthetDtFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_othet_dt;
    }

    @Override
    protected void initData() {
        super.initData();
        // The id is read back from the arguments so that a fragment re-created through the
        // no-argument constructor still gets the id the other constructor stored.
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
        }
        otherP = new OtherP(this, activity);
        // Arguments are page, size, then user id, all as strings: "1", "1000" and the id.
        otherP.getOtherDt(page + "", size + "", userId);
        initAdapter();
    }

    private void initAdapter() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // The grid is already vertical from its constructor, so this call sets the same value
        // again.
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        rlvDt.setLayoutManager(staggeredGridLayoutManager);
        dtAdapter = new DtAdapter();
        dtAdapter.setActivity(activity);
        rlvDt.setAdapter(dtAdapter);
        dtAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ArrayList<MyDtBean> list = dtAdapter.getList();
                int type = list.get(position).getType();
                Bundle bundle = new Bundle();
                // Type 1 goes to DynamicDetailsUI, 2 to VideoUI and 3 to LongEssayDetailsUI, each
                // with the item id as "id". An unknown type opens nothing.
                switch (type) {
                    case 1://动态
                        bundle.putString("id", list.get(position).getId() + "");
                        startActivity(DynamicDetailsUI.class, bundle);
                        break;
                    case 2://视频
                        bundle.putString("id", list.get(position).getId() + "");
                        startActivity(VideoUI.class, bundle);
                        break;
                    case 3://文章
                        bundle.putString("id", list.get(position).getId() + "");
                        startActivity(LongEssayDetailsUI.class, bundle);
                        break;
                }
            }
        });

    }

    @Override
    public void getDtListSyccess(List<MyDtBean> myDtBeans) {
        Log.e("TAG", "getDtListSyccess: "+myDtBeans.toString() );
        // An empty result does not call setList, so the adapter keeps what it had. For example, 5
        // items go to setList, while 0 items change nothing.
        if (myDtBeans.size() > 0) {
            dtAdapter.setList(myDtBeans);
        }
    }
}
