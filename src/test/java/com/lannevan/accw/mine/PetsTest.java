/*
 * Robolectric tests of pets, each against a backend started before it. They cover user 301's pet
 * list and the editing of one pet, adding a pet with the required-field toasts shown in order, and
 * another user's pets. Pet type and breed are chosen through pickType, which opens a popup list
 * and taps a row by position. Saved values are read back through pet(int) from the backend's
 * "pets" rows.
 */
package com.lannevan.accw.mine;

import static com.lannevan.accw.mine.Screens.open;
import static com.lannevan.accw.mine.Screens.openMine;
import static com.lannevan.accw.mine.Screens.pickPicture;
import static com.lannevan.accw.mine.Screens.popup;
import static com.lannevan.accw.mine.Screens.row;
import static com.lannevan.accw.mine.Screens.rows;
import static com.lannevan.accw.mine.Screens.tap;
import static com.lannevan.accw.mine.Screens.text;
import static com.lannevan.accw.mine.Screens.untilToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.lannevan.accw.AppHost;
import com.lannevan.accw.R;
import com.lannevan.accw.ui.mine.MyCwListUI;
import com.lannevan.accw.ui.mine.OtherInfoUI;
import com.lannevan.accw.ui.mine.OtherPetUI;
import com.lannevan.accw.ui.mine.persnol.CreateCwcwUI;
import com.lannevan.accw.ui.mine.persnol.MyCwUI;
import com.lannevan.accw.ui.mine.persnol.MyFsUI;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Pets: my pets, adding one, editing one, and another user's pets. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class PetsTest {

    @Before
    public void backend() {
        AppHost.startBackend();
    }

    @After
    public void settle() {
        Screens.settle();
    }

    private static JSONObject pet(int id) {
        // Reads the stored "pets" row whose id matches, to check what an edit saved.
        return BackendServer.store().get("pets", "id", id);
    }

    /** Picks the row with this name in the type popup that the tap opened. */
    private static void pickType(View tapped, int count, int position) {
        // The tap opens a popup. Its list must hold count rows before the row at position, counted
        // from 0, is tapped.
        tap(tapped);
        RecyclerView types = rows(popup().getContentView(), R.id.rlv_type, count);
        tap(row(types, position));
    }

    @Test
    public void myPetsListAndOnePetEdited() {
        MyCwListUI list = (MyCwListUI) open(openMine(301), R.id.rt_cw);
        assertEquals("我的宠物", text(list, R.id.tv_title));
        RecyclerView pets = rows(list, R.id.rlv_cw, 2);
        // Rows show the name, three spaces, then the type in brackets.
        assertEquals("Mimi   (猫)", text(row(pets, 0), R.id.tv_name));
        assertTrue(text(row(pets, 0), R.id.tv_old).endsWith("岁"));
        AppHost.picture(list, "my-pets");

        tap(row(pets, 0));
        MyCwUI pet = (MyCwUI) AppHost.follow(list);
        AppHost.until(() -> "Mimi".equals(text(pet, R.id.tv_name)));
        assertEquals("英国短毛猫", text(pet, R.id.tv_cwpz));
        assertEquals("北京市-北京市-东城区", text(pet, R.id.tv_area));
        assertEquals("是", text(pet, R.id.tv_jy));
        ((EditText) pet.findViewById(R.id.tv_weight)).setText("5");
        // The breed popup holds 4 rows, and position 1 is the second breed. Saving stores
        // petbreedid 12 and weight 5 for pet 301.
        pickType(pet.findViewById(R.id.tv_cwpz), 4, 1);
        assertEquals("布偶猫", text(pet, R.id.tv_cwpz));
        tap(pet, R.id.btn_save);
        untilToast("修改成功！");
        assertEquals(5, pet(301).getIntValue("weight"));
        assertEquals(12, pet(301).getIntValue("petbreedid"));
    }

    @Test
    public void newPetWithTypeBreedAndPhotoIsAdded() throws Exception {
        MyCwListUI list = (MyCwListUI) open(openMine(301), R.id.rt_cw);
        CreateCwcwUI create = (CreateCwcwUI) open(list, R.id.btn_creat);
        // Saving an empty form first asks for a photo. Later saves ask for the breed and then the
        // birth date, so the fields are checked in that order.
        tap(create, R.id.btn_save);
        assertEquals("请设置宠物照片！", ShadowToast.getTextOfLatestToast());

        tap(create, R.id.tv_pet);
        pickPicture(create);
        // The photo view turns visible once the picked picture is set.
        AppHost.until(() -> create.findViewById(R.id.iv_pet).getVisibility() == View.VISIBLE);
        // Type must be picked before breed. The type popup holds 2 rows, and position 0 shows the
        // cat type.
        pickType(create.findViewById(R.id.tv_type), 2, 0);
        assertEquals("猫", text(create, R.id.tv_type));
        tap(create, R.id.btn_save);
        assertEquals("请选择宠物品种！", ShadowToast.getTextOfLatestToast());
        pickType(create.findViewById(R.id.tv_pz), 4, 1);
        assertEquals("布偶猫", text(create, R.id.tv_pz));
        tap(create, R.id.btn_save);
        assertEquals("请填写宠物出生日期！", ShadowToast.getTextOfLatestToast());

        tap(create, R.id.tv_birth);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from zero, so (2023, 1, 14) becomes "2023-02-14".
        date.updateDate(2023, 1, 14);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) create.findViewById(R.id.tv_name)).setText("Nini");
        AppHost.until(() -> "2023-02-14".equals(text(create, R.id.tv_birth)));
        AppHost.picture(create, "new-pet");
        tap(create, R.id.btn_save);
        untilToast("保存成功！");
        // A successful save finishes the create screen.
        assertTrue(create.isFinishing());

        MyCwListUI again = (MyCwListUI) open(openMine(301), R.id.rt_cw);
        // The new pet is added after the two existing pets, as the third row.
        assertEquals("Nini   (猫)", text(row(rows(again, R.id.rlv_cw, 3), 2), R.id.tv_name));
    }

    @Test
    public void anotherUsersPetsOpenAsTheirs() {
        MyFsUI fans = (MyFsUI) open(openMine(301), R.id.lt_fs);
        tap(row(rows(fans, R.id.rlv_fs, 3), 0).findViewById(R.id.rt_persnol));
        // The first fan row leads to another user's page, whose tv_pet opens that user's pet list.
        OtherInfoUI lulu = (OtherInfoUI) AppHost.follow(fans);
        MyCwListUI list = (MyCwListUI) open(lulu, R.id.tv_pet);
        assertEquals("TA的宠物", text(list, R.id.tv_title));
        // On another user's pet list the title changes and the create button is hidden.
        assertEquals(View.GONE, list.findViewById(R.id.btn_creat).getVisibility());
        tap(row(rows(list, R.id.rlv_cw, 1), 0));
        OtherPetUI pet = (OtherPetUI) AppHost.follow(list);
        AppHost.until(() -> "Goldie".equals(text(pet, R.id.tv_name)));
        assertEquals("狗", text(pet, R.id.tv_type));
        // The other user's pet screen puts a label in front of the area and the pregnancy history.
        assertEquals("地区:上海市-上海市-黄浦区", text(pet, R.id.tv_area));
        assertEquals("宠物孕史：有", text(pet, R.id.tv_ys));
        AppHost.picture(pet, "other-pet");
    }
}
