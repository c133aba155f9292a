/*
 * Renders one signature row inside a vlayout DelegateAdapter from a list of PreMeasureData, where
 * entry 0 supplies the customer title and signature image and entry 1 supplies the note label and
 * note text. Tapping the image opens a SignatureDialog on entry 0. Each edit to the note is
 * written back into entry 1. The save button calls the SaveSubmitOrderListener registered through
 * the setter. A sign mode of 2 makes the row read-only, and the list must hold at least two
 * entries before the row is bound.
 */
package com.calririx.customtable.uMeasure.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.calririx.customtable.R;
import com.calririx.customtable.databinding.MeasureSignatureItemBinding;
import com.calririx.customtable.uMeasure.data.PreMeasureData;
import com.calririx.customtable.uMeasure.helper.EditWatch;
import com.calririx.customtable.uhome.adapter.BaseRecyclerViewHolder;
import com.calririx.customtable.utils.imageUtils.ImageUtils;
import com.calririx.customtable.view.SignatureDialog;

import java.util.List;

/**
 * 签名测量
 */
public class MeasureSignatrueAdapter extends DelegateAdapter.Adapter<BaseRecyclerViewHolder> {
    /**
     * The caller's list is held by reference, so the note written back by the watcher is seen by
     * whoever owns the list; only indexes 0 and 1 are ever read.
     */
    private List<PreMeasureData> mList = null;
    private Context mContext = null;
    private LayoutHelper mLayoutHelper = null;
    private int mItemType = 0;
    /**
     * Stays null until setSaveSubmitOrderListenrt is called, and the save click checks for null,
     * so taps before registration do nothing.
     */
    private SaveSubmitOrderListener listener = null;
    private int mSign = 0;//为 2 时只能查看，不可签名和编辑
    public MeasureSignatrueAdapter(Context mContext, LayoutHelper mLayoutHelper, List<PreMeasureData> list
            , int mItemType,int msign) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
        this.mItemType = mItemType;
        this.mList = list;
        this.mSign = msign ;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MeasureSignatureItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.measure_signature_item, parent, false);
        return new BaseRecyclerViewHolder<MeasureSignatureItemBinding>(binding);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final MeasureSignatureItemBinding  binding = (MeasureSignatureItemBinding)holder.getBinding() ;
        binding.customerTitle.setText(mList.get(0).getValue());

        // The image is loaded only when entry 0's info is a non-empty string; otherwise the image
        // view is left as the layout or an earlier bind set it.
        if(mList.get(0).getInfo() != null && !mList.get(0).getInfo().equals("")
                ){
            //添加签名图片
            ImageUtils.loadBasicImg( mContext,mList.get(0).getInfo(),binding.customerSignle);
        }
        //签名图片
        binding.customerSignle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In view-only mode the tap is swallowed, so no signature dialog can be opened for
                // this row.
                if(mSign == 2){
                    return ;
                }
                // The dialog receives the entry 0 object itself rather than its title or image
                // string.
                SignatureDialog signDialog =  new SignatureDialog(mContext,mList.get(0)).builder() ;
                signDialog.setCancelable(false)
                        .show();
            }
        });
        binding.noteTitle.setText(mList.get(1).getValue());
        // The text is set before the new watcher is attached, so filling the field here does not
        // write back into entry 1.
        binding.notePeople.setText(mList.get(1).getInfo());
        // Read-only mode blocks typing by dropping touch focus and the key listener, and it hides
        // the save button so no submit can start from this row.
        if(mSign == 2){
            binding.notePeople.setFocusableInTouchMode(false);
            binding.notePeople.setKeyListener(null);
            binding.notePeople.setClickable(false);
            binding.saveData.setVisibility(View.GONE);
        }
        // Each edit is written back, trimmed, into entry 1's info, so the list always holds the
        // current note. The watcher of an earlier bind is removed first.
        binding.notePeople.removeTextChangedListener((TextWatcher) binding.notePeople.getTag());
        TextWatcher watch = new EditWatch(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                mList.get(1).setInfo(s.toString().trim());
            }
        };
        binding.notePeople.addTextChangedListener(watch);
        // The tag is the only place the watcher is kept. Without it, the next bind could not find
        // and remove the watcher, and a reused view would keep stale watchers writing into the
        // list.
        binding.notePeople.setTag(watch);
        binding.saveData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null ){
                    listener.submit() ;
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // The single row always reports the view type passed to the constructor, whatever the
        // position.
        return mItemType;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, so position is 0 and unused; both list entries feed this one
        // row.
        return 1;
    }
    public interface SaveSubmitOrderListener {
        void submit();
    }
    public void setSaveSubmitOrderListenrt(SaveSubmitOrderListener listener){
        this.listener = listener ;
    }
}
