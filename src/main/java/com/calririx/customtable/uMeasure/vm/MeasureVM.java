/*
 * Gathers body measurements, style choices and a signature for the selected carts, uploads the
 * signature image, then submits everything as one order request. It also loads measurement data,
 * drives text-to-speech and starts the Bluetooth ruler connection. The order path runs from the
 * list form of SaveAndSubmitOrder through the construct validators filling mParams, then
 * uploadImage, then constructRep, then the map form of SaveAndSubmitOrder. mParams and
 * mSignatuerList are instance fields shared across that asynchronous chain, so a new submission
 * begun before the upload finishes replaces the map and list the pending callback will read.
 * Results reach the IMeasureView with status 1 for success and 0 for failure.
 */
package com.calririx.customtable.uMeasure.vm;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.google.gson.reflect.TypeToken;
import com.calririx.customtable.support.baiduTTS.BDTTSHelper;
import com.calririx.customtable.support.baiduTTS.MyRuleSpeekListener;
import com.calririx.customtable.support.network.BaseObserver;
import com.calririx.customtable.support.network.Network;
import com.calririx.customtable.support.network.RequestData;
import com.calririx.customtable.support.network.RetrofitFactory;
import com.calririx.customtable.support.rule.BlueKeyOperation2;
import com.calririx.customtable.uMeasure.data.MeasureData;
import com.calririx.customtable.uMeasure.data.MeasureDataorder;
import com.calririx.customtable.uMeasure.data.PreMeasureData;
import com.calririx.customtable.uMeasure.data.ShapeSubData;
import com.calririx.customtable.uMeasure.view.IMeasureView;
import com.calririx.customtable.utils.MyToast;
import com.calririx.customtable.utils.imageUtils.UpLoadMoreImagUtils;
import com.calririx.customtable.view.AlertDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MeasureVM implements IMeasureVM {

    /**
     * Ruler connection handed in by the caller; connect and disconnect are delegated to it.
     */
    private BlueKeyOperation2 mOperation = null;
    private Activity mContext = null;
    private IMeasureView mView = null;
    private UpLoadMoreImagUtils upLoadImag = null;
    private BDTTSHelper TTSHelper = null;
    /**
     * Request map built fresh on each submission and read again later by the upload callback; null
     * until SaveAndSubmitOrder runs.
     */
    private Map<String, Object> mParams = null;
    /**
     * Signature entries from the latest submission; entry 0's info is uploaded and then replaced
     * by the returned URL.
     */
    private List<PreMeasureData> mSignatuerList = null;

    public MeasureVM(Activity context, IMeasureView view, BlueKeyOperation2 operation) {
        this.mContext = context;
        this.mView = view;
        // Speech-finish events from the TTS helper are forwarded to the view along with their key.
        TTSHelper = BDTTSHelper.getmInstance(context, new MyRuleSpeekListener() {
            @Override
            public void onSpeechFinish(String key) {
                mView.SpeechFinish(key);
            }
        });
        mOperation = operation;
        // The uploader is obtained through getInstence, and prepare binds it to this activity
        // before any upload is queued.
        upLoadImag = UpLoadMoreImagUtils.getInstence();
        upLoadImag.prepare(context);
    }

    /**
     * The || chain short-circuits, so once one group fails the later groups are not checked and
     * only the first failing group can toast. Validation failure reports status 0 at once. Success
     * continues asynchronously in uploadImage, and the order is only sent after the signature
     * upload succeeds.
     */
    public void SaveAndSubmitOrder(List<String> currentChoice,
                                   String customId,
                                   List<PreMeasureData> baseInfo,
                                   List<List<PreMeasureData>> coat,
                                   List<List<PreMeasureData>> trousers,
                                   List<ShapeSubData.SubSonCloth> other,
                                   List<PreMeasureData> repInfo) {
        mParams = new HashMap<>();
        mSignatuerList = repInfo;
        mParams.put("cartId", currentChoice);
        mParams.put("customerId", customId);
        if (
                !constructbaseInfo(baseInfo, mParams)
                        || !constructClothMeasure(coat, mParams)
                        || !constructClothMeasure(trousers, mParams)
                        || !constructOther(other, mParams)
        ) {
            mView.SaveAndSubmitOrderRS("部分数据为空", 0);
            return;
        }
        //上传图片
        uploadImage();
    }

    /**
     * Copies each entry's info under its key and uses the entry's value as the label in the
     * empty-field toast. It stops at the first null or empty info, which can leave params partly
     * filled. Duplicate keys overwrite earlier ones, and an empty list passes.
     */
    private boolean constructbaseInfo(List<PreMeasureData> data, Map<String, Object> params) {
        for (int i = 0; i < data.size(); i++) {
            PreMeasureData mdata = data.get(i);
            if (mdata.getInfo() == null || mdata.getInfo().equals("")) {
                MyToast.makeText(mdata.getValue() + "信息为空");
                return false;
            }
            params.put(mdata.getKey(), mdata.getInfo());
        }
        return true;
    }

    /**
     * Applies the same check as constructbaseInfo but with a shorter toast. It runs on the
     * signature entries after the upload, so entry 0 then holds the URL.
     */
    private boolean constructRep(List<PreMeasureData> data, Map<String, Object> params) {
        for (int i = 0; i < data.size(); i++) {
            PreMeasureData mdata = data.get(i);
            if (mdata.getInfo() == null || mdata.getInfo().equals("")) {
                MyToast.makeText(mdata.getValue() + "为空");
                return false;
            }
            params.put(mdata.getKey(), mdata.getInfo());
        }
        return true;
    }

    /**
     * Walks the children of each outer item and maps each child's key to its selected option key.
     * A missing selection fails without a toast; the caller then shows its generic empty-data
     * message.
     */
    private boolean constructOther(List<ShapeSubData.SubSonCloth> data, Map<String, Object> params) {
        for (int i = 0; i < data.size(); i++) {
            List<ShapeSubData.SubSonCloth> items = data.get(i).getData();
            for (int j = 0; j < items.size(); j++) {
                ShapeSubData.SubSonCloth item = items.get(j);
                if (item.getSelectedItemKey() == null || item.getSelectedItemKey().equals("")) {
                    return false;
                }
                params.put(item.getKey(), item.getSelectedItemKey());
            }
        }
        return true;
    }

    /**
     * Cell 0 of each row is the header: its key names the param and its value labels the toast.
     * Cells 1 onward hold the measurements. Example: a row of header key "chest" followed by
     * values 90 and 92 stores "chest" mapped to ["90", "92"]. A row holding only a header stores
     * an empty list.
     */
    private boolean constructClothMeasure(List<List<PreMeasureData>> rows, Map<String, Object> params) {
        for (int i = 0; i < rows.size(); i++) {
            List<PreMeasureData> row = rows.get(i);
            List<String> data = new ArrayList<>();
            for (int j = 1; j < row.size(); j++) {
                String value = row.get(j).getValue();
                if (value == null || value.equals("")) {
                    MyToast.makeText(row.get(0).getValue() + "净体数据为空");
                    return false;
                }
                data.add(row.get(j).getValue());
            }
            params.put(row.get(0).getKey(), data);
        }
        return true;
    }

    /**
     * Posts the finished map and parses the server reply as a plain String, which goes to the view
     * with status 1. Server errors and transport failures first run the base observer's handling,
     * then pass their message with status 0.
     */
    public void SaveAndSubmitOrder(Map<String, Object> params) {
        Type type = new TypeToken<String>() {
        }.getType();
        RetrofitFactory.getInstance()
                .SaveAndSubmitOrder(new RequestData(params).getParam())
                .compose(Network.<String>compose())
                .subscribe(new BaseObserver<String>(type) {
                    @Override
                    protected void onHandleSuccess(String data) {
                        MyToast.makeText("上传成功");
                        mView.SaveAndSubmitOrderRS(data, 1);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        super.onHandleError(code, msg);
                        mView.SaveAndSubmitOrderRS(msg, 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.SaveAndSubmitOrderRS(e.getMessage(), 0);
                    }
                });

    }

    /**
     * Loads measurement data for the given carts. Success goes to fetchMeasureDataRS, while both
     * error paths report through SaveAndSubmitOrderRS with status 0.
     */
    @Override
    public void fetchMeasureData(List<String> selectedData, String customerID) {
        Map<String, Object> params = new HashMap<>();
        params.put("cartId", selectedData);
        params.put("customerId", customerID);

        Type type = new TypeToken<MeasureData>() {
        }.getType();
        RetrofitFactory.getInstance()
                .FetchMeasureData(new RequestData(params).getParam())
                .compose(Network.<MeasureData>compose())
                .subscribe(new BaseObserver<MeasureData>(type) {
                    @Override
                    protected void onHandleSuccess(MeasureData data) {

                        mView.fetchMeasureDataRS(data, 1);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        super.onHandleError(code, msg);
                        mView.SaveAndSubmitOrderRS(msg, 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.SaveAndSubmitOrderRS(e.getMessage(), 0);
                    }
                });
    }

    /**
     * Queues only the first signature entry, passing its info, index 0, the Creation/sign/ folder
     * and the phone param. That param is null unless a baseInfo entry used the key phone.
     */
    private void uploadImage() {
        LinkedList<UpLoadMoreImagUtils.FileTask> fileTasks = new LinkedList<>();
        fileTasks.push(new UpLoadMoreImagUtils.FileTask(mSignatuerList.get(0).getInfo(), 0, "Creation/sign/", (String) mParams.get("phone")));
        upLoadImag.pushTask(fileTasks, 0);
        // The listener is registered before executeTask starts the upload.
        upLoadImag.setUpLoadListener(new UpLoadMoreImagUtils.UpLoadListener() {
            @Override
            public int onProgress(long currentSize, long totalSize) {
                return 0;
            }

            @Override
            public void onSuccess(int index, List<String> url) {
                // Swaps the entry's info for the first uploaded URL, so constructRep sends the URL
                // under the signature key. The order is submitted only from this path.
                mSignatuerList.get(0).setInfo(url.get(0));
                Log.e("test", "图片上传成功");
                if (constructRep(mSignatuerList, mParams)) {
                    SaveAndSubmitOrder(mParams);
                } else {
                    mView.SaveAndSubmitOrderRS("上传失败", 0);
                }

            }

            @Override
            public void onFailure(ClientException clientException, ServiceException serviceException) {
                mView.SaveAndSubmitOrderRS("上传失败", 0);
            }

            @Override
            public void complete() {
                upLoadImag.cancleTask();
            }
        });
        upLoadImag.executeTask();
    }

    public void Speak(String result) {
        TTSHelper.speak(result);
    }

    public void Stop() {
        TTSHelper.stop();
    }

    public void pause() {
        TTSHelper.pause();
    }

    public void release() {
        TTSHelper.release();

    }

    public void resume() {
        TTSHelper.resume();
    }

    /**
     * When the device has no adapter or Bluetooth is off, a dialog appears and the method returns
     * without connecting. Only an enabled adapter reaches connectRuler. The cancel button does
     * nothing further.
     */
    public void checkAndStartBE() {
        // 检查蓝牙是否可用，未打开时弹出提示对话框
        BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mAdapter == null || !mAdapter.isEnabled()) {    //检测蓝牙设备或者蓝牙功能是否打开
            //弹出二次确认对话框
            new AlertDialog(mContext).builder().setMsg("你还没打开蓝牙")
                    .setPositiveButton("去设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gotoBluetoothSetting();
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();
            return;
        } else {
            //开始连接
            mOperation.connectRuler();
        }
    }

    /**
     * The null check guards against a caller that passed null for the operation to the
     * constructor.
     */
    public void disconnectRuler() {
        if (mOperation != null) {
            mOperation.disconnectRuler();
        }
    }

    public void gotoBluetoothSetting() {
        //去手机蓝牙设置
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        mContext.startActivity(intent);
    }

    /**
     * Loads measurements for one figure id. Only success is handled here, so the view gets no call
     * when the request fails.
     */
    public void fetchMeasureFromOrder(String figureId) {
        Map<String, Object> params = new HashMap<>();
        params.put("figureId", figureId);
        Type type = new TypeToken<MeasureDataorder>() {
        }.getType();
        RetrofitFactory.getInstance()
                .FetchMeasureDataOrder(new RequestData(params).getParam())
                .compose(Network.<MeasureDataorder>compose())
                .subscribe(new BaseObserver<MeasureDataorder>(type) {
                    @Override
                    protected void onHandleSuccess(MeasureDataorder data) {
                        mView.FetchMeasureFromOrderRS(data, 1);
                    }
                });
    }
}
