/*
 * Drives the settings screen end to end under Robolectric. A 2048-byte file is written into the
 * app cache first, so the cache size has something to show. Then one test reads the version,
 * clears the cache, places the service call through its confirm dialog and logs out. The steps
 * share one activity and must run in this order, because each click acts on the state the previous
 * one left.
 */
package com.calririx.customtable.mine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.calririx.customtable.R;
import com.calririx.customtable.userinfo.UserInfoPreference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import start.AppStart;

/** J14: the settings screen from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Started once for the whole class, before any screen is opened.
        AppStart.startBackend();
    }

    /**
     * Casts the view by id to TextView. A missing id gives a NullPointerException on getText, and
     * a view of another kind gives a ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void versionCacheServiceCallAndLogOut() throws Exception {
        // try-with-resources closes the stream, so the 2048 zero bytes are on disk before the
        // screen measures its cache.
        try (FileOutputStream cached = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.tmp"))) {
            cached.write(new byte[2048]);
        }
        Activity settings = MineTab.open(3);
        assertEquals("1.0", text(settings, R.id.version_number));
        assertTrue(text(settings, R.id.cache_size).endsWith("KB"));   // 2 KB of ours, and what the app cached
        // Clearing finishes within performClick, since the size is asserted straight after with no
        // waiting.
        settings.findViewById(R.id.clear_cahce).performClick();
        assertEquals("0B", text(settings, R.id.cache_size));

        settings.findViewById(R.id.call_kf).performClick();
        Dialog kefu = ShadowDialog.getLatestDialog();
        // Confirming the dialog both starts the dial intent and dismisses the dialog, and both
        // effects are checked below.
        kefu.findViewById(R.id.dialog_pos).performClick();
        // getNextStartedActivity removes the intent from the queue, so the later call at logout
        // sees only the login launch.
        Intent dial = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        assertFalse(kefu.isShowing());

        settings.findViewById(R.id.tv_logout).performClick();
        assertFalse(UserInfoPreference.getInstance().isTokenLogin());
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent is really launched, to show the screen inflates with its account field.
        assertNotNull(AppStart.launch(login).findViewById(R.id.ed_account));
    }
}
