package com.calririx.customtable.uOrder.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calririx.customtable.R;
import com.calririx.customtable.uOrder.adapter.OrderVPAdapter;

import org.robolectric.shadows.ShadowApplication;

import start.AppStart;

/** Following the app's screens in the mine and order tests. */
public class Screens {

    /** The next screen the app starts (permission requests passed over), waiting up to 3 s; null if none. */
    public static Intent next(Activity activity) throws Exception {
        ShadowApplication app = shadowOf(activity.getApplication());
        AppStart.await(() -> {
            Intent next = app.peekNextStartedActivity();
            if (next != null && next.getComponent() == null) app.getNextStartedActivity();
            return next != null && next.getComponent() != null;
        }, 3000);
        return app.getNextStartedActivity();
    }

    /** Signs in and shows the mine tab. */
    public static Activity mineTab() throws Exception {
        Activity main = AppStart.signIn();
        ((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(2).performClick();
        AppStart.await(() -> main.findViewById(R.id.rv_mine).isShown(), 3000);
        return main;
    }

    /** MyOrderActivity's tab i, chosen, with its orders loaded. */
    public static RecyclerView statusList(Activity orders, int i) throws Exception {
        ((TabLayout) orders.findViewById(R.id.tab_vp)).getTabAt(i).select();
        ViewPager pages = orders.findViewById(R.id.vp_order);
        RecyclerView list = ((OrderVPAdapter) pages.getAdapter()).getItem(i).getView().findViewById(R.id.rv_order_list);
        AppStart.await(() -> list.getAdapter().getItemCount() > 0, 3000);
        return list;
    }

    /** Row i of a list once its window is laid out at phone size. */
    public static View row(View list, int i) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return ((RecyclerView) list).getLayoutManager().findViewByPosition(i);
    }

    public static String text(Object in, int id) {
        View root = in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : (View) in;
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
