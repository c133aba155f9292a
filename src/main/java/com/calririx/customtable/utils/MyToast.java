package com.calririx.customtable.utils;

import android.widget.Toast;

import com.calririx.customtable.base.CustomVLAPP;

/**
 * Shows a toast on the application context.
 */
public class MyToast {

    public static void makeText(String text) {
        makeText(text, Toast.LENGTH_SHORT);
    }

    public static void makeText(String text, int duration) {
        Toast.makeText(CustomVLAPP.getInstance(), text, duration).show();
    }
}
