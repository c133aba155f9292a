/*
 * RecyclerView that changes only getItemDecorationAt, returning null for an out-of-range index
 * instead of delegating.
 */
package com.calririx.customtable.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 嵌在量体列表里的子列表。getItemDecorationAt 越界时返回 null 而不抛异常，
 * 调用方据此判断是否已加过分隔。
 */
public class MyRecycleView extends RecyclerView {

    public MyRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ItemDecoration getItemDecorationAt(int index) {
        // Example: with no decorations added, index 0 fails this check and gives null.
        if (index < 0 || index >= getItemDecorationCount()) {
            return null;
        }
        return super.getItemDecorationAt(index);
    }
}
