/*
 * Expiry reminder on AlertDialog's layout with a single acknowledge button and a message formatted
 * from the remaining day count.
 */
package com.calririx.customtable.view;

import android.content.Context;

import com.calririx.customtable.R;

/**
 * 账号即将到期的提醒，setDate 传剩余天数。
 */
public class AlterLosetDialog extends AlertDialog {

    public AlterLosetDialog(Context context) {
        super(context);
    }

    @Override
    public AlterLosetDialog builder() {
        super.builder();
        setPositiveButton(mContext.getString(R.string.loset_know), null);
        return this;
    }

    /**
     * Overridden only to return this subclass, so a call chain can still reach setDate.
     */
    @Override
    public AlterLosetDialog setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    public AlterLosetDialog setDate(int days) {
        setMsg(mContext.getString(R.string.loset_msg, days));
        return this;
    }
}
