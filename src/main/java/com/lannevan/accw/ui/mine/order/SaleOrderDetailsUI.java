/*
 * Holds the after-sale order detail screen: it binds many labels, buttons and layouts, and sets up
 * a pull-to-refresh container with loading more turned off and a vertical goods list with an
 * OrderSaleGoodsAdapter. It also registers itself on the default EventBus. Setup is split across
 * the two base hooks: codeLogic configures refresh and the back button, and initData registers for
 * events and builds the list. createView builds one configured AuditProgressView and returns it to
 * its caller.
 */
package com.lannevan.accw.ui.mine.order;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.order.OrderSaleGoodsAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.eventbus.EventBusType;
import com.lannevan.accw.utils.RecyclerViewUtil;
import com.lannevan.accw.utils.RefreshUtils;
import com.lannevan.accw.widget.AuditProgressView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements OnRefreshListener so this activity itself receives pull-to-refresh events from
 * mSmartRefresh.
 */
public class SaleOrderDetailsUI extends SuperActivity implements  OnRefreshListener {


    @BindView(R.id.rv_goods_list)
    RecyclerViewUtil rv_goods_list;
    private OrderSaleGoodsAdapter goodsAdapter;
    @BindView(R.id.ll_audit_content)
    LinearLayout ll_audit_content;
    @BindView(R.id.iv_order_status)
    ImageView iv_order_status;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.tv_applycode)
    TextView tv_applycode;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_applytime)
    TextView tv_applytime;
    @BindView(R.id.tv_returntype)
    TextView tv_returntype;
    @BindView(R.id.tv_returnreason)
    TextView tv_returnreason;
    @BindView(R.id.tv_servicetype)
    TextView tv_servicetype;
    @BindView(R.id.tv_returnrecaddress)
    TextView tv_returnrecaddress;
    @BindView(R.id.tv_returncontact)
    TextView tv_returncontact;
    @BindView(R.id.tv_returnrecphone)
    TextView tv_returnrecphone;
    @BindView(R.id.tv_reture_price)
    TextView tv_reture_price;
    @BindView(R.id.tv_reture_zh)
    TextView tv_reture_zh;
    @BindView(R.id.tv_payprice)
    TextView tv_payprice;
    @BindView(R.id.tv_slae_des)
    TextView tv_slae_des;
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;//刷新加载
    @BindView(R.id.tv_del_btn)
    TextView tv_del_btn;
    @BindView(R.id.tv_scdh_btn)
    TextView tv_scdh_btn;
    @BindView(R.id.tv_cancel_sale_btn)
    TextView tv_cancel_sale_btn;
    @BindView(R.id.tv_comfirmreceive_btn)
    TextView tv_comfirmreceive_btn;
    @BindView(R.id.lin_return_finsh)
    LinearLayout lin_return_finsh;
    @BindView(R.id.lin_logistics)
    LinearLayout lin_logistics;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.rl_returncontact)
    RelativeLayout rl_returncontact;
    @BindView(R.id.tv_shop_address)
    TextView tv_shop_address;

    private String orderid = "";

    @Override
    protected void initData() {
        super.initData();
        // EventBus delivers events only to registered subscribers, and register throws if the
        // class has no public @Subscribe method; onEvent meets that rule.
        EventBus.getDefault().register(this);
        intiadaptr();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        RefreshUtils.initRefresh(this, mSmartRefresh, new int[]{R.color.color999999, R.color.color999999});
        // Load-more is turned off so the container offers only pull-down refresh, which is passed
        // to onRefresh through the listener set next.
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(this);
        setBackBtn();
    }


    @Override
    protected void gotoClick() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Copies the step count, the two completion flags, the first and last step flags and the label
     * onto a new AuditProgressView that uses this activity as its context. The view is returned
     * unattached, so the caller must add it to a parent before it appears.
     */
    public AuditProgressView createView(
            final int stepCount,
            final boolean isCurrentComplete,
            final boolean isNextComplete,
            final boolean isFirstStep,
            final boolean isLastStep,
            final String text) {

        AuditProgressView auditProgressView = new AuditProgressView(this);
        auditProgressView.setStepCount(stepCount);
        auditProgressView.setIsCurrentComplete(isCurrentComplete);
        auditProgressView.setIsNextComplete(isNextComplete);
        auditProgressView.setIsFirstStep(isFirstStep);
        auditProgressView.setIsLastStep(isLastStep);
        auditProgressView.setText(text);
        return auditProgressView;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_sale_detalis;
    }

    private void intiadaptr() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_goods_list.setLayoutManager(manager);
        goodsAdapter = new OrderSaleGoodsAdapter();
        goodsAdapter.setActivity(this);
        rv_goods_list.setAdapter(goodsAdapter);

    }

    /**
     * EventBus finds this method through the annotation and calls it for each posted EventBusType
     * while the activity is registered, by default on the posting thread.
     */
    @Subscribe
    public void onEvent(EventBusType event) {
        event.getStatus();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * One handler serves all six ids; the view binding attaches a debouncing listener to each of
     * them.
     */
    @OnClick({ R.id.tv_del_btn, R.id.tv_scdh_btn,R.id.tv_cancel_sale_btn,R.id.tv_comfirmreceive_btn,R.id.lin_logistics,R.id.iv_back})
    public void onclick(View v) {
        v.getId();
    }

}
