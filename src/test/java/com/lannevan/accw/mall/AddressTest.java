/*
 * Exercises the delivery-address screens under Robolectric against a backend that is started and
 * signed in as user 1 before each test. Screens started for a result are built by open, which
 * records each one's request code. back then hands a finished screen's result code and intent to
 * the screen under it, between pause and resume, as the system would. shown waits until the list's
 * adapter holds a given number of rows. assertRow checks a row's texts and which of its default
 * label and default button is visible. find walks a view tree to reach dialog widgets that have no
 * id.
 */
package com.lannevan.accw.mall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.adapter.main.AddressAdapter;
import com.lannevan.accw.ui.main.CartUI;
import com.lannevan.accw.ui.mall.OrderConfirmUI;
import com.lannevan.accw.ui.mall.address.AddressAddUI;
import com.lannevan.accw.ui.mall.address.AddressChoiceUI;
import com.lannevan.accw.ui.mall.address.AddressEditUI;
import com.lannevan.accw.ui.mine.setting.ShAddressUI;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import static com.lannevan.accw.mall.MallTest.tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Delivery addresses: the list, choosing one for an order, adding, editing, the default and deleting. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /** The request code each screen was started with, to hand its result back. */
    private final Map<Activity, Integer> requestCodes = new HashMap<>();

    @Before
    public void backend() {
        AppHost.startBackend();
        // The expected rows and addresses are user 1's.
        AppHost.signIn(1);
    }

    @Test
    public void listShowsTheAddressesAndTheChosenOneGoesToTheOrder() throws Exception {
        // The cart's pay button starts OrderConfirmUI for a result, and open records its request
        // code.
        CartUI cart = (CartUI) MallTest.mallBarTab(R.id.rb_tab5);
        tap(cart.findViewById(R.id.btn_goPay));
        ActivityController<OrderConfirmUI> order = open(cart);
        TextView name = order.get().findViewById(R.id.tv_address_name);
        TextView address = order.get().findViewById(R.id.tv_address);
        // The order starts with the default address.
        AppHost.until(() -> "王小明".contentEquals(name.getText()));

        // The chooser lists the default address first, with its label shown.
        tap(order.get().findViewById(R.id.ll_address));
        ActivityController<AddressChoiceUI> choice = open(order.get());
        RecyclerView list = shown(choice.get(), 2);
        assertRow(list, 0, "王小明", "13800000001", "北京市东城区东直门南大街1号", true);
        assertRow(list, 1, "李华", "13900000002", "广东省深圳市南山区科技园路88号", false);

        // Tapping the second row finishes the chooser with that address as its result; back
        // delivers it, so the order screen shows it.
        tap(row(list, 1).findViewById(R.id.lin_address));
        back(order, choice.get());
        assertEquals("李华", name.getText().toString());
        assertEquals("广东省深圳市南山区科技园路88号", address.getText().toString());
    }

    @Test
    public void addAnAddressWithTheAreaPicker() throws Exception {
        ActivityController<AddressChoiceUI> choice = choiceList();
        shown(choice.get(), 2);
        tap(choice.get().findViewById(R.id.ll_address_add));
        ActivityController<AddressAddUI> add = open(choice.get());
        AddressAddUI form = add.get();
        type(form, R.id.et_name, "赵六");
        type(form, R.id.et_phone, "13600000006");
        type(form, R.id.et_address, "长安街1号");
        AppHost.until(() -> !ShadowDialog.getLatestDialog().isShowing()); // the region tree has come

        // The picker's wheels have no ids, so find takes the first NumberPicker, the province
        // wheel, and finds the confirm button by its label.
        tap(form.findViewById(R.id.tv_area));
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker provinces = (NumberPicker) find(picker.getWindow().getDecorView(), NumberPicker.class, null);
        assertArrayEquals(new String[]{"北京市", "上海市", "浙江省", "广东省"}, provinces.getDisplayedValues());
        tap(find(picker.getWindow().getDecorView(), TextView.class, "确定"));
        // Confirming without turning a wheel picks the first province, its first city and its
        // first district, joined with hyphens.
        assertEquals("北京市-北京市-东城区", ((TextView) form.findViewById(R.id.tv_area)).getText().toString());
        // Marks the new address as the default before saving.
        tap(form.findViewById(R.id.iv_isdDefault));
        tap(form.findViewById(R.id.btn_address));
        // Saving waits on the backend, so the test waits for the form to finish before it reads
        // the toast.
        AppHost.until(form::isFinishing);
        assertEquals("收货地址添加成功", ShadowToast.getTextOfLatestToast());

        // After the result the chooser reloads: the new default comes first and the old default
        // loses its label.
        back(choice, form);
        RecyclerView list = shown(choice.get(), 3);
        // Area 北京市-北京市-东城区 plus street 长安街1号 shows in the row as 北京市东城区长安街1号.
        assertRow(list, 0, "赵六", "13600000006", "北京市东城区长安街1号", true);
        assertRow(list, 1, "王小明", "13800000001", "北京市东城区东直门南大街1号", false);
    }

    @Test
    public void areaPickerConfirmedBeforeTheRegionTreeHasComeSetsNoArea() {
        AddressAddUI form;
        // The class lock is held from starting the form to confirming the picker, so the confirm
        // finds no region tree and the area stays empty.
        synchronized (BackendServer.class) { // the stand-in answers only once the picker is confirmed
            form = (AddressAddUI) AppHost.start(new Intent(AppHost.app(), AddressAddUI.class));
            tap(form.findViewById(R.id.tv_area));
            tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "确定"));
        }
        assertEquals("", text(form, R.id.tv_area));
    }

    @Test
    public void editAnAddressButNotWithoutAName() throws Exception {
        ActivityController<AddressChoiceUI> choice = choiceList();
        RecyclerView list = shown(choice.get(), 2);
        // Opens the edit form for the second row.
        tap(row(list, 1).findViewById(R.id.btn_addressEdit));
        ActivityController<AddressEditUI> edit = open(choice.get());
        AddressEditUI form = edit.get();
        assertEquals("李华", text(form, R.id.et_name));
        // The form splits the row's address: the street alone in its field, and the area joined
        // with hyphens.
        assertEquals("科技园路88号", text(form, R.id.et_address));
        assertEquals("广东省-深圳市-南山区", text(form, R.id.tv_area));

        // A single space counts as empty, so the name is trimmed before it is checked.
        type(form, R.id.et_name, " ");
        tap(form.findViewById(R.id.btn_address));
        assertEquals("收件人姓名不能为空！", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_name, "李华华");
        type(form, R.id.et_phone, "13911112222");
        tap(form.findViewById(R.id.btn_address));
        AppHost.until(form::isFinishing);
        assertEquals("地址编辑成功", ShadowToast.getTextOfLatestToast());

        back(choice, form);
        RecyclerView edited = list;
        AppHost.until(() -> "李华华".equals(addresses(edited).getList().get(1).getName()));
        // Gives the list time to rebind the changed row before its views are read.
        AppHost.run(100);
        assertRow(list, 1, "李华华", "13911112222", "广东省深圳市南山区科技园路88号", false);
        // Address 2 keeps its stored province code, since its area was not edited.
        assertEquals("440000", BackendServer.store().get("addresses", "id", 2).getString("pcode"));
    }

    @Test
    public void theNewDefaultLeadsTheListAndGoesToTheOrder() throws Exception {
        ActivityController<AddressChoiceUI> choice = choiceList();
        RecyclerView list = shown(choice.get(), 2);
        // The new default moves to the top of the list, and the old one drops to the second row.
        tap(row(list, 1).findViewById(R.id.btn_isdDefault));
        AppHost.until(() -> "李华".equals(addresses(list).getList().get(0).getName()));
        assertEquals("地址设为默认成功", ShadowToast.getTextOfLatestToast());
        AppHost.run(100);
        assertRow(list, 0, "李华", "13900000002", "广东省深圳市南山区科技园路88号", true);
        assertRow(list, 1, "王小明", "13800000001", "北京市东城区东直门南大街1号", false);

        // A fresh order screen starts with the new default.
        OrderConfirmUI order = (OrderConfirmUI) AppHost.start(new Intent(AppHost.app(), OrderConfirmUI.class));
        AppHost.until(() -> "李华".equals(text(order, R.id.tv_address_name)));
    }

    @Test
    public void deleteRemovesTheRowsUntilNoneIsLeft() throws Exception {
        ActivityController<AddressChoiceUI> choice = choiceList();
        RecyclerView list = shown(choice.get(), 2);
        // Deleting the first row, the default, leaves one row without a default label.
        tap(row(list, 0).findViewById(R.id.btn_delete));
        list = shown(choice.get(), 1);
        assertEquals("地址删除成功", ShadowToast.getTextOfLatestToast());
        assertRow(list, 0, "李华", "13900000002", "广东省深圳市南山区科技园路88号", false);
        tap(row(list, 0).findViewById(R.id.btn_delete));
        // After the last delete the empty view replaces the list.
        AppHost.until(() -> addresses(choice.get().findViewById(R.id.rv_address)).getItemCount() == 0);
        assertEquals(View.VISIBLE, choice.get().findViewById(R.id.ll_nodata).getVisibility());
        assertEquals(View.GONE, choice.get().findViewById(R.id.rv_address).getVisibility());

        // With no default address left, the order still asks for one.
        OrderConfirmUI order = (OrderConfirmUI) AppHost.start(new Intent(AppHost.app(), OrderConfirmUI.class));
        // Once the latest dialog closes, the name field still holds its prompt, because no default
        // is left.
        AppHost.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("请选择收货地址", text(order, R.id.tv_address_name));
    }

    @Test
    public void addressFormRefusesAMissingNamePhoneStreetOrArea() {
        // Address management (from the settings) lists its rows and opens the same form.
        ShAddressUI manage = (ShAddressUI) AppHost.start(new Intent(AppHost.app(), ShAddressUI.class));
        assertEquals(6, ((RecyclerView) manage.findViewById(R.id.rv_address)).getAdapter().getItemCount());
        tap(manage.findViewById(R.id.ll_address_add));
        AddressAddUI form = (AddressAddUI) AppHost.follow(manage);

        // Each step taps save, expects the toast for the first empty field, then fills that field,
        // in the order name, phone, street, area; three digits are enough to pass the phone check,
        // and the area has no field to type into.
        String[][] steps = {{"收件人姓名不能为空！", "et_name", "赵六"}, {"收件人手机号不能为空！", "et_phone", "136"},
                {"详细地址不能为空！", "et_address", "长安街1号"}, {"请选择所在地区！", null, null}};
        for (String[] step : steps) {
            tap(form.findViewById(R.id.btn_address));
            assertEquals(step[0], ShadowToast.getTextOfLatestToast());
            if (step[1] != null) {
                // The step table holds id names, so each id is resolved from the resources at
                // runtime.
                type(form, form.getResources().getIdentifier(step[1], "id", form.getPackageName()), step[2]);
            }
        }
        // After the area is refused nothing has been saved: the form stays open and the backend
        // still holds 4 addresses.
        AppHost.run(500);
        assertFalse(form.isFinishing());
        assertEquals(4, BackendServer.store().table("addresses").size());
    }

    /** The address list as the order screen opens it. */
    private static ActivityController<AddressChoiceUI> choiceList() {
        // Built directly rather than through open, so it has no request code and only serves as
        // the screen under another in back.
        return Robolectric.buildActivity(AddressChoiceUI.class, new Intent(AppHost.app(), AddressChoiceUI.class)).setup();
    }

    /** Starts the screen that {@code from} asked for, as the system would, keeping it at hand. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> ActivityController<T> open(Activity from) throws ClassNotFoundException {
        ShadowActivity.IntentForResult next;
        do {
            // Skips intents that have no component, such as the permission request, until it
            // reaches the screen that was asked for.
            next = shadowOf(from).getNextStartedActivityForResult();
        } while (next.intent.getComponent() == null); // the system's permission screen
        // The class comes from the intent's component name, so the controller is typed to the
        // screen that was started.
        Class<T> type = (Class<T>) Class.forName(next.intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, next.intent).setup();
        // Keyed by the built activity, so back can find the code to hand back.
        requestCodes.put(screen.get(), next.requestCode);
        return screen;
    }

    /** The finished screen's result goes to the screen under it, which comes back to the front. */
    private void back(ActivityController<? extends Activity> under, Activity done) {
        assertTrue(done.isFinishing());
        // Pause first and resume after, as the system does when it returns to an activity;
        // onActivityResult runs in between.
        under.pause();
        shadowOf(under.get()).callOnActivityResult(requestCodes.get(done), shadowOf(done).getResultCode(),
                shadowOf(done).getResultIntent());
        under.resume();
    }

    /** The address list once it shows this many rows. */
    private static RecyclerView shown(Activity choice, int rows) {
        RecyclerView list = choice.findViewById(R.id.rv_address);
        // Waits on the adapter's count, then runs the clock 100 ms so the rows are laid out and
        // their view holders can be found.
        AppHost.until(() -> addresses(list).getItemCount() == rows);
        AppHost.run(100);
        return list;
    }

    @SuppressWarnings("unchecked")
    private static AddressAdapter<com.lannevan.accw.bean.main.AddressListBean> addresses(RecyclerView list) {
        return (AddressAdapter<com.lannevan.accw.bean.main.AddressListBean>) list.getAdapter();
    }

    private static View row(RecyclerView list, int position) {
        // Only rows that are laid out have a view holder, which is why callers go through shown
        // first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertRow(RecyclerView list, int position, String name, String phone, String address,
                                  boolean isDefault) {
        View row = row(list, position);
        assertEquals(name, ((TextView) row.findViewById(R.id.tv_userName)).getText().toString());
        assertEquals(phone, ((TextView) row.findViewById(R.id.tv_userPhone)).getText().toString());
        assertEquals(address, ((TextView) row.findViewById(R.id.tv_address)).getText().toString());
        // A default row shows its label and hides the make-default button; every other row does
        // the reverse.
        assertEquals(isDefault ? View.VISIBLE : View.GONE, row.findViewById(R.id.tv_isdDefault).getVisibility());
        assertEquals(isDefault ? View.GONE : View.VISIBLE, row.findViewById(R.id.btn_isdDefault).getVisibility());
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The first view of the type (with this text, if given) under root. */
    private static View find(View root, Class<? extends View> type, String text) {
        // Searches depth-first with children in order; the text check casts to TextView, so a text
        // is given only with a TextView type.
        if (type.isInstance(root) && (text == null || text.contentEquals(((TextView) root).getText()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
