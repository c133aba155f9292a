/*
 * Checks which screen the app's launch intent leads to. The checks run against the backend that
 * AppStart starts once for this class, with the stored token and the token-login flag setting the
 * route.
 */
package com.calririx.customtable.launch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.calririx.customtable.mine.view.LoginActivity;
import com.calririx.customtable.uhome.view.MainActivity;
import com.calririx.customtable.userinfo.UserInfoPreference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppStart;

/** J1: the launcher's two routes. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppStart.startBackend();
    }

    private static String routeFromLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Starts the package's launcher intent, lets it settle, then reads the class of the
        // activity it went on to start.
        AppStart.settle(AppStart.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        Intent next = shadowOf(app).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void aStoredTokenOpensTheMainScreen() throws Exception {
        // Compares the class of the activity returned by signIn with MainActivity.
        assertEquals(MainActivity.class, AppStart.signIn().getClass());
    }

    @Test
    public void noTokenOrARefusedOneOpensTheLoginScreen() throws Exception {
        // With token login turned off, the launcher goes to the login screen.
        UserInfoPreference.getInstance().setTokenLogin(false);
        assertEquals(LoginActivity.class.getName(), routeFromLauncher());
        // A token the backend never issued, with token login on, must also end at the login
        // screen.
        UserInfoPreference.getInstance().setLogintoken("not-issued");
        UserInfoPreference.getInstance().setTokenLogin(true);
        assertEquals(LoginActivity.class.getName(), routeFromLauncher());
    }
}
