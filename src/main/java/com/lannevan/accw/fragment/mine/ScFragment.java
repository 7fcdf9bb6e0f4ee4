/*
 * Lists MyScBean items in a two-column staggered grid, with an empty image shown in place of the
 * grid when there are none. initData creates the presenter, requests page 1 with page size 1000,
 * and builds the adapter; onResume sends the same request again. Results return through getScList,
 * which switches visibility and hands the list to the adapter. A tap on an item either opens the
 * user's profile or, depending on the item's type, opens one of three detail screens, each keyed
 * by an "id" string.
 */
package com.lannevan.accw.fragment.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.ScAdapter;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.mine.MyScBean;
import com.lannevan.accw.presenter.mine.MyCatP;
import com.lannevan.accw.ui.circle.DynamicDetailsUI;
import com.lannevan.accw.ui.circle.LongEssayDetailsUI;
import com.lannevan.accw.ui.circle.VideoUI;
import com.lannevan.accw.ui.mine.OtherInfoUI;

import java.util.List;

public class ScFragment extends SuperFragment implements MyCatP.ScFace {
    @BindView(R.id.rlv_sc)
    RecyclerView rlvSc;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private MyCatP myCatP;
    private ScAdapter scAdapter;
    /**
     * Both values are sent as strings. pageNum stays 1, so every request asks for the same first
     * 1000 items.
     */
    private int pageNum=1;
    private int pageSize=1000;

    @Override
    protected void initData() {
        super.initData();
        myCatP = new MyCatP(this, activity);
        myCatP.getScList(""+pageNum,""+pageSize);
    // getScList calls scAdapter.setList, so the adapter has to exist before the first result is
    // delivered.
    initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        myCatP.getScList(""+pageNum,""+pageSize);
    }

    private void initAdapter() {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        rlvSc.setLayoutManager(manager);
        scAdapter = new ScAdapter();
        scAdapter.setActivity(activity);
        rlvSc.setAdapter(scAdapter);
        scAdapter.setOnItem(new ScAdapter.OnItem() {
            @Override
            public void onClick(int position) {
               // Reads the adapter's current list at tap time, so the position indexes whatever
               // list setList last stored.
               List<MyScBean> list = scAdapter.getList();
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", "" + list.get(position).getUserid());
                    startActivity(OtherInfoUI.class, bundle);

            }
        });
        scAdapter.setOnItemclick(new ScAdapter.OnItemclick() {
            @Override
            public void onClick(int i) {
                List<MyScBean> list = scAdapter.getList();
                int type = list.get(i).getType();
                Bundle bundle = new Bundle();
                // Type 1 opens DynamicDetailsUI, type 2 VideoUI and type 3 LongEssayDetailsUI. Any
                // other type opens nothing.
                switch (type) {
                    case 1:
                        bundle.putString("id", "" + list.get(i).getId());
                        startActivity(DynamicDetailsUI.class, bundle);
                        break;
                    case 2:
                        bundle.putString("id", "" + list.get(i).getId());
                        startActivity(VideoUI.class, bundle);
                        break;
                    case 3:
                        bundle.putString("id", "" + list.get(i).getId());
                        startActivity(LongEssayDetailsUI.class, bundle);
                        break;
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sc;
    }

    @Override
    public void getScList(List<MyScBean> list) {
        // An empty result hides the grid without calling setList, so the adapter keeps its
        // previous items behind the empty image.
        if (list.size() > 0) {
            ivEmpty.setVisibility(View.GONE);
            rlvSc.setVisibility(View.VISIBLE);
            scAdapter.setList(list);
        } else {
            ivEmpty.setVisibility(View.VISIBLE);
            rlvSc.setVisibility(View.GONE);
        }
    }
}
