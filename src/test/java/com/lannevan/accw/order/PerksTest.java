/*
 * Walks my page's perks screens as user 1: coupons and red packets, whose tabs and pagers must
 * stay in step, and the prize, bargain, group and footprint lists, whose row counts come from the
 * backend. Every screen is reached through OrdersTest's helpers. Each test first builds my page
 * with minePage, then opens screens from it, taps with tap and counts rows with rows.
 */
package com.lannevan.accw.order;

import static com.lannevan.accw.order.OrdersTest.open;
import static com.lannevan.accw.order.OrdersTest.row;
import static com.lannevan.accw.order.OrdersTest.rows;
import static com.lannevan.accw.order.OrdersTest.shownPage;
import static com.lannevan.accw.order.OrdersTest.tap;
import static com.lannevan.accw.order.OrdersTest.tapOpens;
import static com.lannevan.accw.order.OrdersTest.text;
import static com.lannevan.accw.order.OrdersTest.title;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.ui.mine.bargaining.BargainOrderActivity;
import com.lannevan.accw.ui.mine.coupon.CouponUI;
import com.lannevan.accw.ui.mine.footprint.MyFootprintUI;
import com.lannevan.accw.ui.mine.group.GroupOrderActivity;
import com.lannevan.accw.ui.mine.prize.PrizeRecordUI;
import com.lannevan.accw.ui.mine.redpacket.RedPacketUI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Coupons, red packets, prize records, bargains, group orders and my footprints. */
@RunWith(RobolectricTestRunner.class)
public class PerksTest {

    @Before
    public void backend() throws ReflectiveOperationException {
        // Reuses OrdersTest's setup: the backend, user 1 signed in, and ButterKnife's click gate
        // reopened so that the first tap here is not swallowed.
        new OrdersTest().backend();
    }

    @Test
    public void couponsAndRedPacketsPageByTheirTabs() {
        Activity mine = OrdersTest.minePage();
        // open first shows the shop part of my page when this button is not yet in the view tree.
        CouponUI coupons = (CouponUI) open(mine, R.id.tv_kq_btn);
        assertEquals("优惠券", title(coupons));
        assertEquals(6, rows(shownPage(coupons), R.id.listView));
        tap(coupons.findViewById(R.id.tv_ygq));
        // Lets the app's clock run so that the pager settles on the tapped page before its index
        // is read.
        AppHost.run(300);
        assertEquals(2, ((ViewPager) coupons.findViewById(R.id.viewPager)).getCurrentItem());
        // Tabs are marked by which indicator view is shown: view2 for the third page, view0 for
        // the first.
        assertEquals(View.VISIBLE, coupons.findViewById(R.id.view2).getVisibility());
        assertEquals(View.GONE, coupons.findViewById(R.id.view0).getVisibility());
        // After the switch, shownPage returns the newly visible page, which also holds six rows.
        assertEquals(6, rows(shownPage(coupons), R.id.listView));

        RedPacketUI packets = (RedPacketUI) open(mine, R.id.tv_hb_btn);
        assertEquals("我的红包", title(packets));
        assertEquals("使用规则", text(packets.getWindow().getDecorView(), R.id.tv_goto));
        ViewPager pager = packets.findViewById(R.id.viewPager);
        // Four pages, so index 2 below is the third.
        assertEquals(4, pager.getAdapter().getCount());
        tap(packets.findViewById(R.id.tv_ysy));
        AppHost.run(300);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, packets.findViewById(R.id.view2).getVisibility());
        // A swipe marks the tab of the page.
        pager.setCurrentItem(0);
        AppHost.run(300);
        // Moving the pager directly, not through a tab, must still mark the first tab, both by
        // view0 and by tv_fxjl's color.
        assertEquals(View.VISIBLE, packets.findViewById(R.id.view0).getVisibility());
        assertEquals(0xFF657934, ((TextView) packets.findViewById(R.id.tv_fxjl)).getCurrentTextColor());
    }

    @Test
    public void prizeBargainGroupAndFootprintListsShowTheirRows() {
        Activity mine = OrdersTest.minePage();
        PrizeRecordUI prizes = (PrizeRecordUI) open(mine, R.id.tv_jfcj_btn);
        assertEquals("我的中奖记录", title(prizes));
        assertEquals(6, rows(prizes, R.id.rv_record_list));
        BargainOrderActivity bargains = (BargainOrderActivity) open(mine, R.id.tv_kj);
        assertEquals("砍价", title(bargains));
        assertEquals(6, rows(bargains, R.id.rv_bargain_list));
        GroupOrderActivity groups = (GroupOrderActivity) open(mine, R.id.tv_pt_btn);
        assertEquals(6, rows(groups, R.id.rv_group_list));
        // The fourth group row opens the group's details screen, which is checked by its title
        // only.
        assertEquals("拼团详情", title(tapOpens(groups, row(groups.getWindow().getDecorView(), R.id.rv_group_list, 3))));

        // My footprints: a week of dates, the first marked until another is tapped, over the goods seen.
        MyFootprintUI footprints = (MyFootprintUI) open(mine, R.id.tv_zj_btn);
        View screen = footprints.getWindow().getDecorView();
        assertEquals(7, rows(footprints, R.id.rv_date_list));
        // Only the selected date is drawn in white, and the first date starts selected.
        assertEquals(0xFFFFFFFF, dateColor(screen, 0));
        tap(row(screen, R.id.rv_date_list, 4));
        assertEquals(0xFFFFFFFF, dateColor(screen, 4));
        // Tapping row 4 moves the white to it and returns row 0 to the other color.
        assertEquals(0xFF757575, dateColor(screen, 0));
        assertEquals(6, rows(footprints, R.id.rv_footprint_list));
        // Each footprint row holds its own nested list, here of six goods.
        assertEquals(6, rows(row(screen, R.id.rv_footprint_list, 0), R.id.rv_footprint_child));
    }

    private static int dateColor(View screen, int position) {
        return ((TextView) row(screen, R.id.rv_date_list, position).findViewById(R.id.tv_date)).getCurrentTextColor();
    }
}
