package com.calririx.customtable.mine.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.calririx.customtable.R;
import com.calririx.customtable.uOrder.view.Screens;

import start.AppStart;

/** The mine tab's entries from the app's start, and the touches their screens need. */
class MineTab {

    /** Signs in, shows the mine tab, taps entry n (0 all orders, 1 designs, 2 customers, 3 settings) and opens what it starts. */
    static Activity open(int entry) throws Exception {
        Activity main = Screens.mineTab();
        shadowOf(main).clearNextStartedActivities();   // MainActivity's permission request, left unanswered
        item(main, R.id.rv_mine, entry).performClick();
        return AppStart.launch(Screens.next(main));
    }

    /** Lays the screen out (so lists make their rows) and returns row n of the list with that id. */
    static View item(Activity activity, int list, int n) {
        return Screens.row(activity.findViewById(list), n);
    }

    /** Drags the list in R.id.refresh up and lets go; true if it followed the finger (a load-more pull). */
    static boolean pullUp(Activity activity, int list) {
        item(activity, list, 0);
        View refresh = activity.findViewById(R.id.refresh), content = activity.findViewById(list);
        float before = content.getTranslationY();
        long t = SystemClock.uptimeMillis();
        int[] ys = {1000, 970, 400};
        for (int i = 0; i < ys.length; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 500, ys[i], 0));
        }
        boolean followed = content.getTranslationY() != before;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500, 400, 0));
        return followed;
    }
}
