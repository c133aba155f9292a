/*
 * The picker's callback writes straight into the TextView passed in, so that view is held until
 * the dialog closes.
 */
package com.calririx.customtable.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择
 */
public class ClockUtils {

    /**
     * 弹出日期选择框(默认今天), 选中的日期以 yyyy-MM-dd 写入textView
     */
    public static void SelectDate(Context context, final TextView textView) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, so month + 1 is written; month 0 with day 7 gives
                // the text 01-07 after the year.
                textView.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
