/*
 * Shows the user's bound bank cards in a vertical list and opens the card-binding screen from its
 * button. initData creates the BankP presenter with this activity as its ListFace, requests page 1
 * and sets up the adapter. The presenter hands rows back through getBankList(List), which fills
 * the adapter. onRestart asks for the same page again, so the list is refreshed on return from the
 * binding screen.
 */
package com.lannevan.accw.ui.mine.accout;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.BankListAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.mine.BankListBean;
import com.lannevan.accw.presenter.mine.BankP;

import java.util.List;

/**
 * 绑定银行卡列表
 */
public class BindingBankListUI extends SuperActivity implements BankP.ListFace {

    @BindView(R.id.rlv_bank)
    RecyclerView rlvBank;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private BankP bankP;
    /**
     * Sent as a string page number; nothing in this class changes it from 1, so every request asks
     * for the first page.
     */
    private int pageNum = 1;
    private BankListAdapter listAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_bank_list;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("绑定银行卡");
    }

    @Override
    protected void initData() {
        super.initData();
        bankP = new BankP(this, activity);
        // getBankList(List) writes to listAdapter, so initAdapter must have run before the
        // presenter delivers rows.
        bankP.getBankList(pageNum + "");
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvBank.setLayoutManager(linearLayoutManager);
        listAdapter = new BankListAdapter();
        listAdapter.setActivity(activity);
        rlvBank.setAdapter(listAdapter);
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        startActivity(BindingBankUI.class, null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads page 1 when the user comes back, e.g. after BindingBankUI adds a card and
        // finishes.
        bankP.getBankList(pageNum + "");
    }

    @Override
    public void getBankList(List<BankListBean> data) {
        Log.e("TAG", "getBankList: " + data.toString());
        // An empty list leaves the adapter's current rows as they were rather than clearing them.
        if (data.size() > 0) {
            listAdapter.setList(data);
        }
    }
}
