/*
 * Shows the withdrawal screen. It has a four-column grid of PriceAdapter items with position 0
 * selected at first, a top-right button that opens WithdrawalRecordUI, a row that opens
 * BindAlipayUI, and a button that shows WithdrewSucDialog sized to the screen. The chosen position
 * is stored in the adapter. A tap on a grid item moves it there and redraws the grid.
 */
package com.lannevan.accw.ui.mine.withdrawal;

import android.support.v7.widget.GridLayoutManager;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.accw.R;
import com.lannevan.accw.adapter.mine.PriceAdapter;
import com.lannevan.accw.base.SuperActivity;
import com.lannevan.accw.dialog.WithdrewSucDialog;
import com.lannevan.accw.utils.RecyclerViewUtil;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;

public class WithdrawUI extends SuperActivity {

    @BindView(R.id.tv_goto)
    TextView tv_goto;
    @BindView(R.id.rv_price_list)
    RecyclerViewUtil rv_price_list;

    private PriceAdapter priceAdapter;

    @Override
    protected void initData() {
        super.initData();
        // rv_price_list must already be bound, because initAdapter uses it directly.
        initAdapter();
    }


    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setGotoBtn("流水记录");
        tv_goto.setTextColor(getResources().getColor(R.color.color657934));
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        // Runs after the base handling of the top-right button and opens the record list with no
        // extras.
        startActivity(WithdrawalRecordUI.class, null);
    }

    private void initAdapter() {
        // Four columns: for example, ten items fill rows of 4, 4 and 2.
        GridLayoutManager manager = new GridLayoutManager(activity, 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rv_price_list.setLayoutManager(manager);
        priceAdapter = new PriceAdapter();
        priceAdapter.setActivity(activity);
        // Position 0 is the starting choice until the first tap.
        priceAdapter.setPos(0);
        rv_price_list.setAdapter(priceAdapter);

        priceAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                priceAdapter.setPos(position);
                // Rebinds every item, so both the previously chosen item and the new one are
                // redrawn.
                priceAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.lin_bind, R.id.tv_ljtx_btn})
    public void onclick(View view) {
        // Chooses the action by view id; both ids reach this method through
        // WithdrawUI_ViewBinding.
        switch (view.getId()) {
            case R.id.lin_bind:
                startActivity(BindAlipayUI.class, null);
                break;
            case R.id.tv_ljtx_btn:
                WithdrewSucDialog dialog = new WithdrewSucDialog(this);
                Window dialogWindow = dialog.getWindow();
                // Sizes the dialog window before show. On a 1080 x 1920 display, the width is
                // (int)(1080 * 0.80) = 864 and the height is (int)(1920 * 0.60) = 1152, with any
                // fraction cut off by the cast.
                Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
                WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                p.height = (int) (d.getHeight() * 0.60); // 高度设置为屏幕的0.6
                p.width = (int) (d.getWidth() * 0.80);    // 宽度设置为屏幕的0.8
                dialogWindow.setAttributes(p);
                dialog.show();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_withdrawal;
    }
}
