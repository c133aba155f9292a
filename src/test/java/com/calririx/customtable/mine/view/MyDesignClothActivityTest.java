/*
 * Exercises the my-designs list opened from the mine tab: editing a design, paying for one or
 * several, deleting selected ones, paging after a delete, and an unreachable server. Every test
 * runs against AppStart's backend. open builds a fresh screen from the tab whenever a test needs
 * to see what the server now holds, and confirmed checks the intent for the pay confirmation
 * screen.
 */
package com.calririx.customtable.mine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calririx.customtable.R;
import com.calririx.customtable.constant.ConstantPath;
import com.calririx.customtable.support.network.RetrofitFactory;
import com.calririx.customtable.uCustom.data.OrderData;
import com.calririx.customtable.uCustom.view.UnityActivity;
import com.calririx.customtable.uOrder.view.ConfirmClothPartActivity;
import com.calririx.customtable.uOrder.view.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import start.AppStart;

/** J12: my designs from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MyDesignClothActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppStart.startBackend();
    }

    private static int count(Activity designs) {
        return ((RecyclerView) designs.findViewById(R.id.rv_mine_custom)).getAdapter().getItemCount();
    }

    /** Opens my designs from the mine tab once the first page (Cart/getCartList) shows. */
    private static Activity open() throws Exception {
        Activity designs = MineTab.open(1);
        assertTrue(AppStart.await(() -> count(designs) > 0, 3000));
        return designs;
    }

    private static View child(Activity designs, int row, int id) {
        return MineTab.item(designs, R.id.rv_mine_custom, row).findViewById(id);
    }

    /** Waits for the garments' parts (Cart/getCart) and returns the cart ids the confirm screen (sign 3) gets. */
    private static List<String> confirmed(Activity designs) throws Exception {
        // The wait's result is ignored; if nothing was started, the next line gets no intent and
        // the test fails there.
        AppStart.await(() -> shadowOf(designs).peekNextStartedActivity() != null, 3000);
        Intent next = shadowOf(designs).getNextStartedActivity();
        assertEquals(ConfirmClothPartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("sign", 0));
        List<String> ids = new ArrayList<>();
        // Collects the cart id of each OrderData in order, so tests can check which designs were
        // sent and in what order.
        for (OrderData data : next.<OrderData>getParcelableArrayListExtra("data")) ids.add(data.getCartId());
        // The confirmation screen must accept this intent without finishing at once.
        assertFalse(AppStart.launch(next).isFinishing());
        return ids;
    }

    @Test
    public void editPayOneOrTheSelectedAndDeleteTheSelected() throws Exception {
        Activity designs = open();
        // The list starts with two designs.
        assertEquals(2, count(designs));
        assertFalse(MineTab.pullUp(designs, R.id.rv_mine_custom));   // a short first page: nothing more to load

        // Edit on the first row opens the editor with sign 2, plus that design's cart id and
        // catalog.
        child(designs, 0, R.id.change_design).performClick();
        Intent edit = shadowOf(designs).getNextStartedActivity();
        assertEquals(UnityActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(2, edit.getIntExtra("sign", 0));
        assertEquals("k2", edit.getStringExtra("cartId"));
        assertEquals("15464981034951", edit.getStringExtra("catalog"));

        // Paying from one row sends only that design.
        child(designs, 0, R.id.pay_order).performClick();
        assertEquals(Arrays.asList("k2"), confirmed(designs));

        // A long press on row 1 and a tap on row 0's checkbox select both rows; the pay button
        // then sends them as k2, then k1.
        MineTab.item(designs, R.id.rv_mine_custom, 1).performLongClick();
        child(designs, 0, R.id.cloth_checked).performClick();
        assertEquals("已选中2件作品", ((TextView) designs.findViewById(R.id.check_number)).getText().toString());
        designs.findViewById(R.id.design_pay).performClick();
        assertEquals(Arrays.asList("k2", "k1"), confirmed(designs));

        // Tapping row 0's checkbox again leaves one selected, so the delete removes one design and
        // a reopened list shows one.
        child(designs, 0, R.id.cloth_checked).performClick();
        designs.findViewById(R.id.design_delet).performClick();
        assertTrue(AppStart.await(() -> "已删除1个设计".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertEquals(1, count(open()));
    }

    @Test
    public void deletingWithNothingSelectedOnlyToasts() throws Exception {
        Activity designs = open();
        int shown = count(designs);
        // Bulk management shows the checkboxes with nothing selected.
        designs.findViewById(R.id.title_right).performClick();   // 批量管理
        assertEquals(View.VISIBLE, child(designs, 0, R.id.cloth_checked).getVisibility());
        designs.findViewById(R.id.design_delet).performClick();
        assertEquals("没有可删除的数据", ShadowToast.getTextOfLatestToast());
        // After a fixed 300 ms pause, a reopened list still shows every design, so no delete
        // reached the server.
        AppStart.await(() -> false, 300);   // nothing was sent: the server still has them all
        assertEquals(shown, count(open()));
    }

    @Test
    public void afterADeleteLoadMoreShowsEveryRemainingDesign() throws Exception {
        Activity designs = open();
        Map<String, Object> design = new HashMap<>();
        design.put("state", 1);
        design.put("name", "15464981034950");
        // Saves designs through the API, blocking on each call, until the server holds 23.
        for (int i = count(designs); i < 23; i++) RetrofitFactory.getInstance().SaveOrder(design).blockingFirst();
        Activity full = open();
        // Only 20 of the 23 show, so the first page stops at 20.
        assertEquals(20, count(full));   // the first page of 23
        MineTab.item(full, R.id.rv_mine_custom, 0).performLongClick();
        full.findViewById(R.id.design_delet).performClick();
        assertTrue(AppStart.await(() -> "已删除1个设计".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // A short pause after the delete reply before scrolling.
        AppStart.await(() -> false, 500);
        RecyclerView list = full.findViewById(R.id.rv_mine_custom);
        list.scrollToPosition(19);
        // Scrolled to the last row, the pull must load more, and the count must reach all 22
        // designs left after the delete.
        assertTrue(MineTab.pullUp(full, R.id.rv_mine_custom));
        assertTrue(AppStart.await(() -> count(full) == 22, 3000));
    }

    @Test
    public void aDroppedConnectionLeavesDesignsAndCustomersOpenAndEmpty() throws Exception {
        Activity main = Screens.mineTab();
        String url = ConstantPath.BASE_URL;
        ConstantPath.BASE_URL = "http://127.0.0.1:1/app/";   // nothing listens there
        List<Throwable> crashes = new ArrayList<>();
        // Uncaught exceptions on any thread are collected instead, so a crash in a callback shows
        // up in the assertion below.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // Entries 1 and 2 open designs and customers. Each screen must stay open and empty
            // after the failed load.
            for (int entry = 1; entry <= 2; entry++) {
                shadowOf(main).clearNextStartedActivities();
                MineTab.item(main, R.id.rv_mine, entry).performClick();
                Activity list = AppStart.launch(Screens.next(main));
                AppStart.await(() -> false, 1000);
                assertFalse(list.isFinishing());
                assertEquals(0, count(list));
            }
            assertEquals("[]", crashes.toString());
        } finally {
            ConstantPath.BASE_URL = url;
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
    }
}
