/*
 * Drives the signed-in home tab in Robolectric against the local backend that AppStart starts on a
 * free port. The first test waits for the seeded male garments, banners and brand card, then pulls
 * the refresh layout down and up and counts the list adapter's change notifications. It then
 * switches gender on the second bottom tab, checks the prices that follow, and checks the intent a
 * garment click records. The second test routes RxJava's computation scheduler to a TestScheduler
 * so the banner timer only ticks when the test moves the clock, and reads the carousel's centred
 * page. The backend and the UserInfoPreference gender are shared by both tests, which is why each
 * test sets the gender itself.
 */
package com.calririx.customtable.uhome.view.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calririx.customtable.R;
import com.calririx.customtable.uCustom.view.UnityActivity;
import com.calririx.customtable.uhome.data.ClothBean;
import com.calririx.customtable.userinfo.UserInfoPreference;
import com.calririx.customtable.view.layoutmanager.carousellayoutmanager.CarouselLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import start.AppStart;

/** J4: the home tab from the start: home/home's banners, brand card and designer garments; pulls and a gender change reload; a garment opens the fitting; the banner moves on by itself. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Runs once for the class, so both tests talk to the same backend and its seed.
     */
    @BeforeClass
    public static void backend() throws Exception {
        // Also rewrites the ConstantPath URLs to the backend's host, which must happen before any
        // activity sends a request.
        AppStart.startBackend();
    }

    /** Lays the screen out (so lists make their rows) and returns the designer garments' prices in order. */
    private static List<String> prices(Activity main) {
        // Measuring and laying out at an exact 1080 by 1920 forces RecyclerView to create its
        // rows; without this pass the list has no children and the price list comes back empty.
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> prices = new ArrayList<>();
        RecyclerView home = main.findViewById(R.id.rv_home);
        // Only rows that are currently attached children are read, so a garment laid out below
        // 1920 px would be missing from the result.
        for (int i = 0; i < home.getChildCount(); i++) {
            TextView price = home.getChildAt(i).findViewById(R.id.design_price);
            // Banner and brand rows have no design_price view and are skipped, which leaves only
            // garment prices in their on-screen order.
            if (price != null) prices.add(price.getText().toString());
        }
        return prices;
    }

    /**
     * Sends a vertical touch gesture at x 540, the middle of the 1080-px screen, with one
     * timestamp for all four events.
     */
    private static void pull(View layout, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // For a pull from 300 to 900 the y values are 300, 450, 900 and 900: the first move covers
        // a quarter of the way, and the up event is at the end point.
        float[] ys = {fromY, fromY + (toY - fromY) / 4, toY, toY};
        for (int i = 0; i < 4; i++) layout.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 540, ys[i], 0));
    }

    @Test
    public void homeShowsTheShopReloadsAndOpensAGarmentInTheFitting() throws Exception {
        UserInfoPreference.getInstance().setMyGender("male"); // as a sign-in leaves it
        Activity main = AppStart.signIn();
        // await idles the main looper every 20 ms for up to 3 s, so replies from the backend can
        // be delivered before each comparison.
        assertTrue(AppStart.await(() -> prices(main).equals(Arrays.asList("￥2999", "￥3299", "￥2599")), 3000));
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rv_banner)).getAdapter().getItemCount());
        assertEquals("英伦毛纺", ((TextView) main.findViewById(R.id.brand_name)).getText().toString());
        assertEquals("百年毛纺，精选澳毛面料，手感细腻，垂感好。", ((TextView) main.findViewById(R.id.brand_info)).getText().toString());
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.rv_brand)).getAdapter().getItemCount());

        // A one-slot array is used because the anonymous observer must change a value that the
        // lambdas later read, and captured locals must stay effectively final.
        int[] loads = {0};
        ((RecyclerView) main.findViewById(R.id.rv_home)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loads[0]++;
            }
        });
        View refresh = main.findViewById(R.id.srflayout);
        pull(refresh, 300, 900);
        assertTrue(AppStart.await(() -> loads[0] > 0, 3000));
        // The count after the first pull is saved so that the second check needs a new
        // notification rather than passing on the first one's.
        int refreshed = loads[0];
        // A condition that never holds turns await into a timed pause that keeps the looper
        // running.
        AppStart.await(() -> false, 400); // the header slides back
        // The upward pull is expected to make the list notify again as well.
        pull(refresh, 900, 300);
        assertTrue(AppStart.await(() -> loads[0] > refreshed, 3000));

        // Bottom tab 1 holds the gender choice beside rv_fgtype, and tab 0 is home.
        ViewGroup tabs = main.findViewById(R.id.bottom_tab);
        tabs.getChildAt(1).performClick();
        // The pause lets the second tab build its views before the female option is looked up
        // through rv_fgtype's parent.
        AppStart.await(() -> false, 100);
        ((View) main.findViewById(R.id.rv_fgtype).getParent()).findViewById(R.id.tv_female).performClick();
        tabs.getChildAt(0).performClick();
        // The female list has two garments, so a list still showing the male prices fails here.
        assertTrue(AppStart.await(() -> prices(main).equals(Arrays.asList("￥2799", "￥2699")), 3000));

        main.findViewById(R.id.newgoods_img).performClick();
        // Robolectric records the started intent instead of opening UnityActivity, so its extras
        // can be read directly.
        Intent fitting = shadowOf(main).getNextStartedActivity();
        assertEquals(UnityActivity.class.getName(), fitting.getComponent().getClassName());
        assertEquals(3, fitting.getIntExtra("sign", -1));
        assertEquals("suit_black_f", fitting.<ClothBean>getParcelableExtra("design").getAsset());

        // The fragment is fetched before recreate, because afterwards the same tag would find the
        // new instance.
        Fragment home = ((AppCompatActivity) main).getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        main.recreate(); // the phone turns: the screen and its tabs are built anew
        // The destroyed instance has to be gone from EventBus; if it stayed registered, the old
        // fragment would keep receiving events after the rebuild.
        assertTrue(AppStart.await(() -> !EventBus.getDefault().isRegistered(home), 1000));
    }

    /** Runs the banner's clock on, lets its scroll run, and returns the banner's centred page. */
    private static int banner(TestScheduler clock, long seconds, Activity main) {
        // Advancing the TestScheduler runs every timer tick that falls due, synchronously and on
        // the calling thread.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        // Twenty rounds of 50 ms give the banner's smooth scroll one second of looper time, and
        // each round lays the screen out again; the result of prices is discarded.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            prices(main);
        }
        return ((CarouselLayoutManager) ((RecyclerView) main.findViewById(R.id.rv_banner)).getLayoutManager()).getCenterItemPosition();
    }

    @Test
    public void theBannerMovesOnTimeAfterAReloadAndAfterAPullLetGoOnIt() throws Exception {
        TestScheduler clock = new TestScheduler(); // the banner's timer runs on it
        // Every Schedulers.computation() lookup now returns the test clock, so this must be
        // installed before sign-in creates the timer.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // The finally block resets RxJavaPlugins so that later tests get the real schedulers back.
        try {
            UserInfoPreference.getInstance().setMyGender("male");
            Activity main = AppStart.signIn();
            assertTrue(AppStart.await(() -> prices(main).size() == 3, 3000));
            // The banner's current layout manager is kept so that the next wait can tell the
            // banner row was bound again, because that binding gives it a new manager.
            Object bound = ((RecyclerView) main.findViewById(R.id.rv_banner)).getLayoutManager();
            // One second passes before the reload. If the old timer kept counting, the next four
            // seconds would make five and the page would already be 1; expecting 0 shows that the
            // timer restarts on reload.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            pull(main.findViewById(R.id.srflayout), 300, 900); // reloads, so the banner row is bound again
            assertTrue(AppStart.await(() -> prices(main).size() == 3 && ((RecyclerView) main.findViewById(R.id.rv_banner)).getLayoutManager() != bound, 3000));
            AppStart.await(() -> false, 500);   // the timer subscribes on an io thread
            assertEquals(0, banner(clock, 4, main));
            // The page moves one step after five seconds of a fresh timer.
            assertEquals(1, banner(clock, 1, main)); // 5 s after the reload

            pull(main.findViewById(R.id.srflayout), 148, 188); // begun on the banner, let go before it reloads
            AppStart.await(() -> false, 500);
            // Five more seconds after the short pull give page 2, so the touch on the banner
            // neither stopped nor reset the timer.
            assertEquals(2, banner(clock, 5, main));
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
