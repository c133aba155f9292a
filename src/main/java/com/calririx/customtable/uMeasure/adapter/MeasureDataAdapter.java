/*
 * Binds rows of measurement data, each a list of PreMeasureData, into a vlayout section whose row
 * layout is a name TextView followed by EditTexts. Every bind builds an EditData for the row
 * (name, first EditText, its data, position, adapter type) and records it in the shared mRuleData
 * list, one entry per row name. The stored EditText is refreshed to whichever view now shows that
 * row. Touching the first field while the ruler is connected posts a MeasureEvent on EventBus and
 * remembers the row in etFocusPos, which attach and detach use to restore focus or hide the
 * keyboard. Edits reach the data only when a field loses focus.
 */
package com.calririx.customtable.uMeasure.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calririx.customtable.R;
import com.calririx.customtable.databinding.MeasureDataItemDataBinding;
import com.calririx.customtable.helper.event.MeasureEvent;
import com.calririx.customtable.uMeasure.data.EditData;
import com.calririx.customtable.uMeasure.data.PreMeasureData;
import com.calririx.customtable.uhome.adapter.BaseRecyclerViewHolder;
import com.calririx.customtable.userinfo.DataInfoPreference;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MeasureDataAdapter extends DelegateAdapter.Adapter<BaseRecyclerViewHolder> {
    private List<List<PreMeasureData>> mList = null;
    private Context mContext = null;
    private LayoutHelper mLayoutHelper = null;
    /**
     * Shared with the caller: this adapter adds one EditData per row name and never clears the
     * list.
     */
    private List<EditData> mRuleData = null;
    private int mItemType = 0;
    /**
     * Sign 2 makes every field non-editable and turns off the measure touch listener.
     */
    private int mSign = 0;

    /**
     * Adapter position of the row whose first field was last touched for measuring; -1 until such
     * a touch.
     */
    int etFocusPos = -1;

    InputMethodManager inputMethodManager;

    public MeasureDataAdapter(Context mContext, LayoutHelper mLayoutHelper,
                              List<List<PreMeasureData>> mList, List<EditData> editData,
                              int type, int Sign) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
        this.mItemType = type;
        this.mRuleData = editData;
        this.mList = mList;
        this.mSign = Sign;
        inputMethodManager = (InputMethodManager)
                this.mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder<>(DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.measure_data_item_data,
                parent, false
        ));
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Each position is one row; its list holds the name entry first, then one entry per field.
        List<PreMeasureData> lists = mList.get(position);

        MeasureDataItemDataBinding binding = (MeasureDataItemDataBinding) holder.getBinding();

        bindBodyView(binding, lists, position);
    }

    /**
     * Child 0 of the row layout is the name TextView; children from 1 on are EditTexts. With 4
     * children and a list of 3 entries, child 3 is hidden; a child within the list is shown again.
     */
    private void bindBodyView(MeasureDataItemDataBinding binding, List<PreMeasureData> lists, final int mposition) {
        LinearLayout layout = (LinearLayout) binding.getRoot();

        //构建EditData对象
        final EditData editData = new EditData();

        //遍历出每条数据对应的item布局
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (i >= lists.size()) {
                layout.getChildAt(i).setVisibility(View.GONE);
            } else {
                final PreMeasureData data = lists.get(i);
                layout.getChildAt(i).setVisibility(View.VISIBLE);

                // Child 0 shows the row name, which also identifies the row's EditData in
                // mRuleData.
                if (i == 0) {
                    //设置名称
                    ((TextView) layout.getChildAt(i)).setText(data.getValue());

                    editData.setViewName(data.getValue());

                } else {
                    //设置文本框内容
                    final EditText text = (EditText) layout.getChildAt(i);
                    // The field shows its entry's value; that value is replaced only on focus
                    // loss, not on every keystroke.
                    text.setText(data.getValue());
                    if (mSign == 2) {
                        text.setFocusableInTouchMode(false);
                        text.setKeyListener(null);
                        text.setClickable(false);
                    }
                    // Only the first field (child 1) is linked to EditData and to the measure
                    // touch listener.
                    if (i == 1) {

                        editData.setEditText(text);
                        editData.setMeasureData(data);
                        editData.setPostion(mposition);
                        editData.setAdapterType(mItemType);
                        // 为edittext添加onTouch监听器,抬起时发送测量事件
                        text.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                // Under sign 2, or with no ruler connected, the touch falls
                                // through to normal handling. With a ruler, ACTION_UP is consumed:
                                // the row is recorded, MeasureEvent(1) is posted with the row
                                // position, name and adapter type, and the field takes focus.
                                if (mSign == 2) {
                                    return false;
                                } else if (DataInfoPreference.getInstance().isRulerConnected()) {
                                    if (event.getAction() == MotionEvent.ACTION_UP) {
                                        etFocusPos = mposition;
                                        MeasureEvent measureEvent = new MeasureEvent(1);
                                        measureEvent.setPositoin(mposition);
                                        measureEvent.setMessage(editData.getViewName());
                                        measureEvent.setAdapterType(mItemType);
                                        EventBus.getDefault().post(measureEvent);
                                        text.setFocusable(true);
                                        text.setFocusableInTouchMode(true);
                                        text.requestFocus();
                                        return true;
                                    } else {
                                        return false;
                                    }
                                }
                                return false;
                            }
                        });
                    }
                    //为edittext添加光标监听器,将最新编辑的数值设置到对象实体类中,目的是保存最后修改后的数值
                    text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            // On losing focus the field's current text is saved into its entry, so
                            // typed values survive scrolling and rebinding.
                            if (!hasFocus) {
                                EditText editText = (EditText) v;
                                data.setValue(editText.getText().toString());
                            }
                        }
                    });

                }

            }
        }
        //最后布局遍历完之后，如果集合中还不存在该对象,则将该对象存储到集合中.否则更新对象EditText
        if (!isContained(editData)) {
            // A new row name is appended. For a known name, isContained has already swapped in the
            // new EditText, and the position and data stored at the first bind stay unchanged.
            mRuleData.add(editData);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mItemType;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onViewAttachedToWindow(BaseRecyclerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        MeasureDataItemDataBinding binding = (MeasureDataItemDataBinding) holder.getBinding();
        //edittext获取焦点与收回焦点的处理
        if (etFocusPos == holder.getAdapterPosition()) {
            // When the tracked row comes back on screen, its bodyData field takes focus again with
            // the cursor after its last character.
            binding.bodyData.requestFocus();
            binding.bodyData.setSelection(binding.bodyData.getText().length());
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseRecyclerViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        MeasureDataItemDataBinding binding = (MeasureDataItemDataBinding) holder.getBinding();
        // Focus is cleared on every detach; the keyboard is hidden only when the detached row is
        // the tracked one.
        binding.bodyData.clearFocus();
        if (etFocusPos == holder.getAdapterPosition()) {
            //隐藏键盘
            inputMethodManager.hideSoftInputFromWindow(binding.bodyData.getWindowToken(), 0);
        }

    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {

        return mLayoutHelper;
    }


    //判断对象集合中是否已经存在该对象
    public boolean isContained(EditData editData) {
        // Linear search by view name. A match also replaces the stored EditText, so this call
        // changes state: rebinding a row named "Chest" into a recycled view makes its stored entry
        // point at the new EditText.
        int size = mRuleData.size();

        for (int i = 0; i < size; i++) {

            if (mRuleData.get(i).getViewName().equals(editData.getViewName())) {
                mRuleData.get(i).setEditText(editData.getEditText());
                return true;
            }
        }
        return false;
    }
}
