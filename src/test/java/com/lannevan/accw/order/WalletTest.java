/*
 * Covers my income and the wallet screens as user 1. From my page's income screen the test
 * withdraws, checking that picking an amount moves the highlight and that the button shows
 * WithdrewSucDialog, then follows the bind and record buttons. The subsidy and income-detail
 * screens have no entry in the app, so they are started directly with OrdersTest.start. Setup and
 * all helpers are shared with OrdersTest.
 */
package com.lannevan.accw.order;

import static com.lannevan.accw.order.OrdersTest.open;
import static com.lannevan.accw.order.OrdersTest.row;
import static com.lannevan.accw.order.OrdersTest.rows;
import static com.lannevan.accw.order.OrdersTest.start;
import static com.lannevan.accw.order.OrdersTest.tap;
import static com.lannevan.accw.order.OrdersTest.tapOpens;
import static com.lannevan.accw.order.OrdersTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lannevan.accw.R;
import com.lannevan.accw.dialog.WithdrewSucDialog;
import com.lannevan.accw.ui.mine.order.OrderDetailsUI;
import com.lannevan.accw.ui.mine.order.UploadCodeUI;
import com.lannevan.accw.ui.mine.withdrawal.BindAlipayUI;
import com.lannevan.accw.ui.mine.withdrawal.IncomeDetailsUI;
import com.lannevan.accw.ui.mine.withdrawal.MyIncomeUI;
import com.lannevan.accw.ui.mine.withdrawal.ShoppingSubsidyUI;
import com.lannevan.accw.ui.mine.withdrawal.WithdrawUI;
import com.lannevan.accw.ui.mine.withdrawal.WithdrawalRecordUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My income, withdrawing, its records, binding Alipay, and the shopping subsidy. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void backend() throws ReflectiveOperationException {
        new OrdersTest().backend();
    }

    /**
     * Color of the amount text in the given row; the selected row reads white.
     */
    private static int priceColor(WithdrawUI withdraw, int position) {
        return ((TextView) row(withdraw.getWindow().getDecorView(), R.id.rv_price_list, position)
                .findViewById(R.id.tv_price)).getCurrentTextColor();
    }

    @Test
    public void incomeWithdrawPicksAnAmountAndShowsTheNotice() {
        MyIncomeUI income = (MyIncomeUI) open(OrdersTest.minePage(), R.id.tv_wdsr_btn);
        assertEquals("我的收入", title(income));
        assertEquals(6, rows(income, R.id.xrv_income_list));

        WithdrawUI withdraw = (WithdrawUI) tapOpens(income, income.findViewById(R.id.tv_tx_btn));
        // Eight amounts to pick from.
        assertEquals(8, rows(withdraw, R.id.rv_price_list));
        assertEquals(0xFFFFFFFF, priceColor(withdraw, 0));
        // Picking row 2 must move the white to it and set row 0 back to 0xFF666666.
        tap(row(withdraw.getWindow().getDecorView(), R.id.rv_price_list, 2));
        assertEquals(0xFFFFFFFF, priceColor(withdraw, 2));
        assertEquals(0xFF666666, priceColor(withdraw, 0));

        tap(withdraw.findViewById(R.id.tv_ljtx_btn));
        // The dialog shown by the tap is taken as the newest dialog and must be the withdrawal
        // notice.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof WithdrewSucDialog);
        assertTrue(notice.isShowing());
        tap(notice.findViewById(R.id.dialogEnterBtn));
        // Its confirm button closes it, leaving the withdraw screen ready for the next taps.
        assertFalse(notice.isShowing());

        assertEquals("绑定支付宝账户", title(tapOpens(withdraw, withdraw.findViewById(R.id.lin_bind))));
        // btn_goto opens the records, followed like the bind screen from the withdraw screen.
        WithdrawalRecordUI records = (WithdrawalRecordUI) tapOpens(withdraw, withdraw.findViewById(R.id.btn_goto));
        assertEquals("流水记录", title(records));
        assertEquals(6, rows(records, R.id.listView));
    }

    @Test
    public void shoppingSubsidyTabsOrdersAndIncomeDetails() {
        // Nothing in the app opens these two screens: they are started as the system would.
        ShoppingSubsidyUI subsidy = (ShoppingSubsidyUI) start(ShoppingSubsidyUI.class);
        assertEquals("购物补贴", title(subsidy));
        assertEquals(6, rows(subsidy, R.id.rv_order_list));
        // Tapping tv_ydz_btn marks its tab: view2 shown, view0 hidden and its text in the marked
        // color.
        tap(subsidy.findViewById(R.id.tv_ydz_btn));
        assertEquals(View.VISIBLE, subsidy.findViewById(R.id.view2).getVisibility());
        assertEquals(View.GONE, subsidy.findViewById(R.id.view0).getVisibility());
        assertEquals(0xFF657934, ((TextView) subsidy.findViewById(R.id.tv_ydz_btn)).getCurrentTextColor());
        // Row 1 of the subsidy orders opens an order's details with three goods.
        OrderDetailsUI order = (OrderDetailsUI) tapOpens(subsidy, row(subsidy.getWindow().getDecorView(), R.id.rv_order_list, 1));
        assertEquals(3, rows(order, R.id.rv_goods_list));
        // tv_upload_code leads to the same upload screen that my page opens.
        assertTrue(tapOpens(subsidy, subsidy.findViewById(R.id.tv_upload_code)) instanceof UploadCodeUI);

        // Also started directly; its list is checked for six rows.
        IncomeDetailsUI details = (IncomeDetailsUI) start(IncomeDetailsUI.class);
        assertEquals("内容分享", title(details));
        assertEquals(6, rows(details, R.id.xrv_details_list));
    }
}
