/*
 * Lists the user's saved addresses and lets them pick, delete, edit or mark one as default, or add
 * a new one. The list is fetched through AddressP on every resume, so returning from the add or
 * edit screen shows fresh data. A delete or set-default request reloads the list again once it
 * succeeds. Tapping a row ends the screen and returns that row's bean under the key addressBean.
 */
package com.lannevan.accw.ui.mall.address;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.main.AddressAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.main.AddressListBean;
import com.lannevan.accw.presenter.main.AddressP;

import java.util.List;

public class AddressChoiceUI extends SuperActivity implements AddressP.ListFace {

    @BindView(R.id.rv_address)
    RecyclerView rv_address;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private AddressAdapter<AddressListBean> mAdapter;
    private AddressP addressP;

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is created on the first resume rather than in initData, and getAddressList
        // runs on each resume after that.
        if (addressP == null)
            addressP = new AddressP(this, activity);
        addressP.getAddressList();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        initAdapter();
        setTitle("我的地址");
    }

    @OnClick(R.id.ll_address_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address_add:
                // Add and edit both open with request code 111; when they close, the list is
                // refreshed by onResume.
                startActivityForResult(AddressAddUI.class, null, true, 111);
                break;
        }
    }

    private void initAdapter() {
        LinearLayoutManager linearManager = new LinearLayoutManager(activity);
        linearManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_address.setLayoutManager(linearManager);
        mAdapter = new AddressAdapter<>();
        mAdapter.setActivity(activity);
        rv_address.setAdapter(mAdapter);
        // 选中
        mAdapter.setItemOnclick(new AddressAdapter.ItemOnclick() {
            @Override
            public void setItemOnclick(AddressListBean bean) {
                // The chosen address goes back to the caller as a Serializable under addressBean.
                Bundle bundle = new Bundle();
                bundle.putSerializable("addressBean", bean);
                finishActivityForResult(bundle);
            }
        });
        // 删除
        mAdapter.setDeleteClick(new AddressAdapter.DeleteClick() {
            @Override
            public void setDeleteClick(AddressListBean bean) {
                // The id is sent as a string; the list reloads in putDeleteSuccess.
                addressP.putAddressDelete(bean.getId() + "");
            }
        });
        // 编辑
        mAdapter.setEditClick(new AddressAdapter.EditClick() {
            @Override
            public void setEditClick(AddressListBean bean) {
                Bundle bundle_ = new Bundle();
                bundle_.putSerializable("addressBean", bean);
                // The edit screen receives the bean under the same addressBean key that is used to
                // return a choice.
                startActivityForResult(AddressEditUI.class, bundle_, true, 111);
            }
        });
        // 设置默认
        mAdapter.setDefaultClick(new AddressAdapter.DefaultClick() {
            @Override
            public void setDefaultClick(AddressListBean bean) {
                addressP.putAddressDefault(bean.getId() + "");
            }
        });
    }

    @Override
    public void putDeleteSuccess(String message) {
        makeText("地址删除成功");
        addressP.getAddressList();
    }

    @Override
    public void putDefaultSuccess(String message) {
        makeText("地址设为默认成功");
        addressP.getAddressList();
    }

    @Override
    public void getAddressSuccess(List<AddressListBean> mListBean) {
        // A null list is ignored and the old rows stay. An empty list still reaches the adapter,
        // and then the no-data layout replaces the RecyclerView. Any non-empty list shows the
        // RecyclerView and hides the placeholder.
        if (mListBean != null) {
            mAdapter.setList(mListBean);
            if (mListBean.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
                rv_address.setVisibility(View.GONE);
            } else {
                ll_nodata.setVisibility(View.GONE);
                rv_address.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        // Back calls activityFinish. Other keys reach default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_choice;
    }
}
