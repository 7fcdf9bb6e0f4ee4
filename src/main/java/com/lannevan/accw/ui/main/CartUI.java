/*
 * Shopping cart screen with two lists: cart items in a vertical list, and recommended goods in a
 * two-column grid. The top-right button toggles between a normal bottom bar and a delete bar, with
 * canDelete recording which one is showing. The two top buttons only change which of them looks
 * selected. Checkout and tapping a recommendation open other screens without passing any data. No
 * items are loaded into either adapter in this class. The back key is intercepted and handed to
 * ExitUtil.
 */
package com.lannevan.accw.ui.main;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.cart.CartAdapter;
import com.lannevan.accw.adapter.cart.CartTjspAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.bean.mall.GoodListBean;
import com.lannevan.accw.ui.mall.GoodDetailUI;
import com.lannevan.accw.ui.mall.OrderConfirmUI;
import com.lannevan.accw.utils.ExitUtil;
import com.lannevan.accw.utils.RecyclerViewUtil;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;

public class CartUI extends SuperActivity {

    /**
     * Its label mirrors canDelete: gotoClick sets "完成" while deleting and "编辑" otherwise.
     */
    @BindView(R.id.tv_goto)
    TextView tv_goto;//编辑按钮
    //上菜单按钮
    @BindView(R.id.btn_type_zy)
    TextView btn_type_zy;
    @BindView(R.id.btn_type_dsf)
    TextView btn_type_dsf;

    //商品列表
    @BindView(R.id.mrv_cart)
    RecyclerViewUtil mrv_cart;

    //推荐商品
    @BindView(R.id.ll_tjsp)
    LinearLayout ll_tjsp;
    @BindView(R.id.mrv_tjsp)
    RecyclerViewUtil mrv_tjsp;
    /**
     * Created in initAdapter. Its item clicks all open the same detail screen.
     */
    private CartTjspAdapter<GoodListBean> tjspAdapter;

    //底部按钮视图
    @BindView(R.id.ll_bottom_normal)
    LinearLayout ll_bottom_normal;
    /**
     * Bound but not read in this class. btn_allSelDelete is treated the same way.
     */
    @BindView(R.id.btn_allSelNomal)
    ImageView btn_allSelNomal;

    @BindView(R.id.ll_bottom_delete)
    LinearLayout ll_bottom_delete;
    @BindView(R.id.btn_allSelDelete)
    ImageView btn_allSelDelete;

    /**
     * Declared with Object as its item type, so nothing in this class constrains what the cart
     * list holds.
     */
    private CartAdapter<Object> cartAdapter;
    /**
     * false means the normal bar is visible. gotoClick flips this flag together with the label and
     * both bars, keeping the three in step.
     */
    private boolean canDelete = false;

    private ExitUtil exitUtil;//退出检测器

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cart;
    }


    @Override
    protected void initData() {
        super.initData();
        // Created here because onKeyDown uses it on every back press.
        exitUtil = new ExitUtil(activity);

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // The adapters are attached before the title and button are set, so both lists exist as
        // soon as the screen appears.
        initAdapter();
        setGotoBtn("编辑");
        setTitle("购物车");
    }

    //按钮组响应
    @OnClick({R.id.btn_goPay, R.id.btn_type_zy, R.id.btn_type_dsf})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_type_zy://自营
                // menuBtnChange highlights its first argument and resets its second, so swapping
                // the arguments swaps which button looks selected.
                menuBtnChange(btn_type_zy, btn_type_dsf);
                break;
            case R.id.btn_type_dsf://第三方
                menuBtnChange(btn_type_dsf, btn_type_zy);
                break;

            case R.id.btn_goPay://提交订单
                // A null bundle means no cart selection is passed to the confirmation screen.
                startActivity(OrderConfirmUI.class, null);
                break;


        }
    }

    //右上角按钮
    @Override
    protected void gotoClick() {
        // Trace: canDelete starts false. The first tap shows "完成" and the delete bar; the second
        // restores "编辑" and the normal bar.
        if (canDelete) {//已启用删除状态
            tv_goto.setText("编辑");
            ll_bottom_normal.setVisibility(View.VISIBLE);
            ll_bottom_delete.setVisibility(View.GONE);
            canDelete = false;
        } else {//可以删除状态
            tv_goto.setText("完成");
            ll_bottom_normal.setVisibility(View.GONE);
            ll_bottom_delete.setVisibility(View.VISIBLE);
            canDelete = true;
        }

    }

    private void initAdapter() {
        //商品列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mrv_cart.setLayoutManager(manager);
        cartAdapter = new CartAdapter<Object>();
        cartAdapter.setActivity(this);
        mrv_cart.setAdapter(cartAdapter);
        // Empty handler: tapping a cart item does nothing.
        cartAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
            }
        });

        //商品推荐
        GridLayoutManager manager1 = new GridLayoutManager(activity, 2);
        manager1.setOrientation(GridLayoutManager.VERTICAL);
        mrv_tjsp.setLayoutManager(manager1);
        tjspAdapter = new CartTjspAdapter<GoodListBean>();
        tjspAdapter.setActivity(activity);
        mrv_tjsp.setAdapter(tjspAdapter);
        tjspAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position is ignored, so every recommendation opens GoodDetailUI with no
                // bundle.
                startActivity(GoodDetailUI.class, null);
            }
        });
    }

    //按钮状态切换
    private void menuBtnChange(TextView onBtn, TextView offBtn) {
        // Background comes from a color resource and text from a resolved color. This keeps both
        // buttons' backgrounds and text colors opposite.
        onBtn.setBackgroundResource(R.color.colorAAB050);
        onBtn.setTextColor(getResources().getColor(R.color.white));
        offBtn.setBackgroundResource(R.color.white);
        offBtn.setTextColor(getResources().getColor(R.color.color757575));
    }

    //退出检测
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to exitUtil and the default finish does not run. Other keys go to
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true marks the key as handled.
            exitUtil.exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
