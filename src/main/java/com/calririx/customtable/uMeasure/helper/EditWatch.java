/*
 * Logs a fixed debug message at the error level before and after every text change in a watched
 * field; the callback that runs during the change does nothing.
 */
package com.calririx.customtable.uMeasure.helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

public class EditWatch implements TextWatcher {


    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Log.e("test", "beforeTextChanged");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        Log.e("test", "afterTextChanged");
    }
}
