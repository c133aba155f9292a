package com.calririx.customtable.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityBackTest {

    public static class Host extends BaseActivity {
        static final int CONTAINER = 0x7f0f0001;
        final Tab first = new Tab(false);
        final Tab second = new Tab(true);
        int supportBacks = 0;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
            loadMultipleRootFragment(CONTAINER, 0, first, second);
        }

        @Override
        public void onBackPressedSupport() {
            supportBacks++;
        }
    }

    public static class Tab extends MySupportFragment {
        final boolean consumesBack;
        int backs = 0;
        int lazyInits = 0;

        public Tab() {
            this(false);
        }

        Tab(boolean consumesBack) {
            this.consumesBack = consumesBack;
        }

        @Override
        public void onLazyInitView(Bundle savedInstanceState) {
            lazyInits++;
        }

        @Override
        public boolean onBackPressedSupport() {
            backs++;
            return consumesBack;
        }
    }

    @Test
    public void backGoesToTheShownFragmentFirstAndToTheActivityWhenNotConsumed() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.onBackPressed();                          // first shown, does not consume
        assertEquals(1, host.first.backs);
        assertEquals(0, host.second.backs);
        assertEquals(1, host.supportBacks);

        host.showHideFragment(host.second, host.first);
        shadowOf(Looper.getMainLooper()).idle();
        host.onBackPressed();                          // second shown, consumes
        assertEquals(1, host.first.backs);
        assertEquals(1, host.second.backs);
        assertEquals(1, host.supportBacks);
    }

    @Test
    public void lazyInitRunsOnceOnFirstShow() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        assertEquals(1, host.first.lazyInits);
        assertEquals(0, host.second.lazyInits);
        assertTrue(host.second.isHidden());

        host.showHideFragment(host.second, host.first);
        shadowOf(Looper.getMainLooper()).idle();
        host.showHideFragment(host.first, host.second);
        shadowOf(Looper.getMainLooper()).idle();
        host.showHideFragment(host.second, host.first);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(host.second.isHidden());
        assertEquals(1, host.first.lazyInits);
        assertEquals(1, host.second.lazyInits);
    }
}
