/*
 * Lists a user's pets in one of two modes chosen by the "type" extra. Type 2 shows another user's
 * pets and hides the create button; any other value shows the user's own pets with the button
 * visible. PetP fetches the list in initData and again on every onResume, then calls
 * getPetListSuccess, which switches between the RecyclerView and an empty-state image. Tapping a
 * row opens the own-pet or the other-pet detail page with that pet's id, depending on type.
 */
package com.lannevan.accw.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.MyCwListAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.mine.MyCwListBean;
import com.lannevan.accw.presenter.mine.PetP;
import com.lannevan.accw.ui.mine.persnol.CreateCwcwUI;
import com.lannevan.accw.ui.mine.persnol.MyCwUI;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCwListUI extends SuperActivity implements PetP.PetListFace {

    @BindView(R.id.rlv_cw)
    RecyclerView rlvCw;

    @BindView(R.id.btn_creat)
    Button btnCreat;

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    private MyCwListAdapter listAdapter;

    private PetP petP;
    private String userId = "";
    /**
     * Paging is fixed at page 1 with a size of 1000, so the whole list is requested in a single
     * call.
     */
    private int pageNum = 1;
    private int pageSize = 1000;

    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_cw_list;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, type stays 0, so neither title is set and row taps do nothing,
            // because only cases 1 and 2 open a page.
            type = bundle.getInt("type");
            userId = bundle.getString("userId");
            if (type == 2){
                setTitle("TA的宠物");
                btnCreat.setVisibility(View.GONE);
            } else {
                setTitle("我的宠物");
                btnCreat.setVisibility(View.VISIBLE);
            }
        }

        petP = new PetP(this, activity);
        petP.getPetList(pageNum + "", userId, pageSize + "");

        initAdapter();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on each resume lets the list show pets that were added or changed on
        // pages opened from here, such as CreateCwcwUI.
        petP.getPetList(pageNum + "", userId, pageSize + "");
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvCw.setLayoutManager(layoutManager);
        listAdapter = new MyCwListAdapter();
        listAdapter.setActivity(activity);
        rlvCw.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter's current list is read at tap time, so the position maps to the pet
                // shown in that row.
                ArrayList<MyCwListBean> list = listAdapter.getList();
                Bundle bundle = new Bundle();
                switch (type) {
                    case 1://我的宠物列表
                        bundle.putString("petId", list.get(position).getId());
                        startActivity(MyCwUI.class, bundle);
                        break;
                    case 2://TA的宠物
                        bundle.putString("petId", list.get(position).getId());
                        startActivity(OtherPetUI.class, bundle);
                        break;
                }
            }
        });
    }


    @OnClick(R.id.btn_creat)
    public void onViewClicked() {
        startActivity(CreateCwcwUI.class, null);
    }

    @Override
    public void getPetListSuccess(List<MyCwListBean> list) {
        Log.e("TAG", "getPetListSuccess: " + list.toString());
        // An empty result hides the RecyclerView and shows the empty image without calling
        // setList, so the adapter keeps any earlier items while hidden.
        if (list.size() > 0) {
            rlvCw.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
            listAdapter.setList(list);
        } else {
            rlvCw.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.VISIBLE);
        }
    }
}
