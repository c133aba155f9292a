package com.calririx.customtable.base;

import android.app.Application;

/**
 * The application named in the manifest; its instance is the context that the preferences,
 * toasts and intent factories use.
 */
public class CustomVLAPP extends Application {
    private static CustomVLAPP mInstance;

    public static CustomVLAPP getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }
}
