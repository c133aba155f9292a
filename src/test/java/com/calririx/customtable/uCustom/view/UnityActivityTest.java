/*
 * Exercises the 3D customising screen in the four values of its sign and with hand-fed replies. It
 * reaches the screen the ways the app does: from the custom tab, from the home list, or through a
 * design's edit intent. UnityPlayer.SENT is a shared list of messages sent to the engine; open
 * clears it, and most assertions search it with last or the ready predicates. Helpers lay out the
 * window before reading or tapping RecyclerView rows. Saved designs are read back through blocking
 * RetrofitFactory calls, so the backend's state is checked as well as the screen.
 */
package com.calririx.customtable.uCustom.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calririx.customtable.R;
import com.calririx.customtable.constant.ConstantPath;
import com.calririx.customtable.mine.data.DesignData;
import com.calririx.customtable.support.network.RetrofitFactory;
import com.calririx.customtable.uCustom.data.CustomFather;
import com.calririx.customtable.uCustom.data.OrderData;
import com.calririx.customtable.uOrder.view.ConfirmClothPartActivity;
import com.calririx.customtable.uhome.data.FormatData;
import com.calririx.customtable.userinfo.UserInfoPreference;
import com.google.gson.Gson;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import start.AppStart;

/** J6: the 3D customiser in its four modes, reached the way the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class UnityActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Started once for all tests of the class.
        AppStart.startBackend();
    }

    @Before
    public void male() {
        UserInfoPreference.getInstance().setMyGender("male");   // what a sign-in stores; other tests may switch it
    }

    /**
     * Measures and lays out the whole window at exactly 1080x1920 px. This gives the RecyclerViews
     * their child views and holders at once, before anything is drawn.
     */
    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The shown items of a tab row, "name*" when selected; "GONE" for a hidden row. */
    private static String row(Activity a, int list) {
        layout(a);
        RecyclerView rv = a.findViewById(list);
        if (rv.getVisibility() != View.VISIBLE) return "GONE";
        StringBuilder b = new StringBuilder();
        // Reads at most the first three attached children, in child order. An asterisk marks
        // selected text, or a selected image in items that have iv_data, giving for example "上衣*
        // 西裤 马甲".
        for (int i = 0; i < rv.getChildCount() && i < 3; i++) {
            View item = rv.getChildAt(i), image = item.findViewById(R.id.iv_data);
            TextView text = item.findViewById(R.id.tv_text);
            b.append(b.length() > 0 ? " " : "").append(text.getText())
                    .append(text.isSelected() || image != null && image.isSelected() ? "*" : "");
        }
        return b.toString();
    }

    private static void tap(Activity a, int list, int position) {
        layout(a);
        // A position with no holder, such as one outside the laid-out window, makes this line
        // throw NullPointerException.
        View item = ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
        // The element row is tapped on its image; the other rows are tapped on their text.
        item.findViewById(list == R.id.rcl_tab_five ? R.id.iv_data : R.id.tv_text).performClick();
    }

    /** Pulls the element row past its right end. */
    private static void pullRight(Activity a) {
        RecyclerView five = a.findViewById(R.id.rcl_tab_five);
        // Scrolling to the last item first puts the row at its right end, so the drag that follows
        // goes past that end.
        five.scrollToPosition(five.getAdapter().getItemCount() - 1);
        layout(a);
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Four events 16 ms apart on one pointer at y 100: down at x 1000, moves to 600 and then
        // 100, and up at 100. That is a 900 px leftward drag, sent to the refresh layout.
        float[] xs = {1000, 600, 100, 100};
        for (int i = 0; i < xs.length; i++) {
            MotionEvent ev = MotionEvent.obtain(t, t + i * 16, actions[i], xs[i], 100, 0);
            a.findViewById(R.id.refresh_layout).dispatchTouchEvent(ev);
            ev.recycle();
        }
    }

    /** Waits for the app to start an activity of the given class and returns its intent. */
    private static Intent started(Activity a, Class<?> type) throws Exception {
        Intent[] found = new Intent[1];
        AppStart.await(() -> {
            // Drains the application's started-activity queue. Intents of other classes, or with
            // no component, are dropped and gone for later calls; the loop stops at the first
            // match.
            for (Intent i; found[0] == null && (i = shadowOf(a.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
            }
            return found[0] != null;
        }, 5000);
        return found[0];
    }

    /** Launches UnityActivity from the intent and waits until it is ready (its replies are in). */
    private static Activity open(Intent intent, Predicate<Activity> ready) throws Exception {
        // Cleared before launch, so the ready predicate and last see only this screen's messages.
        UnityPlayer.SENT.clear();
        Activity unity = AppStart.launch(intent);
        assertTrue(AppStart.await(() -> ready.test(unity), 3000));
        return unity;
    }

    /** Come/defHome's defaults (asset) sent to the engine and the tab tree's elements shown. */
    private static Predicate<Activity> dressedWith(String asset) {
        // True once a message containing the asset followed by "*1*1*1" has been sent and the
        // element row has at least one item.
        return a -> UnityPlayer.SENT.toString().contains(asset + "*1*1*1")
                && ((RecyclerView) a.findViewById(R.id.rcl_tab_five)).getAdapter().getItemCount() > 0;
    }

    /**
     * Ready when the latest loadAssetBundle message is exactly the one for suit_navy, the first
     * suit in the cycle.
     */
    private static final Predicate<Activity> FIRST_SUIT = a -> "Main.loadAssetBundle(suit_navy&1&1)".equals(last("loadAssetBundle"));

    /** The latest message to the engine calling one of the methods. */
    private static String last(String... methods) {
        String found = null;
        for (String line : UnityPlayer.SENT.toArray(new String[0])) {
            // A line matches only with "." before the method name and "(" after it. Later matches
            // overwrite found, so the last one in send order wins, or null if none matched.
            for (String m : methods) if (line.contains("." + m + "(")) found = line;
        }
        return found;
    }

    /** Saves (or orders) the design: the delayed screenshot and upload run, then the reply comes. */
    private static void press(Activity a, int button, String toast) throws Exception {
        a.findViewById(button).performClick();
        // Moves the main looper's clock 1100 ms ahead, so the posted delayed work runs without a
        // real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // A null toast skips the wait. The order button uses this, since its result is a new
        // screen.
        if (toast != null) assertTrue(AppStart.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    /** Opens the custom tab and presses one of its buttons once Format/home has filled it. */
    private static Activity fromCustomTab(Activity main, int button, Predicate<Activity> ready) throws Exception {
        ((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(1).performClick();
        // The await result is ignored: if the format name is still empty after 3 s, the button is
        // pressed anyway.
        AppStart.await(() -> ((TextView) main.findViewById(R.id.format_name)).length() > 0, 3000);
        main.findViewById(button).performClick();
        return open(started(main, UnityActivity.class), ready);
    }

    private static List<DesignData> designs() {
        Map<String, Object> page = new HashMap<>();
        // Page and size are sent as strings; only the first page of 20 is read.
        page.put("page", "1");
        page.put("size", "20");
        return RetrofitFactory.getInstance().FetchDesignList(page).blockingFirst().getData();
    }

    private static String parts(String cartId) {
        Map<String, Object> ids = Collections.singletonMap("cartId", Collections.singletonList(cartId));
        StringBuilder b = new StringBuilder();
        // Only the first cart in the reply is read. Each part becomes "info=value " with a
        // trailing space, so a contains check such as "YT_XK=侧调节腰头 " matches a whole value only.
        for (OrderData.DownBean d : RetrofitFactory.getInstance().FetchCartDetail(ids).blockingFirst().getData().get(0).getDown()) {
            b.append(d.getInfo()).append('=').append(d.getValue()).append(' ');
        }
        return b.toString();
    }

    @Test
    public void signOneFillsTheLevelsPagesElementsAndSavesTheChoiceAsADesign() throws Exception {
        Activity unity = fromCustomTab(AppStart.signIn(), R.id.tv_continue, dressedWith("ml_sy_navy_01"));
        // defaults: Come/defHome dressed (in open), Come/homeFive's default path selected down to the element
        assertEquals("上衣* 西裤 马甲", row(unity, R.id.rcl_tab_one));
        assertEquals("上衣面料* 上衣领型 上衣扣型", row(unity, R.id.rcl_tab_two));
        assertEquals("英伦毛纺* 意式精纺", row(unity, R.id.rcl_tab_three));
        assertEquals("藏青* 灰色", row(unity, R.id.rcl_tab_four));
        assertEquals("藏青 01* 藏青 02 藏青 03", row(unity, R.id.rcl_tab_five));

        // the right-edge pull pages Come/elementcan, then tells the end
        RecyclerView five = unity.findViewById(R.id.rcl_tab_five);
        // The first page holds 20 elements. One pull loads 4 more; a second pull finds none, shows
        // the toast and leaves the count at 24.
        assertEquals(20, five.getAdapter().getItemCount());
        pullRight(unity);
        assertTrue(AppStart.await(() -> five.getAdapter().getItemCount() == 24, 3000));
        pullRight(unity);
        assertTrue(AppStart.await(() -> "亲，已经到头了".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertEquals(24, five.getAdapter().getItemCount());

        // a choice fills the next level; a part turns the camera; a single series hides its levels
        tap(unity, R.id.rcl_tab_one, 1);
        assertEquals("西裤面料* 西裤腰头 西裤裤脚", row(unity, R.id.rcl_tab_two));
        tap(unity, R.id.rcl_tab_two, 1);
        // The camera message is read as second to last, because one more message is sent after it
        // on this tap.
        assertEquals("Model.switchCamera(4)", UnityPlayer.SENT.get(UnityPlayer.SENT.size() - 2));
        assertEquals("GONE", row(unity, R.id.rcl_tab_three));
        assertEquals("平腰头* 侧调节腰头", row(unity, R.id.rcl_tab_five));
        tap(unity, R.id.rcl_tab_five, 1);
        assertEquals("平腰头 侧调节腰头*", row(unity, R.id.rcl_tab_five));
        assertEquals("Main.LoadManyAssets(yt_xk_all_02*1*9*1)", last("LoadManyAssets"));

        unity.findViewById(R.id.title_right).performClick();
        assertEquals("Model.shouldAotuRotate(1)", last("shouldAotuRotate"));

        // save design: screenshot, upload, Cart/cartAdd state 1 with the recorded choices
        press(unity, R.id.tv_save_design, "设计已保存");
        assertTrue(last("ScreenShot") != null);
        DesignData saved = designs().get(0);
        // The uploaded screenshot's URL lies under the OSS base URL's Creation/cart/ path.
        assertTrue(saved.getPicture().startsWith(ConstantPath.OSS_URL + "Creation/cart/"));
        assertEquals("15464981034950", saved.getCatalog());
        assertTrue(parts(saved.getCartId()).contains("YT_XK=侧调节腰头 "));
    }

    @Test
    public void buildOrderOpensTheConfirmScreenWithTheNewGarment() throws Exception {
        Activity unity = fromCustomTab(AppStart.signIn(), R.id.tv_continue, dressedWith("ml_sy_navy_01"));
        press(unity, R.id.tv_order, null);
        Intent confirm = started(unity, ConfirmClothPartActivity.class);
        // The confirm screen receives its garments as a parcelable list under the key "data".
        List<OrderData> data = confirm.getParcelableArrayListExtra("data");
        assertEquals("单排扣西服", data.get(0).getTopInfo());
        assertTrue(data.get(0).getPicture().startsWith(ConstantPath.OSS_URL + "Creation/cart/"));
        // Launching the intent checks that the confirm screen starts with this data.
        AppStart.launch(confirm);
    }

    @Test
    public void signTwoEditsASavedDesignUpdatesItAndCloses() throws Exception {
        Activity main = AppStart.signIn();
        List<DesignData> before = designs();
        // The last design in the first page is the one edited.
        DesignData k1 = before.get(before.size() - 1);
        // the intent the design list's edit button builds
        Activity unity = open(UnityActivity.newIntentDesign(main, k1.getCartId(), k1.getCatalog(), k1.getGender(), 2),
                dressedWith("ml_sy_navy_03"));
        assertEquals("藏青 03* 藏青 04 藏青 05", row(unity, R.id.rcl_tab_five));
        tap(unity, R.id.rcl_tab_five, 3);
        press(unity, R.id.tv_save_design, "设计已保存");
        // In sign 2 the save updates the opened cart: the screen finishes, and the design count
        // stays unchanged.
        assertTrue(unity.isFinishing());
        assertEquals(before.size(), designs().size());
        assertTrue(parts(k1.getCartId()).contains("ML_SY=藏青 04"));
    }

    @Test
    public void signZeroCyclesTheSuitsAndSignThreeDressesTheTappedGarment() throws Exception {
        Activity main = AppStart.signIn();
        RecyclerView home = main.findViewById(R.id.rv_home);
        // Repeats layout and scrolling to the home list's end until newgoods_img is attached. The
        // await result is ignored, so a miss fails at the click below with NullPointerException.
        AppStart.await(() -> {
            layout(main);
            home.scrollToPosition(home.getAdapter().getItemCount() - 1);
            layout(main);
            return main.findViewById(R.id.newgoods_img) != null;
        }, 3000);
        main.findViewById(R.id.newgoods_img).performClick();
        // The suit screen opened from home is only checked to reach FIRST_SUIT, then finished
        // before the custom tab opens another.
        open(started(main, UnityActivity.class), FIRST_SUIT).finish();

        Activity unity = fromCustomTab(main, R.id.bt_suit, FIRST_SUIT);
        // Cleared so that the list holds just the three messages the presses send.
        UnityPlayer.SENT.clear();
        for (int i = 0; i < 3; i++) unity.findViewById(R.id.change_suit).performClick();
        // Three presses go through two other suits and back to suit_navy.
        assertEquals("[Main.loadAssetBundle(suit_grey_db&1&1), Main.loadAssetBundle(suit_check&1&1), Main.loadAssetBundle(suit_navy&1&1)]",
                UnityPlayer.SENT.toString());
    }

    /** Come/homeFive's reply with one top-level tab. */
    private static CustomFather tree(String top) {
        // Gson's fromJson on a string reads leniently, which allows the unquoted keys and single
        // quotes used in these snippets. top is one tab object placed inside data.
        return new Gson().fromJson("{show:1,data:[" + top + "]}", CustomFather.class);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void repliesWithoutDefaultsOrChildrenFillWhatTheyHold() throws Exception {
        // a card the backend holds nothing for; its replies are given here
        UnityActivity unity = (UnityActivity) AppStart.launch(UnityActivity.newIntent(AppStart.signIn(), "0", "0", 1));
        // The reply handlers are called directly, not through the network, starting with an empty
        // default list.
        unity.FetchDefaultDataRS(new ArrayList<FormatData>(), 1);
        unity.FetchChooseListRS(tree("{name:'上衣',def:1,child:{show:0,data:[]}}"), 1);
        assertEquals("上衣*", row(unity, R.id.rcl_tab_one));
        // The top tab's child has show 1 and one tab, whose own child has show 0. The shown level
        // two still lists that tab, selected by its def.
        unity.FetchChooseListRS(tree("{name:'西裤',def:1,child:{show:1,data:[{name:'西裤面料',def:1,child:{show:0,data:"
                + "[{name:'英伦毛纺',def:1,child:{show:1,data:[]}}]}}]}}"), 1);
        assertEquals("西裤面料*", row(unity, R.id.rcl_tab_two));
        TextView text = ((RecyclerView) unity.findViewById(R.id.rcl_tab_two)).getChildAt(0).findViewById(R.id.tv_text);
        assertEquals(16f, text.getTextSize(), 0.5f);   // 8dp at density 2
        pullRight(unity);   // no level-four tab: nothing to page
        assertEquals(0, ((RecyclerView) unity.findViewById(R.id.rcl_tab_five)).getAdapter().getItemCount());
    }
}
