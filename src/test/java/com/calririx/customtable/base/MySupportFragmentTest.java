/*
 * Robolectric test of MySupportFragment's lazy initialisation. A host activity loads two tab
 * fragments into one container with the first one shown. The test then switches tabs three times,
 * idling the main looper after each switch so the fragment transactions run, and checks that each
 * tab's counter ends at exactly one.
 */
package com.calririx.customtable.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** onLazyInitView runs once per fragment, on its first show (back routing is MainActivityTest's). */
@RunWith(RobolectricTestRunner.class)
public class MySupportFragmentTest {

    public static class Host extends BaseActivity {
        static final int CONTAINER = 0x7f0f0001;
        final Tab first = new Tab();
        final Tab second = new Tab();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
            // Index 0 makes first the visible tab, so second is added hidden.
            loadMultipleRootFragment(CONTAINER, 0, first, second);
        }
    }

    public static class Tab extends MySupportFragment {
        int lazyInits = 0;

        @Override
        public void onLazyInitView(Bundle savedInstanceState) {
            lazyInits++;
        }
    }

    @Test
    public void lazyInitRunsOnceOnFirstShow() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // At setup only the shown tab has been initialised.
        assertEquals(1, host.first.lazyInits);
        assertEquals(0, host.second.lazyInits);
        assertTrue(host.second.isHidden());

        host.showHideFragment(host.second, host.first);
        shadowOf(Looper.getMainLooper()).idle();
        host.showHideFragment(host.first, host.second);
        shadowOf(Looper.getMainLooper()).idle();
        // Showing second a second time must not initialise it again, and first, shown again in
        // between, must stay at one.
        host.showHideFragment(host.second, host.first);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(host.second.isHidden());
        assertEquals(1, host.first.lazyInits);
        assertEquals(1, host.second.lazyInits);
    }
}
