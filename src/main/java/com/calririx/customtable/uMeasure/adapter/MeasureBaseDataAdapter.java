/*
 * Binds a list of PreMeasureData to label-and-field rows in a vlayout DelegateAdapter section.
 * Each bind shows the item's label, text and hint, picks the input type from its key, and attaches
 * a TextWatcher that writes every edit back into that item with setInfo, so the list itself holds
 * what was typed. A sign of 2 makes the fields non-editable. Date keys respond to touch through
 * DateClickLinstener instead of the keyboard.
 */
package com.calririx.customtable.uMeasure.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calririx.customtable.R;
import com.calririx.customtable.databinding.MeasureBaseInfoBinding;
import com.calririx.customtable.uMeasure.data.PreMeasureData;
import com.calririx.customtable.uMeasure.helper.EditWatch;
import com.calririx.customtable.uhome.adapter.BaseRecyclerViewHolder;
import com.calririx.customtable.utils.ClockUtils;

import java.util.List;

public class MeasureBaseDataAdapter extends DelegateAdapter.Adapter<BaseRecyclerViewHolder> {

    private Context mContext = null;
    private LayoutHelper mLayoutHelper = null;
    private List<PreMeasureData> mList = null;
    private int itemtype = -1;
    /**
     * Sign from the caller; 2 makes every row non-editable and stops the date listener from
     * consuming touches.
     */
    private int mSign = 0;
    /**
     * Looked up once in the constructor and used to hide the keyboard for date rows.
     */
    private InputMethodManager imm = null;

    public MeasureBaseDataAdapter(Context context, LayoutHelper layoutHelper,
                                  List<PreMeasureData> lists, int type, int Sign) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mList = lists;
        itemtype = type;
        mSign = Sign;
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onViewRecycled(BaseRecyclerViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder<>(DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.measure_base_info,
                parent, false
        ));
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, final int position) {

        // Guard for an empty list, so get(position) below is never called with nothing to read.
        if (mList.size() <= 0)
            return;

        MeasureBaseInfoBinding binding = (MeasureBaseInfoBinding) holder.getBinding();

        final PreMeasureData data = mList.get(position);

        // For example, a value of "Name" shows as "Name:".
        binding.title1.setText(data.getValue() + ":");

        // A recycled field first drops the watcher of the row it showed before (kept in its tag),
        // so setText cannot write this row's text into that row's item.
        binding.clientName.removeTextChangedListener((TextWatcher) binding.clientName.getTag());
        binding.clientName.setText(data.getInfo());

        binding.clientName.setHint(data.getDef());

        // A recycled field also drops its old row's date listener and input type; the key
        // branches below give each row only its own.
        binding.clientName.setOnTouchListener(null);
        // Plain text is the default; only the phone, height and weight keys change it below.
        // getKey() must be non-null, since equals is called on it.
        binding.clientName.setInputType(InputType.TYPE_CLASS_TEXT);

        // With sign 2 the field takes no touch focus and has no key listener, so nothing can be
        // typed into it; the watcher below is still attached.
        if (mSign == 2) {
            binding.clientName.setFocusableInTouchMode(false);
            binding.clientName.setKeyListener(null);
            binding.clientName.setClickable(false);
        }
        //当key为phone时候
        if (data.getKey().equals("phone")) {
            binding.clientName.setInputType(InputType.TYPE_CLASS_PHONE);
            //当key为height或weight时候
        } else if (data.getKey().equals("height") || data.getKey().equals("weight")) {
            binding.clientName.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (data.getKey().equals("ordertime1") || data.getKey().equals("ordertime2")) {
            // For the two date keys the keyboard is hidden at bind time, and touches go to
            // DateClickLinstener.
            imm.hideSoftInputFromWindow(binding.clientName.getWindowToken(), 0);
            binding.clientName.setOnTouchListener(new DateClickLinstener());

        }
        // The watcher captures this row's data, so each edit lands in the item shown at bind time;
        // it is kept in the tag so the next bind can remove it.
        TextWatcher watch = new EditWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                data.setInfo(s.toString());
            }
        };
        binding.clientName.addTextChangedListener(watch);
        binding.clientName.setTag(watch);


    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemtype;
    }

    //添加日期控件
    private class DateClickLinstener implements View.OnTouchListener {

        /**
         * Consumes only ACTION_DOWN, where it focuses the field and hands it to
         * ClockUtils.SelectDate; other actions, and any touch under sign 2, return false so normal
         * handling goes on.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (mSign == 2) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                v.requestFocus();
                ClockUtils.SelectDate(mContext, (TextView) v);
                return true;
            } else {
                return false;
            }
        }

    }
}
