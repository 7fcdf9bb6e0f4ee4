/*
 * Shows the items the user has liked in a two-column staggered grid, with data from MyCatP.
 * initData creates the presenter, asks for page 1 with up to 1000 items and builds the adapter.
 * onResume asks again, so the list reloads each time the fragment comes back. Results arrive in
 * getZgList, which switches between the grid and the empty image. One adapter callback opens
 * OtherInfoUI with the item's userid; the other opens a detail screen chosen by the item's type.
 */
package com.lannevan.accw.fragment.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.ZgAdapter;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.mine.MyZgBean;
import com.lannevan.accw.presenter.mine.MyCatP;
import com.lannevan.accw.ui.circle.DynamicDetailsUI;
import com.lannevan.accw.ui.circle.LongEssayDetailsUI;
import com.lannevan.accw.ui.circle.VideoUI;
import com.lannevan.accw.ui.mine.OtherInfoUI;

import java.util.List;

/**
 * 我赞过的内容：两列瀑布流，没有内容时显示空白图
 */
public class ZgFragment extends SuperFragment implements MyCatP.ZgFace {
    @BindView(R.id.rlv_zg)
    RecyclerView rlvZg;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    private MyCatP myCatP;
    private ZgAdapter zgAdapter;
    private int pageNum = 1;
    /**
     * Page 1 with size 1000 loads everything in one request, as in ScFragment.
     */
    private int pageSize = 1000;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zg;
    }

    @Override
    protected void initData() {
        super.initData();
        myCatP = new MyCatP(this, activity);
        // Both numbers go to MyCatP as strings, here "1" and "1000".
        myCatP.getZgList("" + pageNum, "" + pageSize);
        initAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the same request on every resume, so likes added or removed on other screens
        // show up on return.
        myCatP.getZgList("" + pageNum, "" + pageSize);
    }

    private void initAdapter() {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rlvZg.setLayoutManager(manager);
        zgAdapter = new ZgAdapter();
        zgAdapter.setActivity(activity);
        rlvZg.setAdapter(zgAdapter);
        zgAdapter.setOnItem(new ZgAdapter.OnItem() {
            @Override
            public void onClick(int position) {
                // Reads the adapter's current list so that position matches the displayed row; the
                // userid is passed as a string under "userId".
                List<MyZgBean> list = zgAdapter.getList();
                Bundle bundle = new Bundle();
                bundle.putString("userId", "" + list.get(position).getUserid());
                startActivity(OtherInfoUI.class, bundle);
            }
        });
        zgAdapter.setOnItemclick(new ZgAdapter.OnItemclick() {
            @Override
            public void onClick(int position) {
                List<MyZgBean> list = zgAdapter.getList();
                Bundle bundle = new Bundle();
                // The item id goes as a string under "id" to each of the three detail screens.
                bundle.putString("id", "" + list.get(position).getId());
                // 1 动态，2 视频，3 文章; any other type opens nothing.
                switch (list.get(position).getType()) {
                    case 1:
                        startActivity(DynamicDetailsUI.class, bundle);
                        break;
                    case 2:
                        startActivity(VideoUI.class, bundle);
                        break;
                    case 3:
                        startActivity(LongEssayDetailsUI.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void getZgList(List<MyZgBean> list) {
        // On an empty list the grid is hidden and ivEmpty shown; the adapter keeps its previous
        // list, which is only hidden.
        if (list.size() > 0) {
            ivEmpty.setVisibility(View.GONE);
            rlvZg.setVisibility(View.VISIBLE);
            zgAdapter.setList(list);
        } else {
            ivEmpty.setVisibility(View.VISIBLE);
            rlvZg.setVisibility(View.GONE);
        }
    }
}
