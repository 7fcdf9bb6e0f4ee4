/*
 * Walks the cart tab in one Robolectric test, signed in as user 1 against the backend. It covers
 * the shop list and its goods, the self-run and third-party toggle, edit mode, a recommended
 * good's detail with its buy button, and the pay button. The tab is reached through
 * MallTest.mallBarTab, lists are counted with MallTest.items, and each started screen is taken
 * with AppHost.follow.
 */
package com.lannevan.accw.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.ui.main.CartUI;
import com.lannevan.accw.ui.mall.GoodDetailUI;
import com.lannevan.accw.ui.mall.OrderConfirmUI;

import static com.lannevan.accw.mall.MallTest.tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cart tab: its shops and goods, edit mode, recommended goods, and going on to the order. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Test
    public void cartListEditModeRecommendedGoodsAndOrder() {
        AppHost.startBackend();
        AppHost.signIn(1);
        CartUI cart = (CartUI) MallTest.mallBarTab(R.id.rb_tab5);
        RecyclerView shops = cart.findViewById(R.id.mrv_cart);
        assertEquals(2, shops.getAdapter().getItemCount());
        View shop = shops.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("膝下猫自营店铺", ((TextView) shop.findViewById(R.id.tv_shopName)).getText().toString());
        // items also asserts that the nested goods list has laid-out children.
        assertEquals(3, MallTest.items(shop, R.id.mrv_good));

        // The self-run / third-party buttons mark the one tapped.
        TextView thirdParty = cart.findViewById(R.id.btn_type_dsf);
        tap(thirdParty);
        // Colors are ARGB: the tapped button's text turns white and the other stays grey.
        assertEquals(0xFFFFFFFF, thirdParty.getCurrentTextColor());
        assertEquals(0xFF757575, ((TextView) cart.findViewById(R.id.btn_type_zy)).getCurrentTextColor());

        // Edit swaps the bottom bar for the delete bar; done swaps it back.
        TextView edit = cart.findViewById(R.id.tv_goto);
        assertEquals("编辑", edit.getText().toString());
        // The same button toggles edit mode on and off, and its label follows the mode.
        tap(cart.findViewById(R.id.btn_goto));
        assertEquals("完成", edit.getText().toString());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_bottom_delete).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.ll_bottom_normal).getVisibility());
        tap(cart.findViewById(R.id.btn_goto));
        assertEquals("编辑", edit.getText().toString());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_bottom_normal).getVisibility());

        // A recommended good opens its detail, whose "buy now" goes on to the order.
        RecyclerView recommended = cart.findViewById(R.id.mrv_tjsp);
        // Counted from the window's decor view, because items searches from the root it is given.
        assertEquals(4, MallTest.items(cart.getWindow().getDecorView(), R.id.mrv_tjsp));
        tap(recommended.findViewHolderForAdapterPosition(1).itemView);
        GoodDetailUI detail = (GoodDetailUI) AppHost.follow(cart);
        tap(detail.findViewById(R.id.tv_buy));
        // Buy now in the detail screen starts OrderConfirmUI.
        assertTrue(AppHost.follow(detail) instanceof OrderConfirmUI);

        // Back on the cart, pay opens an order that holds 3 goods.
        tap(cart.findViewById(R.id.btn_goPay));
        OrderConfirmUI order = (OrderConfirmUI) AppHost.follow(cart);
        assertEquals(3, MallTest.items(order.getWindow().getDecorView(), R.id.rv_goods));
    }
}
