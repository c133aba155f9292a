/*
 * Opens the mine tab while signed in against the local backend, through helpers imported
 * statically from Screens. The first test checks the profile texts, the per-status order counts,
 * where each entry row leads and where a status slot leads. It then cancels an unpaid order in
 * MyOrderActivity and expects the count to drop once the mine tab shows again. The second test
 * detaches and reattaches the tab, and recreates the all-orders screen, to check that neither
 * builds its lists twice.
 */
package com.calririx.customtable.uhome.view.fragment.mine;

import static com.calririx.customtable.uOrder.view.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.calririx.customtable.R;
import com.calririx.customtable.mine.view.ALLOrderActivity;
import com.calririx.customtable.mine.view.MineCustomerActivity;
import com.calririx.customtable.mine.view.MyDesignClothActivity;
import com.calririx.customtable.mine.view.SettingActivity;
import com.calririx.customtable.uOrder.view.MyOrderActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import start.AppStart;

/** J10: the mine tab: profile, counts per status kept current, its entries and status slots. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Started once for the class, so the cancellation in one test changes the seed that the other
     * test reads.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.startBackend();
    }

    @Test
    public void profileCountsEntriesAndAStatusSlot() throws Exception {
        Activity main = mineTab();
        View slots = main.findViewById(R.id.rv_order);
        // the seed: two orders unpaid, one in each other status
        assertTrue(AppStart.await(() -> "2".equals(text(row(slots, 0), R.id.order_number)), 3000));
        assertEquals("1", text(row(slots, 2), R.id.order_number));
        assertEquals("一号门店店长", text(main, R.id.login_title));
        // The expected date is five days after the current clock (5 × 86400000 ms), formatted as
        // yyyy-MM-dd in the default time zone.
        String expiry = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 5 * 86400000L));
        assertEquals(expiry + "到期", text(main, R.id.lose_time));

        // The array order matches the rv_mine rows 0 to 3.
        Class<?>[] screens = {ALLOrderActivity.class, MyDesignClothActivity.class, MineCustomerActivity.class, SettingActivity.class};
        for (int i = 0; i < screens.length; i++) {
            row(main.findViewById(R.id.rv_mine), i).performClick();
            // Each click is checked before the next one, so that each started intent is matched
            // with the row that caused it.
            assertEquals(screens[i].getName(), next(main).getComponent().getClassName());
        }

        row(slots, 2).performClick();
        Activity orders = AppStart.launch(next(main));
        assertTrue(orders instanceof MyOrderActivity);
        // Slot 2 opens the orders screen with tab 2 selected, so the slot index carries over to
        // the tab index.
        assertEquals(2, ((TabLayout) orders.findViewById(R.id.tab_vp)).getSelectedTabPosition());

        // cancel an unpaid order there: the count follows when the mine tab shows again
        View unpaid = statusList(orders, 0);
        row(unpaid, 0).findViewById(R.id.bt_pay).performClick();
        // The unpaid list shrinks from two rows to one, so once the cancel has gone through row 1
        // no longer exists.
        assertTrue(AppStart.await(() -> row(unpaid, 1) == null, 3000));
        ViewGroup tabs = main.findViewById(R.id.bottom_tab);
        // Leaving for tab 0 and coming back to tab 2 makes the mine tab show again, and that is
        // when its counts reload from 2 to 1.
        tabs.getChildAt(0).performClick();
        tabs.getChildAt(2).performClick();
        assertTrue(AppStart.await(() -> "1".equals(text(row(slots, 0), R.id.order_number)), 3000));
    }

    @Test
    public void aRebuiltTabOrAllOrdersScreenShowsItsListsOnce() throws Exception {
        FragmentActivity main = (FragmentActivity) mineTab();
        FragmentManager fragments = main.getSupportFragmentManager();
        for (Fragment tab : fragments.getFragments()) {
            if (tab instanceof MineFragment) {
                // commitNow runs each transaction at once, so the view is torn down and rebuilt
                // before the lists are read.
                fragments.beginTransaction().detach(tab).commitNow();
                fragments.beginTransaction().attach(tab).commitNow();
            }
        }
        RecyclerView slots = main.findViewById(R.id.rv_order);
        assertTrue(AppStart.await(() -> "1".equals(text(row(slots, 2), R.id.order_number)), 3000));
        // Five status slots and four entries are expected; a second fill on reattach would raise
        // these counts.
        assertEquals(5, slots.getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.rv_mine)).getAdapter().getItemCount());

        row(main.findViewById(R.id.rv_mine), 0).performClick();
        // The recorded intent is used to build ALLOrderActivity directly, and setup takes it
        // through to resumed.
        ActivityController<ALLOrderActivity> all = Robolectric.buildActivity(ALLOrderActivity.class, next(main)).setup();
        all.recreate();
        // A single child in the fragment container shows that recreating the screen did not add a
        // second fragment view.
        assertEquals(1, ((ViewGroup) all.get().findViewById(R.id.fragment)).getChildCount());
    }
}
