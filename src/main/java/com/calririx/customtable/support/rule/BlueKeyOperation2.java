/*
 * Scans for a BLE ruler by a fixed device name and hands each match to ERulerService to connect
 * and register notifications. Connection states and decoded ruler data come back through the two
 * service interfaces and are relayed to one RulerDataRestListener. A Handler drives a one-second
 * tick timer that connectRuler starts; if notifications are not set up within TIMER_INTERVAL
 * ticks, it reports a timeout, stops the scan and sets the overtime flag. Data callbacks are
 * posted to the same Handler, so the listener gets them on that Handler's thread. The listener
 * should be set before connectRuler, since the state and timeout paths call it directly.
 */
package com.calririx.customtable.support.rule;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.calririx.customtable.userinfo.DataInfoPreference;
import com.calririx.customtable.utils.MyToast;
import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.exceptions.BleScanException;
import com.polidea.rxandroidble.scan.ScanFilter;
import com.polidea.rxandroidble.scan.ScanResult;
import com.polidea.rxandroidble.scan.ScanSettings;
import com.calririx.customtable.support.rule.ERulerService.IERulerEvent;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class BlueKeyOperation2 implements ERulerService.IERulerEvent, ERulerService.IDataCallBack {

    private Context mContext;

    private RulerDataRestListener listener = null;

    private RxBleClient mRxBleClient;
    private Subscription scanSubscription;

    /**
     * Ticks counted since the current scan started; reset when a scan starts, on timeout and on a
     * stop message.
     */
    private int mTimerCount = 0;
    /**
     * Timeout threshold in ticks. The first tick is sent at once and makes the count 1, and the
     * tick at second k makes it k+1, so the count first exceeds 10 at second 10.
     */
    private int TIMER_INTERVAL = 10;
    private static final int TIMER_MSG_STOP = 0;
    private static final int TIMER_MSG_TICK = 1;
    /**
     * Built without an explicit Looper, so it runs on the Looper of the thread that constructs
     * this object.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TIMER_MSG_TICK:
                    if (++mTimerCount > TIMER_INTERVAL) {    // 每秒计数一次，超过TIMER_INTERVAL次视为连接超时
                        mTimerCount = 0;
                        try {
                            String macAddress = DataInfoPreference.getInstance().getMacAddress();
                            // A non-empty stored MAC address reports the timeout as state 6; an
                            // empty one reports state 7.
                            if (!"".equals(macAddress)) {
                                listener.linkState(6);
                                MyToast.makeText( "检查电子尺是否打开");
                            } else {
                                listener.linkState(7);
                                MyToast.makeText( "连接超时");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        stopScan();
                        DataInfoPreference.getInstance().setBkOvertime(true);
                    } else {
                        // Each tick posts the next one, so removing the pending tick in
                        // TIMER_MSG_STOP is enough to end the timer.
                        mHandler.sendEmptyMessageDelayed(TIMER_MSG_TICK, 1000);
                    }
                    break;
                case TIMER_MSG_STOP:
                    mTimerCount = 0;
                    mHandler.removeMessages(TIMER_MSG_TICK);
                    break;
                // Message code 12 is set by recycleData and carries one decoded RulerData.
                case 12:
                    if (listener != null) {
                        listener.ruledata((ERulerDecoder.RulerData) msg.obj);
                    }
            }
        }
    };

    public BlueKeyOperation2(Context context) {
        mContext = context;
        mRxBleClient = RxBleClient.create(context);
    }

    /**
     * Does nothing while a scan subscription exists, so repeated calls neither start a second scan
     * nor restart the timer.
     */
    public void connectRuler() {
        if (!isScanning()) {
            // Results are delivered on the main thread; doOnUnsubscribe nulls the field, so
            // isScanning turns false once the scan is cancelled.
            scanSubscription = mRxBleClient.scanBleDevices(
                    new ScanSettings.Builder()
                            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                            .build(),
                    new ScanFilter.Builder()
                            .setDeviceName("AMT20A")
                            .build()
            )
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnUnsubscribe(this::clearSubscription)
                    .subscribe(this::addScanResult, this::onScanFailure);
            // a stop still queued from a disconnect just before would take this scan's first tick
            mHandler.removeMessages(TIMER_MSG_STOP);
            mTimerCount = 0;
            mHandler.sendEmptyMessage(TIMER_MSG_TICK);
        }
    }

    /**
     * Every matching advertisement, including repeats from the same device, calls
     * ERulerService.get again with that device's MAC address.
     */
    void addScanResult(ScanResult bleScanResult) {
        setupNotification(bleScanResult.getBleDevice().getMacAddress());
    }

    /**
     * After this registration, the service reports back through onConnectStateChanged and
     * recycleData on this object.
     */
    private void setupNotification(String macAddress) {
        ERulerService.get(mContext, mRxBleClient, macAddress)
                .registerBluetoothNotification()
                .addListener(this)
                .addCallBack(this);
    }

    /**
     * Only BleScanException is shown to the user; any other scan error is ignored here.
     */
    private void onScanFailure(Throwable throwable) {
        if (throwable instanceof BleScanException) {
            handleBleScanException((BleScanException) throwable);
        }
    }

    /**
     * Maps each scan failure reason to a toast; reasons not listed get the generic message.
     */
    private void handleBleScanException(BleScanException bleScanException) {
        switch (bleScanException.getReason()) {
            case BleScanException.BLUETOOTH_DISABLED:
                MyToast.makeText("请开启蓝牙并重试");
                break;
            case BleScanException.BLUETOOTH_NOT_AVAILABLE:
                MyToast.makeText("蓝牙不可用");
                break;
            case BleScanException.LOCATION_PERMISSION_MISSING:
                MyToast.makeText("安卓6.0及以上系统，必须开启定位服务才能使用蓝牙", Toast.LENGTH_LONG);
                break;
            case BleScanException.LOCATION_SERVICES_DISABLED:
                MyToast.makeText("安卓6.0及以上系统，必须开启定位服务才能使用蓝牙", Toast.LENGTH_LONG);
                break;
            case BleScanException.SCAN_FAILED_ALREADY_STARTED:
                MyToast.makeText("蓝牙扫描中...");
                break;
            case BleScanException.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
                MyToast.makeText("无法进行蓝牙扫描");
                break;
            case BleScanException.SCAN_FAILED_INTERNAL_ERROR:
                MyToast.makeText("系统版本过低，当前蓝牙不可用");
                break;
            case BleScanException.SCAN_FAILED_FEATURE_UNSUPPORTED:
                MyToast.makeText("系统版本过低，当前蓝牙不可用");
                break;
            case BleScanException.SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES:
                MyToast.makeText("设备不支持蓝牙");
                break;
            default:
                MyToast.makeText("无法开启蓝牙扫描");
                break;
        }
    }

    private void clearSubscription() {
        scanSubscription = null;
    }

    private boolean isScanning() {
        return scanSubscription != null;
    }

    private void stopScan() {
        if (isScanning()) {
            scanSubscription.unsubscribe();
        }
        // The stop message is posted even when no scan is active, so it also cancels a timer left
        // running after the subscription was cleared.
        mHandler.sendEmptyMessage(TIMER_MSG_STOP);
    }

    public void disconnectRuler() {
        // The field is also cleared directly so that a following connectRuler can start a new
        // scan; destroyAll then closes the service connections.
        stopScan();
        clearSubscription();
        ERulerService.destroyAll();
    }

    /**
     * 接受蓝牙连接状态改变和尺子数据的接口回调
     */
    public interface RulerDataRestListener {
        void linkState(int state);

        void ruledata(ERulerDecoder.RulerData data);
    }

    /**
     * 设置连接状态和数据回调
     */
    public void setRulerDataRestListener(RulerDataRestListener listener) {
        this.listener = listener;
    }

    /**
     * Maps service states to listener codes: CONNECTING 0, CONNECTED 1, CONNECT_FAILED 2,
     * DISCONNECTED 3, NOTIFICATION_SETUP_FAILED 4, NOTIFICATION_SETUP 5. The timeout uses 6 and 7.
     */
    @Override
    public void onConnectStateChanged(String address, int state) {
        // Other service states, such as DISCONNECTING, are ignored and not passed to the listener.
        switch (state) {
            case IERulerEvent.CONNECTING:
                listener.linkState(0);
                break;
            case IERulerEvent.CONNECTED:
                listener.linkState(1);
                MyToast.makeText( "已连接");
                break;
            case IERulerEvent.DISCONNECTED:
                listener.linkState(3);
                MyToast.makeText("电子尺已断开连接");
                break;
            case IERulerEvent.CONNECT_FAILED:
                listener.linkState(2);
                MyToast.makeText("电子尺连接失败");
                break;
            case IERulerEvent.NOTIFICATION_SETUP:
                listener.linkState(5);
                // Once notifications are active, the scan and the timeout timer end, so no timeout
                // is reported for a ruler that has connected.
                stopScan();
                MyToast.makeText("可以接受数据了");
                break;
            case IERulerEvent.NOTIFICATION_SETUP_FAILED:
                listener.linkState(4);
                MyToast.makeText("电子尺连接失败，请重试");
                break;
        }
    }

    @Override
    public void recycleData(ERulerDecoder.RulerData data) {
        // A pooled Message hands the data to mHandler, which passes it to the listener on the
        // Handler's thread instead of the caller's thread.
        Message msg = Message.obtain();
        msg.what = 12;
        msg.obj = data;
        mHandler.sendMessage(msg);
    }


}
