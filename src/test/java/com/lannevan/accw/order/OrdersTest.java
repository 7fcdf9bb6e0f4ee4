package com.lannevan.accw.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.ui.main.MainUI;
import com.lannevan.accw.ui.mine.order.AllOrderDetailsUI;
import com.lannevan.accw.ui.mine.order.CommentGoodsUI;
import com.lannevan.accw.ui.mine.order.SaleOrderDetailsUI;
import com.lannevan.accw.ui.mine.order.SaleProgressUI;
import com.lannevan.accw.ui.mine.order.SaleUploadCodeUI;
import com.lannevan.accw.ui.mine.order.ShoppingOrderUI;
import com.lannevan.accw.ui.mine.order.UploadCodeUI;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My orders by tab, their details, and the after-sale screens; with the helpers of this package's tests. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void backend() throws ReflectiveOperationException {
        AppHost.startBackend();
        AppHost.signIn(1);
        // ButterKnife's listeners take one click until the main looper runs; a test that ended before
        // that leaves them shut.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** A tap on the view, then the main looper runs what the tap posted. */
    static void tap(View view) {
        assertTrue(view.performClick());
        AppHost.run(0);
    }

    /** My page (the main screen's sixth tab) as the launcher leaves it, once my info has come. */
    static Activity minePage() {
        Activity welcome = AppHost.launch();
        AppHost.run(3000);
        MainUI main = (MainUI) AppHost.follow(welcome);
        tap(main.findViewById(R.id.rb_tab6));
        Activity mine = AppHost.currentTab(main);
        AppHost.until(() -> ((FragmentActivity) mine).getSupportFragmentManager().getFragments().size() >= 2);
        return mine;
    }

    /** Taps a button of my page's shop part (SjFragment) and returns the screen that it opens. */
    static Activity open(Activity mine, int button) {
        if (mine.findViewById(button) == null) {
            tap(mine.findViewById(R.id.tv_sj));
            AppHost.until(() -> mine.findViewById(button) != null);
        }
        return tapOpens(mine, mine.findViewById(button));
    }

    /** Taps the view and returns the screen that the activity opens for it. */
    static Activity tapOpens(Activity from, View view) {
        tap(view);
        Activity next = AppHost.follow(from);
        AppHost.run(100);
        return next;
    }

    /** A screen that nothing in the app opens, started as the system would. */
    static Activity start(Class<? extends Activity> screen) {
        Activity activity = AppHost.start(new Intent(AppHost.app(), screen));
        AppHost.run(100);
        return activity;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String title(Activity screen) {
        return text(screen.getWindow().getDecorView(), R.id.tv_title);
    }

    /** The list of this id under root: how many rows it has, after checking that rows are laid out. */
    static int rows(View root, int id) {
        RecyclerView list = root.findViewById(id);
        assertTrue(list.getChildCount() > 0);
        return list.getAdapter().getItemCount();
    }

    static int rows(Activity screen, int id) {
        return rows(screen.getWindow().getDecorView(), id);
    }

    static View row(View root, int id, int position) {
        return ((RecyclerView) root.findViewById(id)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The page of a pager of fragments that is shown. */
    static View shownPage(FragmentActivity screen) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page.getUserVisibleHint() && page.getView() != null) {
                return page.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void orderTabsShowTheirOrdersAndARowOpensItsDetails() {
        Activity mine = minePage();
        ShoppingOrderUI orders = (ShoppingOrderUI) open(mine, R.id.tv_jzdz_btn);
        assertEquals("即将到账", title(orders));
        ViewPager pager = orders.findViewById(R.id.mViewPager);
        CommonTabLayout tabs = orders.findViewById(R.id.mCommonTabLayout);
        assertEquals(5, tabs.getChildCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, tabs.getCurrentTab());

        // A tab shows its page, and a swipe to a page marks its tab.
        tap(tabs.getChildAt(3));
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(0);
        AppHost.run(300);
        assertEquals(0, tabs.getCurrentTab());
        View page = shownPage(orders);
        assertEquals(6, rows(page, R.id.rv_order_list));

        // The first order is the after-sale one; the others open the order's details.
        SaleOrderDetailsUI sale = (SaleOrderDetailsUI) tapOpens(orders, row(page, R.id.rv_order_list, 0));
        assertEquals(3, rows(sale, R.id.rv_goods_list));
        assertEquals("售后处理中", text(sale.getWindow().getDecorView(), R.id.tv_order_status));
        AllOrderDetailsUI details = (AllOrderDetailsUI) tapOpens(orders, row(page, R.id.rv_order_list, 1));
        assertEquals("订单详情", title(details));
        assertEquals(3, rows(details, R.id.rv_goods_list));
    }

    @Test
    public void afterSaleScreensAndUploadingAnOrderCode() {
        // The after-sale progress, its code upload and the goods review are opened by nothing in the app.
        SaleProgressUI progress = (SaleProgressUI) start(SaleProgressUI.class);
        assertEquals("售后进度", title(progress));
        assertEquals(0, ((RecyclerView) progress.findViewById(R.id.rv_progress_list)).getAdapter().getItemCount());
        assertEquals("评价", title(start(CommentGoodsUI.class)));
        SaleUploadCodeUI saleCode = (SaleUploadCodeUI) start(SaleUploadCodeUI.class);
        assertEquals("上传单号", title(saleCode));
        ((EditText) saleCode.findViewById(R.id.edit_code)).setText("SF1234567890");
        tap(saleCode.findViewById(R.id.tv_submit_button));
        assertFalse(saleCode.isFinishing());

        // My page's "upload an order number" screen: its submit reaches no server either.
        UploadCodeUI upload = (UploadCodeUI) open(minePage(), R.id.tv_scdh_btn);
        assertEquals("上传单号", title(upload));
        ((EditText) upload.findViewById(R.id.edit_code)).setText("2024050612");
        tap(upload.findViewById(R.id.tv_submit_button));
        assertFalse(upload.isFinishing());
    }
}
