/*
 * Shows a customer's body measurements as a sectioned form, fills it from an electronic ruler, and
 * submits it as an order, or displays measurements loaded from an existing order. The "sign"
 * intent extra picks the mode. Modes 1 and 3 start the ruler connection and fetch fresh data; mode
 * 2 loads by figure id and hides the ruler panel. Results come back through the IMeasureView
 * callbacks, which refill the shared lists and then build a RecyclerView from eleven vlayout
 * sub-adapters. EventBus MeasureEvent moves the ruler cursor `count`, and each ruler reading fills
 * the mRulelist entry at that index and prompts the next by speech.
 */
package com.calririx.customtable.uMeasure.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.calririx.customtable.R;
import com.calririx.customtable.base.BaseActivity;
import com.calririx.customtable.base.BaseMainFragment;
import com.calririx.customtable.databinding.ActivityMeasureBinding;
import com.calririx.customtable.helper.event.MeasureEvent;
import com.calririx.customtable.helper.event.SignatureEvent;
import com.calririx.customtable.mine.view.MyDesignClothActivity;
import com.calririx.customtable.support.rule.BlueKeyOperation2;
import com.calririx.customtable.support.rule.ERulerDecoder;
import com.calririx.customtable.uMeasure.adapter.MeasureBaseDataAdapter;
import com.calririx.customtable.uMeasure.adapter.MeasureDataAdapter;
import com.calririx.customtable.uMeasure.adapter.MeasureDataItemAdapter;
import com.calririx.customtable.uMeasure.adapter.MeasureOther2Adapter;
import com.calririx.customtable.uMeasure.adapter.MeasureOtherSimpleAdapter;
import com.calririx.customtable.uMeasure.adapter.MeasureSignatrueAdapter;
import com.calririx.customtable.uMeasure.adapter.MeasureTitleAdapter;
import com.calririx.customtable.uMeasure.data.EditData;
import com.calririx.customtable.uMeasure.data.MeasureData;
import com.calririx.customtable.uMeasure.data.MeasureDataorder;
import com.calririx.customtable.uMeasure.data.PreMeasureData;
import com.calririx.customtable.uMeasure.data.ShapeSubData;
import com.calririx.customtable.uMeasure.vm.MeasureVM;
import com.calririx.customtable.uhome.view.MainActivity;
import com.calririx.customtable.userinfo.DataInfoPreference;
import com.calririx.customtable.utils.DisplayUtils;
import com.calririx.customtable.utils.MyToast;
import com.calririx.customtable.view.ShadowDrawable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeasureActivity extends BaseActivity implements BaseMainFragment.OnBackToFirstListener, BlueKeyOperation2.RulerDataRestListener, IMeasureView,
        View.OnClickListener {
    private MeasureVM mVm = null;
    private ActivityMeasureBinding mBinding = null;
    private Context mContext = null;
    private BlueKeyOperation2 mBkOperation = null;
    private DelegateAdapter mDelegateAdapter = null;
    /**
     * Sub-adapters in on-screen order; each init method appends one, so the order of calls in
     * initViewList sets the section order.
     */
    private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    private List<PreMeasureData> mBaseInfoList = new ArrayList<>();
    /**
     * One inner list per row of coat data; the fetch callbacks move row 0 into upItemList, so this
     * keeps only the remaining rows.
     */
    private List<List<PreMeasureData>> mUpDatalist = new ArrayList<>();
    private List<List<PreMeasureData>> mDownDataList = new ArrayList<>();
    private MeasureDataAdapter upCloth, downCloth;
    private List<PreMeasureData> upItemList = new ArrayList<>();
    private List<PreMeasureData> downItemList = new ArrayList<>();
    private List<ShapeSubData.SubSonCloth> otherDataList = new ArrayList<>();
    private List<PreMeasureData> otherSimpleList = new ArrayList<>();
    private List<PreMeasureData> signatuerList = new ArrayList<>();
    private MeasureSignatrueAdapter mSignatureAdapter = null;
    /**
     * Ordered fields the ruler fills, indexed by `count`; the same instance goes to both
     * MeasureDataAdapter sections and is cleared on each data load.
     */
    private List<EditData> mRulelist = new ArrayList<>();
    /**
     * Spoken status text indexed by the state code passed to linkState, so valid codes are 0
     * through 7.
     */
    private String[] ruleStateSps = {"电子尺连接中", "已连接", "电子尺连接失败", "电子尺已断开连接", "电子尺连接失败，请重试", "可以接受数据了", "检查电子尺是否打开", "连接超时"};
    private String mCustomerID = null;
    /**
     * Screen mode from the intent: 1 and 3 start a new measurement, 2 loads an existing order;
     * defaults to 1 when the extra is absent.
     */
    private int mSign = 0;
    private List<String> mCardlist = null;
    private String mFigureId = null;
    /**
     * Index in mRulelist of the next field to receive a reading; MeasureEvent sets it and ruledata
     * advances it.
     */
    int count = 0;

    /**
     * Builds the intent for a new measurement; the cards and customer id are read back in onCreate
     * and passed to fetchMeasureData in modes 1 and 3.
     */
    public static Intent newIntent(Context context, ArrayList<String> cardlist, String customerID, int sign) {
        Intent intent = new Intent(context, MeasureActivity.class);
        intent.putStringArrayListExtra("cardList", cardlist);
        intent.putExtra("CustomerID", customerID);
        intent.putExtra("sign", sign);
        return intent;
    }

    /**
     * Builds the intent for loading an existing figure; only mode 2 reads "figureId".
     */
    public static Intent newIntent(Context context, String figureID, int sign) {
        Intent intent = new Intent(context, MeasureActivity.class);
        intent.putExtra("figureId", figureID);
        intent.putExtra("sign", sign);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_measure);
        Intent intent = getIntent();
        mSign = intent.getIntExtra("sign", 1);
        mCardlist = intent.getStringArrayListExtra("cardList");
        mCustomerID = intent.getStringExtra("CustomerID");
        mFigureId=intent.getStringExtra("figureId");
        // Registered before any data loads so the MeasureEvent and SignatureEvent subscribers are
        // live; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initData();
    }


    /**
     * Any sign other than 1, 2 or 3 starts no load, so no callback arrives and the list is never
     * built.
     */
    private void initData() {
        addShadow(mBinding.rlBg, DisplayUtils.dp2px(mContext, 2));
        mBkOperation = new BlueKeyOperation2(mContext);
        mBkOperation.setRulerDataRestListener(this);
        mVm = new MeasureVM(this, this, mBkOperation);
        switch (mSign) {
            case 1:
            case 3:
                mVm.checkAndStartBE();
                mVm.fetchMeasureData(mCardlist, mCustomerID);
                break;
            case 2://从已有订单加载量体数据
                mVm.fetchMeasureFromOrder(mFigureId);
                // Loaded orders are only displayed, so the ruler panel is hidden.
                mBinding.rlRule.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 添加阴影
     */
    public void addShadow(View view, int shadow) {
        // ARGB strings for Color.parseColor: a white background at alpha 0xe0 (224 of 255, about
        // 88%) and a black shadow at alpha 0x3b (59 of 255).
        String colorBgString = "#e0ffffff";
        String colorShadowString = "#3b000000";
        ShadowDrawable.setShadowDrawable(view, Color.parseColor(colorBgString), DisplayUtils.dp2px(mContext, 8), Color.parseColor(colorShadowString), DisplayUtils.dp2px(mContext, 8), 0, shadow);
    }

    /**
     * Called from the fetch callbacks once every data list has been filled, because the
     * sub-adapters are built around those list instances.
     */
    private void initViewList() {

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        mBinding.rvMeasure.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mBinding.rvMeasure.setRecycledViewPool(viewPool);
        // Pool sizes are keyed by the adapterType values 0 to 10 passed below. Types 1, 4, 7 and 9
        // are multi-row sections and keep 7 or 15 spare views; single-view sections keep 1.
        viewPool.setMaxRecycledViews(0, 1);
        viewPool.setMaxRecycledViews(1, 7);
        viewPool.setMaxRecycledViews(2, 1);
        viewPool.setMaxRecycledViews(3, 1);
        viewPool.setMaxRecycledViews(4, 15);
        viewPool.setMaxRecycledViews(5, 1);
        viewPool.setMaxRecycledViews(6, 1);
        viewPool.setMaxRecycledViews(7, 15);
        viewPool.setMaxRecycledViews(8, 1);
        viewPool.setMaxRecycledViews(9, 15);
        viewPool.setMaxRecycledViews(10, 2);
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mBinding.rvMeasure.setAdapter(mDelegateAdapter);
        // These type numbers must stay in line with the pool sizes above and with the values 4 and
        // 7 tested in onChangeRuleList and speechNext.
        initTitle("--基本信息--", 0);
        initBaseData(1);
        initTitle("--上衣尺寸--", 2);
        initClothItem(upItemList, 3);
        initupCloth(mRulelist, 4);
        initTitle("--西裤尺寸--", 5);
        initClothItem(downItemList, 6);
        initDownCloth(mRulelist, 7);
        initTitle("--补充信息--", 8);
        initOtherData(9);
        initSignture(10);
        mDelegateAdapter.setAdapters(adapters);

        // Only mode 1 wires the connect button; mode 3 still starts the ruler connection in
        // initData but leaves this button unset.
        if (mSign == 1)
            initRuleState();
    }

    private void initRuleState() {
        mBinding.linkRule.setSelected(false);
        mBinding.linkRule.setText("一键连接");
        mBinding.linkRule.setOnClickListener(this);
        // A power of -1 is the disconnected value that linkState also uses.
        mBinding.ruleBattery.setPower(-1);
    }

    private void initSignture(int adpterType) {
        SingleLayoutHelper signLayoutHelper = new SingleLayoutHelper();
        mSignatureAdapter = new MeasureSignatrueAdapter(mContext, signLayoutHelper,
                signatuerList, adpterType, mSign);
        adapters.add(mSignatureAdapter);
        mSignatureAdapter.setSaveSubmitOrderListenrt(new MeasureSignatrueAdapter.SaveSubmitOrderListener() {
            @Override
            public void submit() {
                // The progress view's visibility serves as the in-flight flag.
                // SaveAndSubmitOrderRS hides it for every status, which allows another submit.
                if (mBinding.loadingProgress.getVisibility() == View.VISIBLE) {
                    MyToast.makeText("订单上传中，请稍后");
                } else {
                    mBinding.loadingProgress.setVisibility(View.VISIBLE);
                    // Passes the same list instances the sections display, so the submitted values
                    // are the ones currently held in those lists.
                    mVm.SaveAndSubmitOrder(mCardlist, mCustomerID,
                            mBaseInfoList,
                            mUpDatalist,
                            mDownDataList,
                            otherDataList,
                            signatuerList);
                }
            }
        });
    }

    private void initOtherData(int adapterType) {
        // Modes 1 and 3 show otherDataList in a linear editable section. Mode 2 shows
        // otherSimpleList, filled only by FetchMeasureFromOrderRS, in a two-column grid. Any other
        // mode adds no adapter here.
        switch (mSign) {
            case 1:
            case 3:
                LinearLayoutHelper otherHelper = new LinearLayoutHelper();
                MeasureOther2Adapter otherAdapter = new MeasureOther2Adapter(mContext, otherHelper,
                        otherDataList, adapterType, mSign);
                adapters.add(otherAdapter);
                break;
            case 2:
                GridLayoutHelper otherListHelper = new GridLayoutHelper(2);
                MeasureOtherSimpleAdapter otherSimpleAdapter = new MeasureOtherSimpleAdapter(mContext, otherListHelper, otherSimpleList, adapterType, mSign);
                adapters.add(otherSimpleAdapter);
                break;
        }
    }

    private void initClothItem(List<PreMeasureData> itemlist, int adapterType) {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        MeasureDataItemAdapter itemAdatper = new MeasureDataItemAdapter(mContext, singleLayoutHelper, itemlist, adapterType);
        adapters.add(itemAdatper);
    }


    private void initBaseData(int adapterType) {
        GridLayoutHelper baseGridLayoutHelper = new GridLayoutHelper(2);
        baseGridLayoutHelper.setAutoExpand(false);
        // Items at positions 0 to 6 take one of the two columns and later ones the full width. For
        // example, position 5 gets span 1 and position 7 gets span 2.
        baseGridLayoutHelper.setSpanSizeLookup(new GridLayoutHelper.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int span = 1;
                if (position > 6) {
                    span = 2;
                }
                return span;
            }
        });

        MeasureBaseDataAdapter basedataAdapter = new MeasureBaseDataAdapter(mContext, baseGridLayoutHelper, mBaseInfoList,
                adapterType, mSign);
        adapters.add(basedataAdapter);
    }

    private void initDownCloth(List<EditData> ruleList, int adapterType) {
        LinearLayoutHelper DownHelper = new LinearLayoutHelper();
        downCloth = new MeasureDataAdapter(mContext, DownHelper,
                mDownDataList, ruleList, adapterType, mSign);
        adapters.add(downCloth);
    }

    private void initupCloth(List<EditData> ruleList, int adapterType) {
        LinearLayoutHelper upHelper = new LinearLayoutHelper();
        upCloth = new MeasureDataAdapter(mContext, upHelper,
                mUpDatalist, ruleList, adapterType, mSign);
        adapters.add(upCloth);
    }

    private void initTitle(String title, int adapterType) {
        SingleLayoutHelper titleSingleLayout = new SingleLayoutHelper();
        MeasureTitleAdapter titleAdapter = new MeasureTitleAdapter(mContext, titleSingleLayout, title, adapterType);
        adapters.add(titleAdapter);
    }


    @Override
    public void onBackToFirstFragment() {
        finish();
    }

    /**
     * For a status-1 event, maps the tapped row to an mRulelist index. Coat rows (type 4) use the
     * position as is; trouser rows (type 7) add mUpDatalist.size(). With 12 coat rows, trouser
     * position 3 gives count 15. This lines up only when mRulelist holds the coat entries first,
     * then the trouser entries. Other types leave count unchanged but still speak the prompt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeRuleList(MeasureEvent event) {
        if (event.getStatues() == 1) {
            if (event.getAdapterType() == 4) {
                count = event.getPositoin();
            } else if (event.getAdapterType() == 7) {
                count = event.getPositoin() + mUpDatalist.size();
            }
            mVm.Speak("请测量" + event.getMessage());
        }

    }

    /**
     * Once count is past the end, readings are ignored apart from the "done" prompt. Otherwise the
     * length is divided by 10 as a float (853 becomes 85.3). The value is written to both the
     * model and the visible EditText, spoken with the field name, and the battery level is
     * updated. Then count advances and the next field is prompted.
     */
    @Override
    public void ruledata(ERulerDecoder.RulerData rulerData) {
        if (count >= mRulelist.size()) {
            mVm.Speak("测量完成");
            return;
        } else {
            float len = (float) rulerData.len / 10;
            EditData data = mRulelist.get(count);
            data.getMeasureData().setValue(len + "");
            EditText editText = data.getEditText();
            // Set on both the model and the view so the shown text and the submitted value agree.
            editText.setText(len + "");
            mVm.Speak(data.getViewName() + len);
            mBinding.ruleBattery.setPower(rulerData.battery);
            count++;
            speechNext(mRulelist, count);
        }
    }

    /**
     * Refreshes the next entry's row in its owning section, focuses its EditText and speaks its
     * name. Entries of other adapter types get focus without a row refresh.
     */
    private void speechNext(List<EditData> ruleList, int position) {
        if (position >= ruleList.size()) {
            mVm.Speak("测量完成");
        } else {
            EditData next = ruleList.get(position);
            EditText nextEdit = next.getEditText();
            if (next.getAdapterType() == 4) {
                upCloth.notifyItemChanged(next.getPostion());
            } else if (next.getAdapterType() == 7) {
                downCloth.notifyItemChanged(next.getPostion());
            }
            // A view that is not focusable ignores requestFocus, so focusability is enabled first.
            nextEdit.setFocusable(true);
            nextEdit.setFocusableInTouchMode(true);
            nextEdit.requestFocus();
            mVm.Speak("请测量" + next.getViewName());
        }
    }


    /**
     * The state is used as an array index before the switch, so it must be within 0 to 7.
     */
    @Override
    public void linkState(int state) {
        mVm.Speak(ruleStateSps[state]);
        switch (state) {
            case 1:
            case 5:
                mBinding.linkRule.setText("已连接");
                mBinding.linkRule.setSelected(true);
                // 70 is a fixed placeholder until a reading reports the real battery in ruledata.
                mBinding.ruleBattery.setPower(70);
                DataInfoPreference.getInstance().setRulerconnected(true);
                break;
            case 2:
            case 4:
            case 3:
            case 6:
            case 7:
                // Failure, disconnect, ruler-off and timeout codes also drop the connection so a
                // later tap can reconnect from scratch.
                mVm.disconnectRuler();
                mBinding.linkRule.setText("一键连接");
                mBinding.linkRule.setSelected(false);
                mBinding.ruleBattery.setPower(-1);
                DataInfoPreference.getInstance().setRulerconnected(false);
                break;
            // State 0, connecting, only resets the button and battery without disconnecting.
            default:
                mBinding.linkRule.setText("一键连接");
                mBinding.linkRule.setSelected(false);
                mBinding.ruleBattery.setPower(-1);
                DataInfoPreference.getInstance().setRulerconnected(false);
                break;
        }
    }


    /**
     * Only status 1 is handled; any other status leaves the progress view showing. Row 0 of the
     * coat and trouser data moves into the item lists for sections 3 and 6, leaving the rest as
     * rows. For example, 5 coat rows leave 4 in mUpDatalist. An empty coat or trouser list would
     * throw at get(0).
     */
    @Override
    public void fetchMeasureDataRS(MeasureData measureData, int status) {
        switch (status) {
            case 1:
                // Cleared so readings are never written into fields from an earlier load.
                mRulelist.clear();
                mBaseInfoList.clear();
                mBaseInfoList.addAll(measureData.getBase().getData());

                mUpDatalist.clear();
                mUpDatalist.addAll(measureData.getCoat().getData());
                upItemList.clear();
                upItemList.addAll(mUpDatalist.get(0));
                mUpDatalist.remove(0);

                mDownDataList.clear();
                mDownDataList.addAll(measureData.getTrousers().getData());
                downItemList.clear();
                downItemList.addAll(mDownDataList.get(0));
                mDownDataList.remove(0);

                otherDataList.clear();
                otherDataList.addAll(measureData.getShapeSub().getData());

                signatuerList.clear();
                signatuerList.addAll(measureData.getReplenish().getData());

                initViewList();
                mBinding.loadingProgress.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void SpeechFinish(String id) {

    }

    /**
     * Navigation after success depends on the mode: mode 1 opens the main screen, mode 3 opens the
     * design list, and other modes stay here.
     */
    @Override
    public void SaveAndSubmitOrderRS(String orderId, int staues) {
        if (staues == 1) {
            MyToast.makeText("下单成功");
            if (mSign == 1) {
                startActivity(MainActivity.newInstance(2));
            } else if (mSign == 3) {
                startActivity(MyDesignClothActivity.newIntent(3));
            }
        }
        mBinding.loadingProgress.setVisibility(View.GONE);
    }

    /**
     * Same split as fetchMeasureDataRS, except the shape data fills otherSimpleList, which the
     * mode-2 grid displays.
     */
    @Override
    public void FetchMeasureFromOrderRS(MeasureDataorder measureData, int status) {
        if (status == 1) {
            mRulelist.clear();
            mBaseInfoList.clear();
            mBaseInfoList.addAll(measureData.getBase().getData());

            mUpDatalist.clear();
            mUpDatalist.addAll(measureData.getCoat().getData());
            upItemList.clear();
            upItemList.addAll(mUpDatalist.get(0));
            mUpDatalist.remove(0);

            mDownDataList.clear();
            mDownDataList.addAll(measureData.getTrousers().getData());
            downItemList.clear();
            downItemList.addAll(mDownDataList.get(0));
            mDownDataList.remove(0);

            otherSimpleList.clear();
            otherSimpleList.addAll(measureData.getShapeSub().getData());

            signatuerList.clear();
            signatuerList.addAll(measureData.getReplenish().getData());

            initViewList();
            mBinding.loadingProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Rebinds the signature section after a status-1 signature event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeSignature(SignatureEvent event) {
        if (event.getStatues() == 1) {
            mSignatureAdapter.notifyDataSetChanged();
        }
    }


    /**
     * mVm is always set by initData during onCreate. Unregistering matches the register in
     * onCreate, so EventBus stops delivering to this instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVm.disconnectRuler();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The click listener is attached only in initRuleState; the reconnect result arrives through
     * linkState, which updates the button.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.link_rule:
                mVm.checkAndStartBE();
                mVm.Speak("开始连接电子尺");
                break;
        }
    }


}
