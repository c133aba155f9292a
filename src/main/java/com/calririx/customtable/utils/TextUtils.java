package com.calririx.customtable.utils;

import android.text.Html;
import android.text.Spanned;

/**
 * 文字工具
 */
public class TextUtils {

    /**
     * 前半段着色: ChangeColor("color='#3662F8'", "1", "/5") 显示为蓝色的1加上/5
     *
     * @param color font标签的颜色属性
     * @param colorText 着色的文字
     * @param text 其后不着色的文字
     */
    @SuppressWarnings("deprecation")
    public static Spanned ChangeColor(String color, String colorText, String text) {
        return Html.fromHtml("<font " + color + ">" + Html.escapeHtml(colorText) + "</font>" + Html.escapeHtml(text));
    }
}
