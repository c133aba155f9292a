/*
 * Compound LinearLayout that inflates a title plus a RecyclerView of SubSonCloth rows and lists
 * them vertically or horizontally. Callers chain the setters for orientation, item layout, list,
 * name and layout type, then call showView, which builds the layout manager and ViewAdapter from
 * those values. Setters called after showView do not reach the adapter. reflashData swaps the
 * contents of the same list in place and asks the adapter to redraw.
 */
package com.calririx.customtable.view.MeasureItemView;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calririx.customtable.R;
import com.calririx.customtable.uMeasure.data.ShapeSubData;
import com.calririx.customtable.utils.DisplayUtils;

import java.util.List;

public class MeasureItemDataView extends LinearLayout {

    private Context mContext = null;
    private TextView itemName = null;
    private List<ShapeSubData.SubSonCloth> list = null;
    private RecyclerView mRV = null;
    private ViewAdapter mAdapter = null;
    /**
     * VIC or HOR; VIC also fixes the view's height in onMeasure.
     */
    private int org = VIC;
    private int mLayout = 0;
    private int mLayoutType = 1;


    public final static int VIC = 1;
    /**
     * Any value other than VIC, not only HOR, gives a horizontal list.
     */
    public final static int HOR = 1 << 1;


    public MeasureItemDataView(Context context) {
        super(context);
        initData(context, null, 0);
    }

    public MeasureItemDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initData(context, attrs, 0);

    }

    public MeasureItemDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context, attrs, defStyleAttr);
    }

    private void initData(Context context, AttributeSet attrs, int defStyleAttr) {
        View view = LayoutInflater.from(context).inflate(R.layout.measure_otherview_item, this);
        mContext = context;
        itemName = view.findViewById(R.id.other_name);
        itemName.setText("");
        mRV = view.findViewById(R.id.rv_item);
    }

    /**
     * Vertical mode ignores the parent's height and needs setListData called before measuring; if
     * 50dp is 100 px, three rows give an exact height of 400 px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 竖直方向时高度为 (条目数 + 1) * 50dp
        heightMeasureSpec = org == VIC ? MeasureSpec.makeMeasureSpec((list.size() + 1) * DisplayUtils.dp2px(mContext,50), MeasureSpec.EXACTLY) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public MeasureItemDataView setOrentation(int org) {
        this.org = org;
        return this;
    }

    public MeasureItemDataView setItemLayout(int layout) {
        mLayout = layout;
        return this;
    }

    public MeasureItemDataView setListData(List<ShapeSubData.SubSonCloth> list) {
        this.list = list;
        return this;
    }

    public MeasureItemDataView setItemName(String name) {
        itemName.setText(name);
        return this;
    }

    public MeasureItemDataView setLayoutType(int type) {
        mLayoutType = type;
        return this;
    }

    public MeasureItemDataView showView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        if (org == VIC)
            manager.setOrientation(LinearLayoutManager.VERTICAL);
        else
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRV.setLayoutManager(manager);
        // mLayout must be a layout resource that holds an item_value TextView, since the adapter
        // looks it up for every row.
        mAdapter = new ViewAdapter(mLayout, list, mLayoutType);
        mRV.setAdapter(mAdapter);
        invalidate();
        return this;
    }

    public void reflashData(List<ShapeSubData.SubSonCloth> ls) {
        // Clears and refills the list given to setListData, so the caller's list changes too;
        // showView must have run first so that mAdapter exists.
        list.clear();
        list.addAll(ls);
        mAdapter.notifyDataSetChanged();
    }


}
