/*
 * Lists the likes a user has received. initData reads an optional userId extra, requests page 1
 * through ListP, and sets up a vertical RecyclerView with a ZanAdapter. getZanList then shows
 * either the list or an empty-state image. Two item callbacks open other screens: one opens a user
 * profile, and the other opens a detail screen chosen by the item's content type.
 */
package com.lannevan.accw.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.ZanAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.mine.ZanListBean;
import com.lannevan.accw.presenter.mine.ListP;
import com.lannevan.accw.ui.circle.DynamicDetailsUI;
import com.lannevan.accw.ui.circle.LongEssayDetailsUI;
import com.lannevan.accw.ui.circle.VideoUI;

import java.util.ArrayList;
import java.util.List;

/**
 * 赞
 */
public class ZanUI extends SuperActivity implements ListP.ZanFace {
    @BindView(R.id.rlv_zan)
    RecyclerView rlvZan;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Sent as a string built by concatenation, so the first request asks for page "1".
     */
    private int pageNum = 1;
    private ZanAdapter zanAdapter;
    /**
     * Stays empty when the launching intent carries no extras.
     */
    private String userId="";

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("收到的赞");
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            userId = bundle.getString("userId");
        }
        new ListP(this, activity).getZanList("" + pageNum, userId);
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvZan.setLayoutManager(linearLayoutManager);
        zanAdapter = new ZanAdapter<ZanListBean>();
        zanAdapter.setActivity(activity);
        rlvZan.setAdapter(zanAdapter);
        // Both callbacks read the adapter's current list when the click happens, so a position
        // indexes the data most recently passed to setList. This one sends the item's id to
        // OtherInfoUI under the key "userId".
        zanAdapter.setOnItem(position -> {
            ArrayList<ZanListBean> fansListBeans = zanAdapter.getList();
            Bundle bundle = new Bundle();
            bundle.putString("userId", fansListBeans.get(position).getId() + "");
            startActivity(OtherInfoUI.class, bundle);
        });
        zanAdapter.setOnItemClick(position -> {
            ArrayList<ZanListBean> fansListBeans = zanAdapter.getList();
            ZanListBean zanListBean = fansListBeans.get(position);
            int type = zanListBean.getType();
            Bundle bundle = new Bundle();
            // Types other than 1, 2 and 3 match no case, so the click does nothing. Every case
            // passes the item's id under "id"; for example, an item of type 2 with id 57 opens
            // VideoUI with id "57".
            switch (type) {
                case 1://1分享动态（图文） 2分享视频 3分享长文
                    bundle.putString("id", fansListBeans.get(position).getId() + "");
                    startActivity(DynamicDetailsUI.class, bundle);
                    break;
                case 2:
                    bundle.putString("id", fansListBeans.get(position).getId() + "");
                    startActivity(VideoUI.class, bundle);
                    break;
                case 3:
                    bundle.putString("id", fansListBeans.get(position).getId() + "");
                    startActivity(LongEssayDetailsUI.class, bundle);
                    break;
            }
        });
    }

    @Override
    public void getZanList(List<ZanListBean> zanListBeans) {
        // An empty list shows the empty image and hides the RecyclerView without calling setList,
        // so any earlier items stay in the adapter while hidden.
        if (zanListBeans.size() > 0) {
            ivEmpty.setVisibility(View.GONE);
            rlvZan.setVisibility(View.VISIBLE);
            zanAdapter.setList(zanListBeans);
        } else {
            ivEmpty.setVisibility(View.VISIBLE);
            rlvZan.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zan;
    }
}
