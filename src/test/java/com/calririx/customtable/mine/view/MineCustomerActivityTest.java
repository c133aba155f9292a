/*
 * Opens the customer list from the mine tab through MineTab and checks its rows, the click through
 * to one customer's record, and paging. Both tests first wait in open for the backend's three
 * customers to load.
 */
package com.calririx.customtable.mine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calririx.customtable.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppStart;

/** J13: my customers and a customer's record, from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineCustomerActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppStart.startBackend();
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String text(Activity activity, int list, int row, int id) {
        return ((TextView) MineTab.item(activity, list, row).findViewById(id)).getText().toString();
    }

    private static Activity open() throws Exception {
        Activity customers = MineTab.open(2);
        // Waits up to 3000 ms for exactly three customers before a test touches the list.
        assertTrue(AppStart.await(() -> list(customers, R.id.rv_mine_custom).getAdapter().getItemCount() == 3, 3000));
        return customers;
    }

    @Test
    public void aCustomerOpensTheirInfoAndBodyData() throws Exception {
        Activity customers = open();
        assertEquals("张先生", text(customers, R.id.rv_mine_custom, 2, R.id.custom_name));
        MineTab.item(customers, R.id.rv_mine_custom, 2).performClick();
        Intent next = shadowOf(customers).getNextStartedActivity();
        assertEquals(CustomerInfoActivity.class.getName(), next.getComponent().getClassName());
        // The clicked row passes that customer's id to the record screen in the customerId extra.
        assertEquals("c1", next.getStringExtra("customerId"));

        Activity info = AppStart.launch(next);
        // Waiting for 17 body rows means the record has fully loaded before any text is read.
        assertTrue(AppStart.await(() -> list(info, R.id.body_rv).getAdapter().getItemCount() == 17, 3000));
        assertEquals("13812345678", text(info, R.id.base_rv, 2, R.id.csbase_data));
        assertEquals("身体数据记录", text(info, R.id.body_rv, 0, R.id.csitem_title));
        assertEquals("178", text(info, R.id.body_rv, 1, R.id.csbase_data));   // 身高
        assertEquals("98", text(info, R.id.body_rv, 5, R.id.csbase_data));    // 胸围, after the divider
        RecyclerView body = list(info, R.id.body_rv);   // three values a row, the divider on its own row
        // The checks trace the grid by the tops of the rows. Rows 1 and 3 share a top, so values
        // 1–3 sit side by side. Row 4 is lower than 3, and row 5 is lower again.
        assertEquals(body.getChildAt(1).getTop(), body.getChildAt(3).getTop());
        assertTrue(body.getChildAt(3).getTop() < body.getChildAt(4).getTop() && body.getChildAt(4).getTop() < body.getChildAt(5).getTop());
    }

    @Test
    public void loadingMoreStopsAfterAShortPage() throws Exception {
        Activity customers = open();
        int[] replies = {0};
        // Counts full data-change notifications so the test can tell when the reply for page 2
        // arrived.
        list(customers, R.id.rv_mine_custom).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                replies[0]++;
            }
        });
        assertTrue(MineTab.pullUp(customers, R.id.rv_mine_custom));   // the first page came by refresh
        assertTrue(AppStart.await(() -> replies[0] == 1, 3000));      // page 2: empty, so short
        // After a short page the list no longer follows an upward pull, and it still holds the
        // same three rows.
        assertFalse(MineTab.pullUp(customers, R.id.rv_mine_custom));
        assertEquals(3, list(customers, R.id.rv_mine_custom).getAdapter().getItemCount());
    }
}
