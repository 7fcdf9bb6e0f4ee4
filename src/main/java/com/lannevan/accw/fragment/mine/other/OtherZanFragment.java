/*
 * Shows items another user has liked in a two-column staggered grid. initData restores the user id
 * from the arguments, asks an OtherP presenter for up to 1000 liked items on page 1, and builds
 * the ZgAdapter. The presenter answers through getDzListSuccess, which fills the adapter. The
 * adapter has two tap callbacks: one opens OtherInfoUI for the user id the item carries, and the
 * other opens a details screen chosen by the item's type.
 */
package com.lannevan.accw.fragment.mine.other;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.ZgAdapter;
import com.lannevan.accw.base.SuperFragment;
import com.lannevan.accw.bean.mine.MyZgBean;
import com.lannevan.accw.presenter.mine.OtherP;
import com.lannevan.accw.ui.circle.DynamicDetailsUI;
import com.lannevan.accw.ui.circle.LongEssayDetailsUI;
import com.lannevan.accw.ui.circle.VideoUI;
import com.lannevan.accw.ui.mine.OtherInfoUI;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class OtherZanFragment extends SuperFragment implements OtherP.DzFace {

    public String userId = "";
    @BindView(R.id.rlv_dz)
    RecyclerView rlvDz;

    private ZgAdapter zgAdapter;
    private OtherP otherP;
    private int page = 1;
    private int size = 1000;

    public OtherZanFragment(String userId) {
        this.userId = userId;
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        setArguments(bundle);
    }

    public OtherZanFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_zan;
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
        }
        otherP = new OtherP(this, activity);
        // Arguments go in the order page, size, user id, all as strings: "1", "1000", then the id.
        otherP.getOtherDz(page + "", size + "", userId);
        initAdapter();
    }

    private void initAdapter() {
        // The grid has two columns laid out vertically. The setOrientation call that follows
        // repeats the orientation already given to the constructor.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        rlvDz.setLayoutManager(staggeredGridLayoutManager);
        zgAdapter = new ZgAdapter();
        zgAdapter.setActivity(activity);
        rlvDz.setAdapter(zgAdapter);
        // OnItem handles taps that open a profile; the tapped item's user id is put under "userId"
        // for OtherInfoUI.
        zgAdapter.setOnItem(new ZgAdapter.OnItem() {
            @Override
            public void onClick(int pos) {
                // This indexes into the adapter's current list, which only getDzListSuccess fills
                // in this class.
                ArrayList<MyZgBean> list = zgAdapter.getList();
                Bundle bundle = new Bundle();
                bundle.putString("userId", list.get(pos).getUserid() + "");
                startActivity(OtherInfoUI.class, bundle);

            }
        });
        zgAdapter.setOnItemclick(new ZgAdapter.OnItemclick() {
            @Override
            public void onClick(int pos) {
                ArrayList<MyZgBean> list = zgAdapter.getList();
                int type = list.get(pos).getType();
                Bundle bundle = new Bundle();
                // Type 1 opens DynamicDetailsUI, 2 opens VideoUI and 3 opens LongEssayDetailsUI,
                // each with the item id under "id". Any other type matches no case, so nothing
                // opens.
                switch (type) {
                    case 1://动态
                        bundle.putString("id", list.get(pos).getId() + "");
                        startActivity(DynamicDetailsUI.class, bundle);
                        break;
                    case 2://视频
                        bundle.putString("id", list.get(pos).getId() + "");
                        startActivity(VideoUI.class, bundle);
                        break;
                    case 3://文章
                        bundle.putString("id", list.get(pos).getId() + "");
                        startActivity(LongEssayDetailsUI.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void getDzListSuccess(List<MyZgBean> myZgBeans) {
        // An empty result leaves whatever the adapter already shows.
        if (myZgBeans.size() > 0) {
            zgAdapter.setList(myZgBeans);
        }
    }

}
