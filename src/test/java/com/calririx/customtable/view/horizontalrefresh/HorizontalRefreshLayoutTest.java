/*
 * Builds a 600 by 200 HorizontalRefreshLayout around a clickable view whose horizontal scrolling
 * is set by a flag, with a loading header on the right and a callback that appends "left" or
 * "right" to calls. drag sends a down event, two moves and an up event at y 100 through
 * dispatchTouchEvent. The tests check both edges, that no refresh starts while the content can
 * still scroll or when the pull is short, and that a second pull waits for onRefreshComplete.
 */
package com.calririx.customtable.view.horizontalrefresh;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HorizontalRefreshLayoutTest {
    /**
     * JUnit creates a new instance for each test, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();
    private HorizontalRefreshLayout layout;

    /** content that can still scroll towards its end (direction > 0) when endOpen */
    private void show(final boolean endOpen) {
        Context c = RuntimeEnvironment.getApplication();
        layout = new HorizontalRefreshLayout(c, null);
        View content = new View(c) {
            @Override
            public boolean canScrollHorizontally(int direction) {
                // Scrolling is only ever reported toward the end, so a pull at the start edge is
                // never blocked.
                return endOpen && direction > 0;
            }
        };
        content.setClickable(true);
        layout.addView(content);
        layout.setRefreshHeader(new LoadingRefreshHeader(c), HorizontalRefreshLayout.RIGHT);
        layout.setRefreshCallback(new RefreshCallBack() {
            @Override
            public void onLeftRefreshing() {
                calls.add("left");
            }

            @Override
            public void onRightRefreshing() {
                calls.add("right");
            }
        });
        // The exact measure and layout give the layout its width before any touch is dispatched.
        layout.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 600, 200);
    }

    private void drag(float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // For a drag from 500 to 100 the x values are 500, 300, 100 and 100: a 400 px move to the
        // left, which pulls past the right edge.
        float[] xs = {fromX, (fromX + toX) / 2, toX, toX};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < xs.length; i++) {
            // Event times step by 16 ms, and each event is recycled once it has been dispatched.
            MotionEvent ev = MotionEvent.obtain(t, t + i * 16, actions[i], xs[i], 100, 0);
            layout.dispatchTouchEvent(ev);
            ev.recycle();
        }
    }

    @Test
    public void pullingPastTheRightEdgeCallsRightRefreshing() {
        show(false);
        drag(500, 100);
        assertEquals(Collections.singletonList("right"), calls);
    }

    @Test
    public void pullingPastTheLeftEdgeCallsLeftRefreshing() {
        show(false);
        drag(100, 500);
        assertEquals(Collections.singletonList("left"), calls);
    }

    @Test
    public void noRefreshWhileTheListCanStillScrollOrThePullIsShort() {
        show(true);
        // The first drag is blocked because the content can still scroll toward its end; the
        // second moves only 40 px to the right, too short to start a refresh.
        drag(500, 100);
        drag(300, 340);
        assertEquals(Collections.emptyList(), calls);
    }

    @Test
    public void aNewPullRefreshesOnlyAfterTheLastOneCompleted() {
        show(false);
        drag(500, 100);
        // This repeat starts while the first refresh is still running and adds nothing to calls.
        drag(500, 100);
        layout.onRefreshComplete();
        // After completion, a pull at the opposite edge is accepted.
        drag(100, 500);
        assertEquals(Arrays.asList("right", "left"), calls);
    }
}
