/*
 * Address management screen that sets its title and back button, then fills a vertical
 * RecyclerView with a ShdzAdapter that receives this activity. Tapping the add row opens
 * AddressAddUI. initAdapter reads rvAddress, so the view binding must have filled it before
 * initData runs.
 */
package com.lannevan.accw.ui.mine.setting;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.ShdzAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.ui.mall.address.AddressAddUI;

public class ShAddressUI extends SuperActivity {
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.ll_address_add)
    LinearLayout llAddressAdd;
    private ShdzAdapter shdzAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shdz;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        setBackBtn();
        setTitle("地址管理");
    }

    @Override
    protected void initData() {
        super.initData();
        // Adapter setup sits in initData; rvAddress must be bound by then, or setLayoutManager
        // throws NullPointerException.
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAddress.setLayoutManager(linearLayoutManager);
        // A new adapter is created on each call, replacing whatever the list held before.
        shdzAdapter = new ShdzAdapter();
        shdzAdapter.setActivity(activity);
        rvAddress.setAdapter(shdzAdapter);
    }

    @OnClick(R.id.ll_address_add)
    public void onViewClicked() {
        // null passes no extras to the add-address screen.
        startActivity(AddressAddUI.class,null);
    }
}
