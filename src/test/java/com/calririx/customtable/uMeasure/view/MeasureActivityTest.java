/*
 * Fills, signs and submits the measurement form for cart k1, reached from the confirm screen's
 * phone dialog, then follows the new order through the mine tab to its read-only figure. A second
 * test opens a seeded order's figure, and a third steps through the form's submit checks in order.
 * The window is large enough that every row of the form's RecyclerView is laid out at once. This
 * lets helpers collect views by id across all rows in list order and pick them by index. Screen
 * changes are read from each activity's started-intent queue, and each next screen is launched
 * here.
 */
package com.calririx.customtable.uMeasure.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calririx.customtable.R;
import com.calririx.customtable.uCustom.data.OrderData;
import com.calririx.customtable.uOrder.view.ConfirmClothPartActivity;
import com.calririx.customtable.uhome.view.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import start.AppStart;

/** J8: the measurement form of cart k1 reached through the confirm screen's phone dialog (sign 1), and an order's figure (sign 2). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp")   // the whole form on screen
public class MeasureActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Started once for all tests of the class.
        AppStart.startBackend();
    }

    /** The next screen the app starts, passing over permission requests. */
    private static Intent next(Activity from, long millis) throws Exception {
        AppStart.await(() -> {
            // peek leaves a matching intent queued. An intent with no component, such as a
            // permission request, is removed so the one behind it can come up.
            Intent i = shadowOf(from).peekNextStartedActivity();
            if (i != null && i.getComponent() == null) shadowOf(from).getNextStartedActivity();
            return i != null && i.getComponent() != null;
        }, millis);
        // Returns the head of the queue even after a timeout, which can be null; the last
        // assertion of the submit test relies on this.
        return shadowOf(from).getNextStartedActivity();
    }

    /** The views with this id in a laid-out list, in list order (the whole form fits the 1080x1920 window). */
    private static List<View> views(Activity screen, int listId, int id) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView list = screen.findViewById(listId);
        List<View> found = new ArrayList<>();
        // Each position's view comes from the layout manager. A position not laid out gives null,
        // which collect skips, so its views are absent and later indexes shift.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) collect(list.getLayoutManager().findViewByPosition(i), id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view != null && view.getId() == id) found.add(view);
        // Depth first, parent before children, so within each row the order follows the view tree.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
    }

    private static List<View> views(Activity form, int id) {
        return views(form, R.id.rv_measure, id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Typed into the field, which is then left (the tables keep a value when their field loses focus). */
    private static void type(View field, String text) {
        field.requestFocus();
        ((EditText) field).setText(text);
        field.clearFocus();
    }

    private static void touch(View view, int action, float x, float y) {
        // The event goes straight to the view, so x and y are in that view's own coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
    }

    private static void pickDate(View field, int month, int day) throws Exception {
        // A touch down on the date field is enough to open the picker; no click is sent.
        touch(field, MotionEvent.ACTION_DOWN, 5, 5);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, as DatePicker uses it, so the expected texts show month 2 as 03
        // and month 3 as 04.
        picker.updateDate(2025, month, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // An await whose condition is never true serves as a plain 50 ms pause after the picker's
        // positive button.
        AppStart.await(() -> false, 50);
    }

    private static void choose(Activity form, int item, int option) {
        // item indexes the choice spinners in list order. The click opens a popup whose ListView
        // then takes the option click by position.
        views(form, R.id.spinner_item1).get(item).performClick();
        ((ListView) shadowOf(form.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, option, option);
    }

    private static void sign(Activity form) throws Exception {
        views(form, R.id.customer_signle).get(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppStart.await(() -> false, 100);
        // The signature pad is the first child of the dialog's content frame. A down followed by a
        // move draws one stroke before confirming.
        View pad = ((FrameLayout) dialog.findViewById(R.id.dialog_content)).getChildAt(0);
        touch(pad, MotionEvent.ACTION_DOWN, 10, 10);
        touch(pad, MotionEvent.ACTION_MOVE, 120, 80);
        dialog.findViewById(R.id.dialog_pos).performClick();
        AppStart.await(() -> false, 100);
    }

    /** Signed in, cart k1 on the confirm screen (as the 3D customiser's order opens it), the phone dialog → the form. */
    private static Activity formFor(String phone) throws Exception {
        Activity main = AppStart.signIn();
        // Only the cart id is set on the order passed to the confirm screen, which is opened with
        // sign 1.
        OrderData cart = new OrderData();
        cart.setCartId("k1");
        ArrayList<OrderData> carts = new ArrayList<>();
        carts.add(cart);
        Activity confirm = AppStart.launch(ConfirmClothPartActivity.newIntent(main, carts, 1));
        confirm.findViewById(R.id.writeBodyData).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edit)).setText(phone);
        // Confirming the phone makes the confirm screen start the form; next skips any permission
        // intents in front of it.
        dialog.findViewById(R.id.dialog_pos).performClick();
        Activity form = AppStart.launch(next(confirm, 3000));
        // The form is treated as ready once its loading progress is gone. The wait result is not
        // checked.
        AppStart.await(() -> form.findViewById(R.id.loading_progress).getVisibility() == View.GONE, 3000);
        return form;
    }

    /** Mine tab → all orders → the garment row of order `row` (newest first) → its detail → measurement detail. */
    private static Activity figureOfOrder(Activity main, int row) throws Exception {
        ((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(2).performClick();
        // Fixed pauses, 300 ms here and 1000 ms below, give the mine tab and the order list time
        // to fill.
        AppStart.await(() -> false, 300);
        ((RecyclerView) main.findViewById(R.id.rv_mine)).getLayoutManager().findViewByPosition(0).performClick();
        Activity orders = AppStart.launch(next(main, 3000));
        AppStart.await(() -> false, 1000);
        // Each order row has its own rv_son_list of garments. row picks the order, and position 0
        // of that list is its first garment.
        View order = views(orders, R.id.rv_order_list, R.id.rv_son_list).get(row);
        ((RecyclerView) order).getLayoutManager().findViewByPosition(0).performClick();
        Activity detail = AppStart.launch(next(orders, 3000));
        detail.findViewById(R.id.go_measure_detail).performClick();
        Activity figure = AppStart.launch(next(detail, 3000));
        AppStart.await(() -> figure.findViewById(R.id.loading_progress).getVisibility() == View.GONE, 3000);
        return figure;
    }

    @Test
    public void aMeasuredAndSignedFormBecomesAnOrderWithThatFigure() throws Exception {
        Activity form = formFor("13812345678");
        List<View> base = views(form, R.id.client_name);   // 姓名 电话 身高 体重 量体日期 交货日期 年龄 收货地址
        assertEquals("张先生", text(base.get(0)));
        String[] typed = {"张立峰", "13812345678", "181", "77", "2025-03-14", "2025-04-20", "42", "上海市徐汇区漕溪北路88号"};
        // Indexes 1, 4 and 5 are not typed: the phone comes from the dialog, and the two dates go
        // through the picker.
        for (int i : new int[]{0, 2, 3, 6, 7}) type(base.get(i), typed[i]);
        pickDate(base.get(4), 2, 14);
        pickDate(base.get(5), 3, 20);
        // n counts the rows, so row 0 gets 80 and 90, and row 10 gets 90 and 100; the figure
        // checks rows 0 and 10.
        int n = 0;
        for (View first : views(form, R.id.body_data)) {   // coat then trouser rows: 净体, 成衣
            type(first, "" + (80 + n));
            // The 成衣 field is the third child of the row's parent, beside the 净体 field.
            type(((ViewGroup) first.getParent()).getChildAt(2), "" + (90 + n++));
        }
        choose(form, 0, 2);   // 肩型 高低肩
        choose(form, 1, 1);   // 腹型 凸肚
        choose(form, 3, 0);   // 刺绣 需要: its 刺绣位置 row appears
        choose(form, 4, 1);   // 刺绣位置 里袋
        choose(form, 5, 2);   // 版型 宽松
        EditText note = (EditText) views(form, R.id.note_people).get(0);
        note.requestFocus();   // still in the note when the signature is tapped, as a user leaves it
        note.setText("袖长加一厘米");
        sign(form);
        // Exactly one sign_ file in the app's files directory means the signature was saved
        // locally once.
        File[] signs = form.getFilesDir().listFiles((dir, name) -> name.startsWith("sign_"));
        assertEquals(1, signs.length);
        assertEquals("高低肩", text(views(form, R.id.spinner_item1).get(0)));   // kept through the redraw after signing
        View height = views(form, R.id.client_name).get(2);   // corrected after signing, in the redrawn row
        // Reset so that any dialog the touch opened would be seen; none may open, since height is
        // typed, unlike the date fields.
        ShadowDialog.reset();
        touch(height, MotionEvent.ACTION_DOWN, 5, 5);
        touch(height, MotionEvent.ACTION_UP, 5, 5);
        assertNull(ShadowDialog.getLatestDialog());
        typed[2] = "182";
        type(height, typed[2]);

        views(form, R.id.save_data).get(0).performClick();
        // Allows up to 10 s for the upload and the submit to finish and MainActivity to start.
        Intent main = next(form, 10000);
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // Row 0 is the newest order, the one just placed.
        Activity figure = figureOfOrder(AppStart.launch(main), 0);
        List<View> shown = views(figure, R.id.client_name);   // base, then the choices
        // The first eight fields match what was typed, including the height corrected to 182 after
        // signing.
        for (int i = 0; i < typed.length; i++) assertEquals(typed[i], text(shown.get(i)));
        assertEquals("高低肩", text(shown.get(8)));
        // The last two entries are the 刺绣位置 and 版型 choices, so the embroidery position row kept
        // its value through the order.
        assertEquals("里袋", text(shown.get(shown.size() - 2)));
        assertEquals("宽松", text(shown.get(shown.size() - 1)));
        List<View> rows = views(figure, R.id.body_data);
        assertEquals("80", text(rows.get(0)));
        // Row 10's 成衣 value is 90 + 10, the last pair the loop typed.
        assertEquals("100", text(((ViewGroup) rows.get(10).getParent()).getChildAt(2)));
        assertEquals("袖长加一厘米", text(views(figure, R.id.note_people).get(0)));
        ImageView signature = (ImageView) views(figure, R.id.customer_signle).get(0);
        assertTrue(AppStart.await(() -> signature.getDrawable() != null, 3000));   // uploaded, its URL saved with the order
    }

    @Test
    public void anOrdersFigureIsReadOnly() throws Exception {
        Activity figure = figureOfOrder(AppStart.signIn(), 1);   // a seeded order: figure f1 of 张先生
        assertEquals(View.GONE, figure.findViewById(R.id.rl_rule).getVisibility());
        List<View> base = views(figure, R.id.client_name);
        assertEquals("178", text(base.get(2)));
        // Read-only fields are not focusable in touch mode.
        assertFalse(base.get(2).isFocusableInTouchMode());
        EditText chest = (EditText) views(figure, R.id.body_data).get(0);
        assertEquals("98", text(chest));
        assertFalse(chest.isFocusableInTouchMode());
        assertEquals(View.GONE, views(figure, R.id.save_data).get(0).getVisibility());
        ShadowDialog.reset();
        // Neither a touch on the date field nor a click on the signature may open a dialog on a
        // figure.
        touch(base.get(4), MotionEvent.ACTION_DOWN, 5, 5);
        views(figure, R.id.customer_signle).get(0).performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void submitStopsAtTheFirstEmptyGroup() throws Exception {
        Activity form = formFor("13700001111");
        View save = views(form, R.id.save_data).get(0);
        save.performClick();
        // Checks run in form order and stop at the first empty group: height comes first, then the
        // chest 净体 row.
        assertEquals("身高(cm)信息为空", ShadowToast.getTextOfLatestToast());
        List<View> base = views(form, R.id.client_name);
        for (int i : new int[]{2, 3, 6}) type(base.get(i), "60");
        pickDate(base.get(4), 5, 3);
        pickDate(base.get(5), 6, 1);
        save.performClick();
        assertEquals("胸围净体数据为空", ShadowToast.getTextOfLatestToast());
        List<View> rows = views(form, R.id.body_data);
        // Typing only the 净体 values of the six coat rows still fails on the same row, because each
        // row needs both values.
        for (View row : rows.subList(0, 6)) type(row, "80");
        save.performClick();
        assertEquals("胸围净体数据为空", ShadowToast.getTextOfLatestToast());   // its 成衣 value is still empty
        for (View row : rows.subList(0, 6)) type(((ViewGroup) row.getParent()).getChildAt(2), "90");
        save.performClick();
        assertEquals("裤腰围净体数据为空", ShadowToast.getTextOfLatestToast());
        // Rows 6 to 10 are the trouser rows, each given both values.
        for (View row : rows.subList(6, 11)) {
            type(row, "90");
            type(((ViewGroup) row.getParent()).getChildAt(2), "95");
        }
        // 版型 has no default: the choices stop the submit without a toast of their own
        ShadowToast.reset();
        save.performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        // The progress stays hidden, so the submit stopped before any request.
        assertEquals(View.GONE, form.findViewById(R.id.loading_progress).getVisibility());
        // no signature: its upload fails and the submit stops
        choose(form, 5, 0);
        save.performClick();
        // Waits up to 10 s for the failed upload to end the submit, and no toast is left.
        assertTrue(AppStart.await(() -> form.findViewById(R.id.loading_progress).getVisibility() == View.GONE, 10000));
        assertNull(ShadowToast.getTextOfLatestToast());
        // signed, no note: checked after the upload
        sign(form);
        save.performClick();
        assertTrue(AppStart.await(() -> "备注为空".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // No next screen appears within 500 ms, so next returns null and the form stays open.
        assertNull(next(form, 500));
    }
}
