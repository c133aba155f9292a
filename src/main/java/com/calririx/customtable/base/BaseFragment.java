package com.calririx.customtable.base;

import android.support.v4.app.Fragment;

/**
 * Base of the plain fragments that a ViewPager holds (the order lists).
 */
public class BaseFragment extends Fragment {
}
