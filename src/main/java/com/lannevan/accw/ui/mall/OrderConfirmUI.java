/*
 * Runs the order confirmation page. After setup it asks AddressP for the pay address, and when
 * setAddressSuccess is called back it fills the three address text views. A tap on the address row
 * opens AddressChoiceUI for a result, and the returned address replaces the shown one through the
 * same showAddress. The goods list gets a vertical layout and a new PayGoodAdapter, which is given
 * no items here.
 */
package com.lannevan.accw.ui.mall;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mall.PayGoodAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.main.AddressListBean;
import com.lannevan.accw.presenter.main.AddressP;
import com.lannevan.accw.ui.mall.address.AddressChoiceUI;
import com.lannevan.accw.utils.RecyclerViewUtil;

/**
 * 确认订单：收货地址（先显示默认地址，点击从"我的地址"里选）和待付款商品列表
 */
public class OrderConfirmUI extends SuperActivity implements AddressP.PayaddrFace {
    /**
     * Request code that links the address picker's result back to onActivityResult.
     */
    private static final int REQUEST_ADDRESS = 111;

    @BindView(R.id.tv_address_name)
    TextView tv_address_name;
    @BindView(R.id.tv_address_phone)
    TextView tv_address_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.rv_goods)
    RecyclerViewUtil rv_goods;
    private PayGoodAdapter<Object> payGoodAdapter;
    private AddressP addressP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("确认订单");
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_goods.setLayoutManager(manager);
        payGoodAdapter = new PayGoodAdapter<>();
        payGoodAdapter.setActivity(activity);
        rv_goods.setAdapter(payGoodAdapter);
        // Passing this makes the presenter report back through setAddressSuccess or
        // setAddressFail.
        addressP = new AddressP(this, activity);
        addressP.getPayaddress();
    }

    @Override
    public void setAddressSuccess(AddressListBean bean) {
        showAddress(bean);
    }

    @Override
    public void setAddressFail() {
        // No default address: the prompt to choose one stays.
    }

    private void showAddress(AddressListBean bean) {
        tv_address_name.setText(bean.getName());
        tv_address_phone.setText(bean.getPhone());
        // The four parts are joined with no separator, so the values "X", "Y", "Z" and "12" are
        // shown as "XYZ12".
        tv_address.setText(bean.getPname() + bean.getCname() + bean.getAname() + bean.getAddress());
    }

    @OnClick(R.id.ll_address)
    public void onViewClicked() {
        startActivityForResult(AddressChoiceUI.class, null, REQUEST_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AddressChoiceUI returns the tapped address under "addressBean".
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK) {
            // Runs only for this request code with RESULT_OK, so a cancelled picker or any other
            // request code leaves the shown address unchanged.
            showAddress((AddressListBean) data.getSerializableExtra("addressBean"));
        }
    }
}
