/*
 * Exercises the points screens as user 1: the task screen's daily sign-in, the points record
 * before and after picking a month, and the points mall with its goods, orders and links.
 * taskScreen waits until the screen shows zero days and seven tasks, so each sign-in test starts
 * from an unsigned day. today locates the current date's cell, so the assertions follow the real
 * calendar. The record test signs in first, because the single row it expects for the current
 * month is that sign-in.
 */
package com.lannevan.accw.order;

import static com.lannevan.accw.order.OrdersTest.open;
import static com.lannevan.accw.order.OrdersTest.row;
import static com.lannevan.accw.order.OrdersTest.rows;
import static com.lannevan.accw.order.OrdersTest.tap;
import static com.lannevan.accw.order.OrdersTest.tapOpens;
import static com.lannevan.accw.order.OrdersTest.text;
import static com.lannevan.accw.order.OrdersTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.ui.mine.integral.ExchangeSucUI;
import com.lannevan.accw.ui.mine.integral.IntegralDetailsUI;
import com.lannevan.accw.ui.mine.integral.IntegralMallUI;
import com.lannevan.accw.ui.mine.integral.IntegralOrderUI;
import com.lannevan.accw.ui.mine.integral.IntegralRecordUI;
import com.lannevan.accw.ui.mine.integral.IntegralTaskUI;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The daily sign-in and points tasks, the points record, and the points mall. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    @Before
    public void backend() throws ReflectiveOperationException {
        new OrdersTest().backend();
    }

    /** The points tasks screen, opened by my page's "task" button, once the stand-in has answered. */
    private static IntegralTaskUI taskScreen() {
        Activity mine = OrdersTest.minePage();
        // Tapped directly on my page, without going through the shop part.
        IntegralTaskUI task = (IntegralTaskUI) tapOpens(mine, mine.findViewById(R.id.tv_task));
        // Both parts come from the backend's answer; waiting for only one could read the list
        // before it is filled.
        AppHost.until(() -> text(task.getWindow().getDecorView(), R.id.tv_days).equals("0")
                && ((RecyclerView) task.findViewById(R.id.rv_task_list)).getAdapter().getItemCount() == 7);
        return task;
    }

    /** Today's day in the week's sign-in calendar. */
    private static View today(Activity task) {
        // getDayOfWeek counts Monday as 1 through Sunday as 7, so the index runs from 0 to 6 with
        // the week starting on Monday: on a Wednesday it is 2.
        return row(task.getWindow().getDecorView(), R.id.rv_date_list, LocalDate.now().getDayOfWeek().getValue() - 1);
    }

    @Test
    public void signingInMarksTheDayAndIsRefusedASecondTime() {
        IntegralTaskUI task = taskScreen();
        View screen = task.getWindow().getDecorView();
        assertEquals("签到", text(screen, R.id.tv_signin_status));
        assertEquals(7, rows(task, R.id.rv_date_list));
        // The date cell shows month and day with two digits each, so the seventh of March reads
        // 03.07.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM.dd")), text(today(task), R.id.tv_date));
        assertEquals("+5", text(today(task), R.id.tv_integral));
        // The points label's color before signing in; after the sign-in, the same label must turn
        // to 0xFFB20D24.
        assertEquals(0xFFAAB050, ((TextView) today(task).findViewById(R.id.tv_integral)).getCurrentTextColor());
        View signInTask = row(screen, R.id.rv_task_list, 0);
        assertEquals("签到", text(signInTask, R.id.tv_task_name));
        assertEquals("5/次", text(signInTask, R.id.tv_task_points));
        assertEquals("最多1次", text(signInTask, R.id.tv_task_rule));
        // Row 6 is the last of the seven tasks.
        assertEquals("抽奖", text(row(screen, R.id.rv_task_list, 6), R.id.tv_task_name));

        tap(task.findViewById(R.id.rl_signin_btn));
        // Status and day count change only after the backend answers, hence a wait rather than an
        // assert.
        AppHost.until(() -> text(screen, R.id.tv_signin_status).equals("已签到") && text(screen, R.id.tv_days).equals("1"));
        AppHost.until(() -> ((TextView) today(task).findViewById(R.id.tv_integral)).getCurrentTextColor() == 0xFFB20D24);

        // The stand-in refuses a second sign-in the same day; the count stays.
        tap(task.findViewById(R.id.rl_signin_btn));
        AppHost.until(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        // Half a second more, so that a late update of the count would show before it is checked.
        AppHost.run(500);
        assertEquals("1", text(screen, R.id.tv_days));
        assertEquals("已签到", text(screen, R.id.tv_signin_status));
    }

    @Test
    public void pointsRecordShowsTheSignInAndAnotherMonthPicked() {
        IntegralTaskUI task = taskScreen();
        tap(task.findViewById(R.id.rl_signin_btn));
        // Signing in first gives the current month exactly one record, the one checked below.
        AppHost.until(() -> text(task.getWindow().getDecorView(), R.id.tv_days).equals("1"));

        IntegralRecordUI record = (IntegralRecordUI) tapOpens(task, task.findViewById(R.id.btn_goto));
        View screen = record.getWindow().getDecorView();
        assertEquals("积分记录", title(record));
        // The year label opens on the current year.
        assertEquals(LocalDate.now().getYear() + "年", text(screen, R.id.tv_year));
        AppHost.until(() -> ((RecyclerView) record.findViewById(R.id.rv_integral_record)).getAdapter().getItemCount() == 1);
        View signIn = row(screen, R.id.rv_integral_record, 0);
        assertEquals("签到", text(signIn, R.id.tv_content));
        assertEquals("+5", text(signIn, R.id.tv_point));
        // LocalDate.toString gives yyyy-MM-dd, which is the start of the record's time.
        assertTrue(text(signIn, R.id.tv_time).startsWith(LocalDate.now().toString()));

        // Another month, picked in the year-month dialog, shows its records, newest first.
        tap(record.findViewById(R.id.lin_choose));
        // The tap on lin_choose shows the year-month dialog as the newest alert dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((NumberPicker) dialog.findViewById(R.id.np_picker_year)).setValue(2024);
        ((NumberPicker) dialog.findViewById(R.id.np_picker_month)).setValue(5);
        // Confirming applies the picked year and month; the labels change at once, while the
        // records load later.
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2024年", text(screen, R.id.tv_year));
        assertEquals("5月", text(screen, R.id.tv_month));
        AppHost.until(() -> ((RecyclerView) record.findViewById(R.id.rv_integral_record)).getAdapter().getItemCount() == 5);
        // Lets the rows be laid out before they are read.
        AppHost.run(100);
        // Newest first: the first row carries the latest time of that month.
        assertEquals("2024-05-09 07:45:22", text(row(screen, R.id.rv_integral_record, 0), R.id.tv_time));
        View exchange = row(screen, R.id.rv_integral_record, 1);
        assertEquals("积分兑换 宠物玩具球", text(exchange, R.id.tv_content));
        // An exchange is shown with its points taken off, as a negative number.
        assertEquals("-100", text(exchange, R.id.tv_point));
    }

    @Test
    public void pointsMallGoodsExchangeAndItsButtons() {
        Activity mine = OrdersTest.minePage();
        IntegralMallUI mall = (IntegralMallUI) open(mine, R.id.lin_jfsc_btn);
        assertEquals("积分商城", title(mall));
        // Both goods lists of the mall are filled on opening.
        assertEquals(6, rows(mall, R.id.rv_integral_goods));
        assertEquals(6, rows(mall, R.id.rv_exchange_goods));

        // The ranking tabs mark the one tapped.
        tap(mall.findViewById(R.id.tv_xsph));
        assertEquals(View.VISIBLE, mall.findViewById(R.id.view1).getVisibility());
        assertEquals(View.GONE, mall.findViewById(R.id.view0).getVisibility());
        // The tapped ranking tab shows view1 and takes the marked text color.
        assertEquals(0xFF657934, ((TextView) mall.findViewById(R.id.tv_xsph)).getCurrentTextColor());

        IntegralDetailsUI goods = (IntegralDetailsUI) tapOpens(mall, row(mall.getWindow().getDecorView(), R.id.rv_exchange_goods, 1));
        assertEquals("积分详情", title(goods));
        // The exchange button opens the success screen, which is checked by its title.
        assertEquals("兑换成功", title(tapOpens(goods, goods.findViewById(R.id.tv_exchange_btn))));
        // Rows of either goods list open the same details screen.
        assertTrue(tapOpens(mall, row(mall.getWindow().getDecorView(), R.id.rv_integral_goods, 0)) instanceof IntegralDetailsUI);

        IntegralOrderUI orders = (IntegralOrderUI) tapOpens(mall, mall.findViewById(R.id.tv_order_btn));
        assertEquals("积分订单", title(orders));
        assertEquals(6, rows(orders, R.id.listView));
        // The mall's record and task buttons lead to the screens tested above.
        assertTrue(tapOpens(mall, mall.findViewById(R.id.tv_record_btn)) instanceof IntegralRecordUI);
        assertTrue(tapOpens(mall, mall.findViewById(R.id.tv_task_btn)) instanceof IntegralTaskUI);
    }
}
