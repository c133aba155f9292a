/*
 * Drives the login screen through its account field, password field and login button, against the
 * backend that AppStart starts. It checks an empty field, a wrong password and then the right one.
 */
package com.calririx.customtable.mine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.calririx.customtable.R;
import com.calririx.customtable.uhome.view.MainActivity;
import com.calririx.customtable.userinfo.UserInfoPreference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import start.AppStart;

/** J2: signing in on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppStart.startBackend();
    }

    /**
     * Fills both fields and taps login, leaving it to each test to wait for the screen's reaction.
     */
    private static void signIn(Activity login, String account, String password) throws Exception {
        ((EditText) login.findViewById(R.id.ed_account)).setText(account);
        ((EditText) login.findViewById(R.id.ed_password)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
    }

    @Test
    public void anEmptyFieldIsToldAndNothingIsSent() throws Exception {
        Activity login = AppStart.launch(LoginActivity.newIntent(0));
        // A password of one space is treated as empty. The error toast appears and the progress
        // indicator stays gone, showing that no request was started.
        signIn(login, "shop01", " ");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, login.findViewById(R.id.loading_progress).getVisibility());
    }

    @Test
    public void aWrongPasswordStaysAndTheRightOneOpensTheMainScreen() throws Exception {
        Activity login = AppStart.launch(LoginActivity.newIntent(0));
        View progress = login.findViewById(R.id.loading_progress);
        signIn(login, "shop01", "654321");
        // Waits up to 5000 ms for the progress indicator to hide, which marks the rejected request
        // as finished. The screen must then still be open and must not have started anything.
        assertTrue(AppStart.await(() -> progress.getVisibility() == View.GONE, 5000));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());

        signIn(login, "shop01", "123456");
        // With the right password, once the screen settles, the next activity is MainActivity and
        // the signed-in nickname has been stored in UserInfoPreference.
        AppStart.settle(login);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("一号门店店长", UserInfoPreference.getInstance().getNickname());
    }
}
