package com.calririx.customtable.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.calririx.customtable.base.CustomVLAPP;

/**
 * Shows a toast on the application context, from any thread.
 */
public class MyToast {

    public static void makeText(String text) {
        makeText(text, Toast.LENGTH_SHORT);
    }

    public static void makeText(String text, int duration) {
        // Callers on a worker thread (the storage SDK's upload callbacks) have their toast shown from the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> makeText(text, duration));
            return;
        }
        Toast.makeText(CustomVLAPP.getInstance(), text, duration).show();
    }
}
