/*
 * Sets up AlertDialog's layout as a support-phone prompt: title and number from string resources,
 * a cancel button and a call button.
 */
package com.calririx.customtable.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.calririx.customtable.R;

/**
 * 客服电话；拨打只打开拨号界面并填好号码，不直接呼出。
 */
public class KefuDialog extends AlertDialog {

    public KefuDialog(Context context) {
        super(context);
    }

    @Override
    public KefuDialog builder() {
        super.builder();
        final String phone = mContext.getString(R.string.kefu_phone);
        mTitle.setText(R.string.kefu_title);
        setMsg(phone);
        setNegativeButton(mContext.getString(R.string.dialog_cancel), null);
        setPositiveButton(mContext.getString(R.string.kefu_call),
                v -> mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))));
        return this;
    }
}
