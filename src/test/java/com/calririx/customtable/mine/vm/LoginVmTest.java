/*
 * Signs in through LoginVm against a local backend and checks both reply shapes, then shows that
 * OrderDetailVM reports a server error code to its view. BASE_URL is a static field reassigned
 * once for the class, so every view model built afterwards sends to that backend. Replies reach
 * the view on the main looper, so each call is followed by awaitReply, which idles that looper.
 * The view callbacks only collect their arguments into a list.
 */
package com.calririx.customtable.mine.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calririx.customtable.constant.ConstantPath;
import com.calririx.customtable.mine.data.LoginData;
import com.calririx.customtable.uOrder.vm.OrderDetailVM;
import com.calririx.customtable.userinfo.UserInfoPreference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.ShopBackend;

/**
 * Signs in through LoginVm against the backend replacement (stubs/backend), seeded with shop01 / 123456.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginVmTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 is passed, and the port that start returns is the one placed in the URL, so the
        // URL follows wherever the backend listens.
        ConstantPath.BASE_URL = "http://127.0.0.1:" + ShopBackend.start(0) + "/app/";
    }

    /** Runs the main looper until the view has been called back. */
    private static void awaitReply(List<?> replies) throws InterruptedException {
        // Runs at most 500 rounds of idling plus a 20 ms sleep, about 10 s in all. On timeout the
        // list stays empty and the caller's get(0) throws IndexOutOfBoundsException.
        for (int i = 0; i < 500 && replies.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static Object[] signIn(String password) throws InterruptedException {
        List<Object[]> replies = new ArrayList<>();
        // The lambda acts as the view: each callback is stored as a two-slot array of data and
        // status. LoginAP takes the account, then the password.
        new LoginVm((data, status) -> replies.add(new Object[]{data, status})).LoginAP("shop01", password);
        awaitReply(replies);
        // Only the first reply is read; any later ones are ignored.
        return replies.get(0);
    }

    @Test
    public void theRightPasswordSignsInAndStoresTheProfile() throws Exception {
        Object[] reply = signIn("123456");
        // Status 1 here is paired with data and a stored profile, and status 0 with null data and
        // a toast, as the two tests assert.
        assertEquals(1, reply[1]);
        LoginData data = (LoginData) reply[0];
        assertFalse(data.getToken().isEmpty());
        assertEquals(data.getToken(), UserInfoPreference.getInstance().getLogintoken());
        assertEquals("一号门店店长", UserInfoPreference.getInstance().getNickname());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        Object[] reply = signIn("654321");
        assertEquals(0, reply[1]);
        assertNull(reply[0]);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    /** OrderDetailVM tells its view only from onHandleError: the seeded order SO202405020001 is being made. */
    @Test
    public void aServerErrorCodeReachesOnHandleError() throws Exception {
        // A successful sign-in comes first, so the cancel is sent as a signed-in user. The sign-in
        // reply is not checked here.
        signIn("123456");
        List<Integer> signs = new ArrayList<>();
        new OrderDetailVM((data, sign) -> signs.add(sign)).cancleOrder("SO202405020001");
        awaitReply(signs);
        // The error surfaces as sign 0 in the callback plus the server's message shown as a toast.
        assertEquals(Integer.valueOf(0), signs.get(0));
        assertEquals("该订单不能取消", ShadowToast.getTextOfLatestToast());
    }
}
