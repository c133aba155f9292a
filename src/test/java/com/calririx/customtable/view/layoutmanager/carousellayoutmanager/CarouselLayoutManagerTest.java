/*
 * Lays out a horizontal CarouselLayoutManager holding five 100 px items in a 500 by 200
 * RecyclerView, either as a circle or as a plain list, and records each selection-listener
 * position in centers. The tests scroll with scrollBy or scrollToPosition and read the centre item
 * and its offset. After scrollToPosition or a data change, layout must be called again because
 * that is the pass that places the items.
 */
package com.calririx.customtable.view.layoutmanager.carousellayoutmanager;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarouselLayoutManagerTest {
    private final List<Integer> centers = new ArrayList<>();
    private RecyclerView rv;
    private CarouselLayoutManager lm;

    /** five 100 px items in a 500 px wide list */
    private void show(boolean circle) {
        rv = new RecyclerView(RuntimeEnvironment.getApplication());
        lm = new CarouselLayoutManager(RecyclerView.HORIZONTAL, circle);
        // The recorded list shows that the listener reports only the settled centre, not every
        // item passed on the way.
        lm.addOnItemSelectionListener(centers::add);
        rv.setLayoutManager(lm);
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = new View(parent.getContext());
                v.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
                return new RecyclerView.ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        // The first layout pass puts item 0 in the centre and reports it.
        layout();
    }

    private void layout() {
        rv.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 500, 200);
    }

    @Test
    public void theItemNearestTheMiddleIsTheCenterItem() {
        show(false);
        assertEquals(0, lm.getCenterItemPosition());
        // Item i is centred after a scroll of 100·i px. At 230 the nearest item is 2, at 30 px,
        // compared with 70 px for item 3.
        rv.scrollBy(230, 0);
        assertEquals(2, lm.getCenterItemPosition());
        // 30 px short of item 2 being exactly centred
        assertEquals(-30, lm.getOffsetCenterView());
        // The total scroll is now 270: item 3 is 30 px away and item 2 is 70 px away, so item 3
        // becomes the centre.
        rv.scrollBy(40, 0);
        assertEquals(3, lm.getCenterItemPosition());
        assertEquals(Arrays.asList(0, 2, 3), centers);
    }

    @Test
    public void aCircleWrapsFromTheFirstItemToTheLast() {
        show(true);
        // In a circle, scrolling back one item from item 0 wraps to item 4. Scrolling 200 px
        // forward from there passes item 0 and lands on item 1.
        rv.scrollBy(-100, 0);
        assertEquals(4, lm.getCenterItemPosition());
        rv.scrollBy(200, 0);
        assertEquals(1, lm.getCenterItemPosition());
    }

    @Test
    public void aPlainListStopsAtItsEnds() {
        show(false);
        // A plain list is clamped at its ends: scrolling back from item 0 stays at 0, and any
        // overshoot forward stops at item 4.
        rv.scrollBy(-100, 0);
        assertEquals(0, lm.getCenterItemPosition());
        rv.scrollBy(10000, 0);
        assertEquals(4, lm.getCenterItemPosition());
    }

    @Test
    public void scrollToPositionCentresItAndNewDataStartsAtTheFirstItem() {
        show(true);
        lm.scrollToPosition(3);
        // scrollToPosition only requests a layout, and this pass carries it out.
        layout();
        assertEquals(3, lm.getCenterItemPosition());
        // After a data change the centre goes back to item 0, which is why centers ends with 0, 3,
        // 0.
        rv.getAdapter().notifyDataSetChanged();
        layout();
        assertEquals(0, lm.getCenterItemPosition());
        assertEquals(Arrays.asList(0, 3, 0), centers);
    }
}
