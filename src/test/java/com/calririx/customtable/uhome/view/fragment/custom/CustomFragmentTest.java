/*
 * Checks MainActivity's custom tab against the backend. shown sums the tab up as its category
 * titles, the card counter and the card name. The test follows how scrolling the card carousel,
 * choosing a category and switching gender change that summary, and which UnityActivity extras
 * continue and suit send. opened clicks a button and renders the next started intent as its short
 * class name plus its extras. The last part points BASE_URL at a port where nothing listens, so
 * the category load fails and continue starts nothing. The URL is restored afterwards.
 */
package com.calririx.customtable.uhome.view.fragment.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calririx.customtable.R;
import com.calririx.customtable.constant.ConstantPath;
import com.calririx.customtable.uhome.view.MainActivity;
import com.calririx.customtable.userinfo.UserInfoPreference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import start.AppStart;

/** J5: the custom tab from the start: Format/home's categories and card carousel, the gender switch, continue and suit. */
@RunWith(RobolectricTestRunner.class)
public class CustomFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppStart.startBackend();
    }

    /** Lays the screen out and tells what the tab shows: the titles, the counter and the card's name. */
    private static String shown(View tab) {
        // The window is laid out at phone size so the RecyclerView binds its title rows. Only
        // titles inside that area are read.
        View root = tab.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder text = new StringBuilder();
        ViewGroup titles = tab.findViewById(R.id.rv_fgtype);
        for (int i = 0; i < titles.getChildCount(); i++) {
            text.append(((TextView) titles.getChildAt(i).findViewById(R.id.custom_titlename)).getText()).append(' ');
        }
        // Each title is followed by a space, so the result reads like "西服 衬衫 1/2 单排扣西服".
        return text + ((TextView) tab.findViewById(R.id.index_card)).getText().toString() + " "
                + ((TextView) tab.findViewById(R.id.format_name)).getText();
    }

    private static String opened(Activity main, View button) {
        button.performClick();
        // A click that starts nothing leaves next null, and the following line then fails.
        Intent next = shadowOf(main).getNextStartedActivity();
        return next.getComponent().getShortClassName() + " " + next.getExtras();
    }

    @Test
    public void cardsFollowTheCategoryAndGenderAndOpenTheCustomiser() throws Exception {
        UserInfoPreference.getInstance().setMyGender("male"); // as a sign-in leaves it
        Activity main = AppStart.signIn();
        ((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(1).performClick();
        // The tab is the parent of the category list, so shown reads only the views inside it.
        View tab = (View) main.findViewById(R.id.rv_fgtype).getParent();
        assertTrue(AppStart.await(() -> shown(tab).equals("西服 衬衫 1/2 单排扣西服"), 3000));

        ((RecyclerView) tab.findViewById(R.id.view_pager)).scrollToPosition(1);
        // Scrolling the carousel to position 1 moves the counter from 1/2 to 2/2 and changes the
        // card name.
        assertTrue(AppStart.await(() -> shown(tab).equals("西服 衬衫 2/2 双排扣西服"), 1000));
        View next = tab.findViewById(R.id.tv_continue);
        // Continue sends sign=1 plus the catalog and oneCatalogId of the card currently shown.
        assertEquals(".uCustom.view.UnityActivity Bundle[{sign=1, catalog=15464981034951, oneCatalogId=15464981034948}]", opened(main, next));

        ((ViewGroup) tab.findViewById(R.id.rv_fgtype)).getChildAt(1).performClick();
        assertTrue(AppStart.await(() -> shown(tab).equals("西服 衬衫 1/1 衬衫"), 1000));
        assertEquals(".uCustom.view.UnityActivity Bundle[{sign=1, catalog=15464981034960, oneCatalogId=15464981034959}]", opened(main, next));
        // Suit sends only sign=0.
        assertEquals(".uCustom.view.UnityActivity Bundle[{sign=0}]", opened(main, tab.findViewById(R.id.bt_suit)));

        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_gender).getVisibility()); // shop01 is of gender 3
        // Switching to female reloads both titles and cards and stores the gender in the
        // preferences.
        tab.findViewById(R.id.tv_female).performClick();
        assertTrue(AppStart.await(() -> shown(tab).equals("女士西服 女士衬衫 1/1 女士单排扣西服"), 3000));
        assertEquals("female", UserInfoPreference.getInstance().getMyGender());

        // Format/home fails (no backend at that address): continue has no card to open
        String url = ConstantPath.BASE_URL;
        // Port 1 on loopback has no server, so the Format/home request fails.
        ConstantPath.BASE_URL = "http://127.0.0.1:1/app/";
        // The try/finally puts the static URL back even if an assertion fails.
        try {
            Activity offline = AppStart.launch(MainActivity.newInstance(0));
            ((ViewGroup) offline.findViewById(R.id.bottom_tab)).getChildAt(1).performClick();
            assertTrue(AppStart.await(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()), 3000));
            shadowOf(offline).clearNextStartedActivities();   // MainActivity's permission request, left unanswered
            offline.findViewById(R.id.tv_continue).performClick();
            // With no card loaded, continue starts no activity.
            assertNull(shadowOf(offline).getNextStartedActivity());
        } finally {
            ConstantPath.BASE_URL = url;
        }
    }
}
