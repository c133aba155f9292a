/*
 * Calls the cart-add endpoint directly through RetrofitFactory against the local backend, with the
 * seeded token stored first. The test then blocks for the reply's data.
 */
package com.calririx.customtable.support.network;

import static org.junit.Assert.assertEquals;

import com.calririx.customtable.userinfo.UserInfoPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import start.AppStart;

@RunWith(RobolectricTestRunner.class)
public class RetrofitServiceTest {

    @Test
    public void cartAddSavesADesign() throws Exception {
        AppStart.startBackend();
        UserInfoPreference.getInstance().setLogintoken(AppStart.SEEDED_TOKEN);
        Map<String, Object> params = new HashMap<>();
        params.put("name", "866000000000001");
        params.put("state", 1);
        // blockingFirst waits on the calling thread for the first emission, so no looper idling is
        // needed.
        assertEquals("设计已保存", RetrofitFactory.getInstance().CartAdd(params).blockingFirst().getData());
    }
}
