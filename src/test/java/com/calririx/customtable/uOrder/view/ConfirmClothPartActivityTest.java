/*
 * Follows the app from the mine tab into the designs list, chooses two designs, pays, and checks
 * that the confirmation screen lists both. It then exercises the phone dialog that leads to
 * MeasureActivity. phone fills the dialog's edit field, presses the positive button and returns
 * Screens.next, which waits up to 3 s and gives null when no screen starts. An empty number and an
 * unknown number each show a toast and keep the dialog open. A known number yields the measuring
 * intent, carrying the cart ids, the customer id and sign.
 */
package com.calririx.customtable.uOrder.view;

import static com.calririx.customtable.uOrder.view.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.calririx.customtable.R;
import com.calririx.customtable.uMeasure.view.MeasureActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import start.AppStart;

/** J7: the chosen garments, then a customer's phone leads to measuring them. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmClothPartActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Started once for the class, and the single test uses its seed.
        AppStart.startBackend();
    }

    /** Types a number into the phone dialog and confirms; returns the screen that follows, if any. */
    private static Intent phone(Activity at, Dialog dialog, String number) throws Exception {
        ((EditText) dialog.findViewById(R.id.dialog_edit)).setText(number);
        // When the number is rejected, next waits out its full 3 s and then returns null.
        dialog.findViewById(R.id.dialog_pos).performClick();
        return next(at);
    }

    @Test
    public void twoDesignsGoToMeasuringForTheCustomerOfAPhone() throws Exception {
        // from the start through my designs: both chosen, then pay
        Activity main = mineTab();
        // Row 1 of the mine list opens the designs screen.
        row(main.findViewById(R.id.rv_mine), 1).performClick();
        Activity designs = AppStart.launch(next(main));
        View list = designs.findViewById(R.id.rv_mine_custom);
        // Waits up to 3 s until the second design row is bound before interacting with both.
        assertTrue(AppStart.await(() -> row(list, 1) != null, 3000));
        // A long-click on row 0 plus the checkbox on row 1 is how the test gets both designs
        // chosen before paying.
        row(list, 0).performLongClick();
        row(list, 1).findViewById(R.id.cloth_checked).performClick();
        designs.findViewById(R.id.design_pay).performClick();

        Activity confirm = AppStart.launch(next(designs));
        assertEquals("双排扣西服", text(row(confirm.findViewById(R.id.rcl_order), 0), R.id.ov_name));
        assertEquals("单排扣西服", text(row(confirm.findViewById(R.id.rcl_order), 1), R.id.ov_name));

        confirm.findViewById(R.id.writeBodyData).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty number starts nothing and shows a prompt to enter a phone number.
        assertNull(phone(confirm, dialog, ""));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(phone(confirm, dialog, "13900000000"));
        assertEquals("未找到该手机号的顾客", ShadowToast.getTextOfLatestToast());
        // The dialog stays open after rejections, which is why the same dialog can be filled
        // again.
        assertTrue(dialog.isShowing());

        Intent measure = phone(confirm, dialog, "13987654321");
        assertEquals(MeasureActivity.class.getName(), measure.getComponent().getClassName());
        // The cart ids must come in exactly this order. The sign here is 3, while the ruler test
        // launches the form with 1.
        assertEquals(Arrays.asList("k2", "k1"), measure.getStringArrayListExtra("cardList"));
        assertEquals("c2", measure.getStringExtra("CustomerID"));
        assertEquals(3, measure.getIntExtra("sign", 0));
    }
}
