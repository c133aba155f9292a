/*
 * Checks MainActivity's tab switching and back handling, the expiry reminder dialog for a range of
 * end dates, and the update download path. Fragments are looked up by a tag equal to their class
 * name. reminderFor writes an end date some days ahead into the user preferences, resets the
 * recorded dialogs and launches a fresh MainActivity. The latest dialog, or null, is then taken as
 * the reminder. The update test points the link at the backend's files path, waits for the
 * progress dialog to close, and checks that the apk is gone and that no ACTION_VIEW intent was
 * started.
 */
package com.calririx.customtable.uhome.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.calririx.customtable.R;
import com.calririx.customtable.constant.ConstantPath;
import com.calririx.customtable.constant.FilePath;
import com.calririx.customtable.uhome.view.fragment.home.HomeFragment;
import com.calririx.customtable.uhome.view.fragment.mine.MineFragment;
import com.calririx.customtable.userinfo.UserInfoPreference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import start.AppStart;

/** J3: the main screen's tabs, back handling, expiry reminder and update path. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // One backend for the whole class.
        AppStart.startBackend();
    }

    private static Fragment fragment(Activity main, Class<? extends Fragment> type) {
        // Returns null unless the fragment was added under its class name as the tag.
        return ((AppCompatActivity) main).getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    @Test
    public void tabsSwitchAndBackReturnsHomeThenLeaves() throws Exception {
        Activity main = AppStart.signIn();
        ((ViewGroup) main.findViewById(R.id.bottom_tab)).getChildAt(2).performClick();
        // The predicate is always false, so this just lets the main looper run for 100 ms and the
        // fragment transaction commit.
        AppStart.await(() -> false, 100);
        assertTrue(fragment(main, HomeFragment.class).isHidden());
        assertFalse(fragment(main, MineFragment.class).isHidden());

        // The first back press from another tab returns to home without finishing.
        main.onBackPressed();
        AppStart.await(() -> false, 100);
        assertFalse(fragment(main, HomeFragment.class).isHidden());
        assertTrue(fragment(main, MineFragment.class).isHidden());
        assertFalse(main.isFinishing());

        // A second back press while home is showing finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static Dialog reminderFor(int daysLeft) throws Exception {
        Calendar end = Calendar.getInstance();
        // The end date is today plus daysLeft days, for example 7 days ahead for reminderFor(7).
        end.add(Calendar.DAY_OF_YEAR, daysLeft);
        UserInfoPreference.getInstance().setLink("");
        // Stored as yyyy-MM-dd, so only the day counts and not the time of day.
        UserInfoPreference.getInstance().setLosetTime(new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()));
        // Clears dialogs left by an earlier launch, so a null from getLatestDialog really means no
        // reminder.
        ShadowDialog.reset();
        AppStart.launch(MainActivity.newInstance(1));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theExpiryReminderShowsOneToSevenDaysAhead() throws Exception {
        // Boundaries: 1 and 7 days ahead show a reminder, while 0 and 8 do not.
        assertNotNull(reminderFor(1));
        assertNotNull(reminderFor(7));
        assertNull(reminderFor(0));
        assertNull(reminderFor(8));
    }

    @Test
    public void anUpdateNotSignedLikeTheAppIsDeleted() throws Exception {
        UserInfoPreference.getInstance().setLosetTime("");
        UserInfoPreference.getInstance().setVersion("1.1");
        // Derived from BASE_URL, so the same local backend serves the file. For example, .../app/
        // becomes .../files/update.apk.
        UserInfoPreference.getInstance().setLink(ConstantPath.BASE_URL.replace("/app/", "/files/update.apk"));
        Activity main = AppStart.launch(MainActivity.newInstance(1));
        Dialog progress = ShadowDialog.getLatestDialog();
        // Waits up to 5 s for the download's progress dialog to close.
        assertTrue(AppStart.await(() -> !progress.isShowing(), 5000));
        // A progress of 100 shows that the download finished, even though the file is then absent.
        assertEquals(100, ((ProgressDialog) progress).getProgress());
        assertFalse(new File(FilePath.APK_PATH, FilePath.APK_NAME).exists());
        // Drains every started intent. None may be an ACTION_VIEW.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_VIEW, started.getAction());
        }
    }
}
