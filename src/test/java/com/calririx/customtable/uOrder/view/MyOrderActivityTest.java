package com.calririx.customtable.uOrder.view;

import static com.calririx.customtable.uOrder.view.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.calririx.customtable.R;
import com.calririx.customtable.constant.ConstantPath;
import com.calririx.customtable.support.network.RetrofitFactory;
import com.calririx.customtable.uMeasure.view.MeasureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import start.AppStart;

/** J11: order lists by status and all orders, the contact dialog, an order's detail and its links. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    @Before
    public void backend() throws Exception {
        AppStart.startBackend();   // a fresh seed for each test: some cancel orders
    }

    /** The mine tab's entry 0 or status slot 0 opens its screen: all orders, or MyOrderActivity. */
    private static Activity fromMineTab(int list) throws Exception {
        Activity main = mineTab();
        row(main.findViewById(list), 0).performClick();
        return AppStart.launch(next(main));
    }

    @Test
    public void allOrdersContactDetailMeasurementAndParts() throws Exception {
        Activity screen = fromMineTab(R.id.rv_mine);
        View all = screen.findViewById(R.id.rv_order_list);
        // newest first: the seed's oldest order (row 5) is being made, rows 2 and 3 are unpaid
        assertTrue(AppStart.await(() -> row(all, 5) != null, 3000));
        View making = row(all, 5);
        making.findViewById(R.id.bt_pay).performClick();
        assertEquals("联系客服", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_title));

        row(making.findViewById(R.id.rv_son_list), 0).performClick();
        Activity detail = AppStart.launch(next(screen));
        assertEquals("138****5678", text(detail, R.id.custom_number));
        assertEquals("上海市静安区南京西路1号", text(detail, R.id.address_data));
        assertEquals("SO202405020001", text(row(detail.findViewById(R.id.rv_orderinfo), 0), R.id.code_body));
        assertEquals("联系客服", text(detail, R.id.bt_pay));

        detail.findViewById(R.id.go_measure_detail).performClick();
        Intent measure = next(detail);
        assertEquals("f1", measure.getStringExtra("figureId"));
        assertEquals(2, measure.getIntExtra("sign", 0));
        assertTrue(AppStart.launch(measure) instanceof MeasureActivity);

        row(detail.findViewById(R.id.rv_detaile), 0).findViewById(R.id.partDetail).performClick();
        Activity parts = AppStart.launch(next(detail));
        assertEquals("单排扣西服", text(row(parts.findViewById(R.id.rcl_order), 0), R.id.ov_name));
        assertEquals(View.GONE, parts.findViewById(R.id.writeBodyData).getVisibility());

        // an unpaid order's detail hides its bottom bar (as written); its cancel button still cancels
        row(row(all, 2).findViewById(R.id.rv_son_list), 0).performClick();
        Activity unpaid = AppStart.launch(next(screen));
        assertEquals(View.GONE, unpaid.findViewById(R.id.rl_bottom).getVisibility());
        unpaid.findViewById(R.id.bt_pay).performClick();
        assertTrue(AppStart.await(unpaid::isFinishing, 3000));
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statusTabsMapToTypesOneToFive() throws Exception {
        Activity orders = fromMineTab(R.id.rv_order);
        TabLayout tabs = orders.findViewById(R.id.tab_vp);
        for (int i = 0; i < 5; i++) {
            View list = statusList(orders, i);
            assertTrue(row(list, 0) != null);
            // each row shows the backend's name of its type: 待付款 for 1 ... 待收货 for 5
            for (int r = 0; row(list, r) != null; r++) {
                assertEquals(tabs.getTabAt(i).getText(), text(row(list, r), R.id.store_order_state));
            }
        }
    }

    @Test
    public void aCancelRemovesOnlyThatRow() throws Exception {
        View unpaid = statusList(fromMineTab(R.id.rv_order), 0);
        assertEquals("双排扣西服", text(row(unpaid, 0), R.id.custom_name));
        row(unpaid, 0).findViewById(R.id.bt_pay).performClick();
        assertTrue(AppStart.await(() -> row(unpaid, 1) == null, 3000));
        assertEquals("单排扣西服", text(row(unpaid, 0), R.id.custom_name));
    }

    /** Pulls the list up (dy -60) or down (60) past the trigger and lets go; returns how far the list followed the finger. */
    private static float pull(View refresh, int dy) {
        float x = refresh.getWidth() / 2f, y = refresh.getHeight() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i, 0));
        }
        float followed = ((ViewGroup) refresh).getChildAt(0).getTranslationY();
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, x, y + dy * 10, 0));
        return followed;
    }

    /** Pulls up at the list's end. */
    private static float pullUp(RecyclerView list, View refresh) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        row(list, 0);
        return pull(refresh, -60);
    }

    @Test
    public void pagingStopsOnceAPageComesBackEmpty() throws Exception {
        Activity screen = fromMineTab(R.id.rv_mine);
        RecyclerView all = screen.findViewById(R.id.rv_order_list);
        View refresh = screen.findViewById(R.id.swrf);
        assertTrue(AppStart.await(() -> row(all, 5) != null, 3000));
        Map<String, Object> order = new HashMap<>();
        order.put("customerId", "c1");
        order.put("cartId", "k1");
        for (int i = 0; i < 50; i++) RetrofitFactory.getInstance().SaveAndSubmitOrder(order).blockingFirst();
        assertTrue(pull(refresh, 60) > 0);   // page 1 of the 56 orders: the 50 new unpaid ones
        assertTrue(AppStart.await(() -> all.getAdapter().getItemCount() == 50, 3000));
        AppStart.await(() -> false, 1000);
        // each shows its bar, also in the rows the shipped order's hidden bar was recycled into
        for (int r = 0; row(all, r) != null; r++) assertTrue(row(all, r).findViewById(R.id.bt_pay).isShown());

        String base = ConstantPath.BASE_URL;
        ConstantPath.BASE_URL = "http://127.0.0.1:1/app/";   // no server: this load-more fails
        assertTrue(pullUp(all, refresh) < 0);
        AppStart.await(() -> false, 1000);
        ConstantPath.BASE_URL = base;
        assertTrue(pullUp(all, refresh) < 0);   // page 2 again, 50 a page like the first: the last 6
        assertTrue(AppStart.await(() -> all.getAdapter().getItemCount() == 56, 3000));
        AppStart.await(() -> false, 1000);
        assertTrue(pullUp(all, refresh) < 0);   // page 3: empty
        AppStart.await(() -> false, 1000);
        assertEquals(56, all.getAdapter().getItemCount());
        assertEquals(0f, pullUp(all, refresh), 0f);
    }
}
