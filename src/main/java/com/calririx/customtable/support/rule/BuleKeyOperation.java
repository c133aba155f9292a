/*
 * Scans for BLE devices advertising the name AMT20A, opens a per-address ERulerService for a
 * matching device, and turns that service's connection events and decoded ruler packets into
 * listener calls, toasts and stored preference flags. connectRuler starts the scan and a
 * one-second tick loop on mHandler. Each scan result goes through setupNotification, which uses
 * connectingDevices and the stored connected flag so the same device is not opened twice. A
 * NOTIFICATION_SETUP event stops both the scan and the timer, while about ten seconds without one
 * makes the timer report a timeout and stop scanning. linkState is called on the listener without
 * a null check, so setRulerDataRestListener must come before connectRuler.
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

import java.util.HashSet;
import java.util.Set;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class BuleKeyOperation  implements ERulerService.IERulerEvent,ERulerService.IDataCallBack {
    private Context mContext=null;
    private RxBleClient mRxBleClient=null;
    private Subscription scanSubscription;
    /**
     * Addresses with a connection attempt under way. CALLBACK_TYPE_ALL_MATCHES delivers every
     * advertisement, so without this set a second attempt would start for the same device.
     * stopScan empties it, and failure events remove single entries.
     */
    private Set<String> connectingDevices = new HashSet<>();
    private RulerDataRestListener listener=null;

    private static final int TIMER_MSG_TICK = 1;
    private static final int TIMER_MSG_STOP = 0;
    /**
     * Counts ticks since the scan began. It starts at 0 and the first tick is immediate, so ticks
     * 1 to 11 fall at 0 to 10 seconds, and the 11th is the first to exceed TIMER_INTERVAL.
     */
    private int mTimerCount = 0;
    private int TIMER_INTERVAL = 10;

    public BuleKeyOperation(Context context){
        this.mContext=context;
        mRxBleClient=RxBleClient.create(context);
    }
    public void setRulerDataRestListener(RulerDataRestListener rulerDataRestListener){
        this.listener=rulerDataRestListener;
    }
    public void connectRuler() {
            // scanSubscription stays non-null until the scan is unsubscribed, when doOnUnsubscribe
            // nulls it, so a second call while scanning does nothing.
            if (!isScanning()) {
                ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES).build();
                ScanFilter filter = new ScanFilter.Builder().setDeviceName("AMT20A").build();
                // Results are observed on the main thread because ERulerService.get throws
                // IllegalAccessError on any other thread, and addScanResult calls it directly.
                scanSubscription = mRxBleClient.scanBleDevices(settings, filter)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnUnsubscribe(this::clearSubscription)
                        .subscribe(this::addScanResult, this::onScanFailure);
                // a stop still queued from a disconnect just before would take this scan's first tick
                mHandler.removeMessages(TIMER_MSG_STOP);
                // The first tick is sent at once, and each tick then schedules the next one a
                // second later.
                mTimerCount = 0;
                mHandler.sendEmptyMessage(TIMER_MSG_TICK);
            }
    }
    /**
     * Stops the scan and the timer, clears the stored flag and address, and releases the
     * connection of every cached ERulerService, not only the one this object opened.
     */
    public void disconnectRuler(){
        stopScan();
        clearSubscription();
        DataInfoPreference.getInstance().setRulerconnected(false);
        DataInfoPreference.getInstance().setRulermacAddress("");
        ERulerService.destroyAll();
    }
    private boolean isScanning() {
            return scanSubscription != null;
    }

    private void clearSubscription() {
        scanSubscription = null;
    }
    private void stopScan(){
        // Forgetting pending attempts lets a later scan try the same addresses again.
        // TIMER_MSG_STOP is posted rather than handled inline, so the tick loop ends only when the
        // handler processes it.
        connectingDevices.clear();
        if (isScanning()) {
            scanSubscription.unsubscribe();
        }
        mHandler.sendEmptyMessage(TIMER_MSG_STOP);
    }
    void addScanResult(ScanResult bleScanResult) {
            setupNotification(bleScanResult.getBleDevice().getMacAddress());
    }

    private void onScanFailure(Throwable throwable) {
        if (throwable instanceof BleScanException)
            handleBleScanException((BleScanException) throwable);
    }

    private void setupNotification(String macAddress ) {
        // With a saved address, only a device with exactly that address is opened. Without one,
        // any advertising device not already being connected is opened. Either case applies only
        // while no ruler is marked connected.
        if(!"".equals(DataInfoPreference.getInstance().getMacAddress())){
            if(macAddress.equals(DataInfoPreference.getInstance().getMacAddress())&&
                    !connectingDevices.contains(macAddress)&&
                    !DataInfoPreference.getInstance().isRulerConnected()){
                connectingDevices.add(macAddress);
                // get returns the cached service for this address. addListener and addCallBack add
                // to sets, so repeating this for the same address does not register this object
                // twice.
                ERulerService.get(mContext,mRxBleClient,macAddress).registerBluetoothNotification().addListener(this).addCallBack(this);
            }
        }else{
            if(!DataInfoPreference.getInstance().isRulerConnected()&&!connectingDevices.contains(macAddress)){
                connectingDevices.add(macAddress);
                ERulerService.get(mContext,mRxBleClient,macAddress).registerBluetoothNotification().addListener(this).addCallBack(this);
            }
        }
    }
    /**
     * Each failure reason only maps to a toast; the scan is not restarted here.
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
    /**
     * Maps service events to listener codes: CONNECTING 0, CONNECTED 1, CONNECT_FAILED 2,
     * DISCONNECTED 3, NOTIFICATION_SETUP_FAILED 4 and NOTIFICATION_SETUP 5. The timer adds 6 and
     * 7, and DISCONNECTING gives no code.
     */
    @Override
    public void onConnectStateChanged(String macAddress, int state) {
        switch (state){
            case IERulerEvent.CONNECTING:
                listener.linkState(0);
                connectingDevices.add(macAddress);
                break;
            case IERulerEvent.CONNECTED:
                listener.linkState(1);
                connectingDevices.remove(macAddress);
                // Marking the ruler connected here already makes setupNotification ignore further
                // scan results before notifications are ready.
                DataInfoPreference.getInstance().setRulerconnected(true);
                DataInfoPreference.getInstance().setRulermacAddress(macAddress);
                MyToast.makeText("已连接");
                break;
            case IERulerEvent.DISCONNECTING:
                break;
            case IERulerEvent.DISCONNECTED:
                listener.linkState(3);
                connectingDevices.remove(macAddress);
                // Once the flag and the address are cleared and the address has left
                // connectingDevices, a still-running scan can start a fresh attempt for this
                // device.
                DataInfoPreference.getInstance().setRulerconnected(false);
                DataInfoPreference.getInstance().setRulermacAddress("");
                MyToast.makeText("电子尺已断开连接");
                break;
            case IERulerEvent.CONNECT_FAILED:
                listener.linkState(2);
                connectingDevices.remove(macAddress);
                DataInfoPreference.getInstance().setRulerconnected(false);
                DataInfoPreference.getInstance().setRulermacAddress("");
                MyToast.makeText("电子尺连接失败");
                break;
            case IERulerEvent.NOTIFICATION_SETUP:
                listener.linkState(5);
                // Notifications arriving means the link is usable, so the scan and the timeout
                // ticks stop; stopScan also empties connectingDevices.
                stopScan();
                DataInfoPreference.getInstance().setRulerconnected(true);
                DataInfoPreference.getInstance().setRulermacAddress(macAddress);
                MyToast.makeText("可以接受数据了");

                break;
            case IERulerEvent.NOTIFICATION_SETUP_FAILED:
                listener.linkState(4);
                connectingDevices.remove(macAddress);
                DataInfoPreference.getInstance().setRulerconnected(false);
                DataInfoPreference.getInstance().setRulermacAddress("");
                MyToast.makeText("电子尺连接失败，请重试");
                break;
        }

    }

    @Override
    public void recycleData(ERulerDecoder.RulerData rulerData) {
        // The data is posted through mHandler, so the listener gets it from the handler's looper
        // rather than from inside the service's stream.
        Message message=Message.obtain();
        message.what=12;
        message.obj=rulerData;
        mHandler.sendMessage(message);
    }
    public interface RulerDataRestListener{
        void ruledata(ERulerDecoder.RulerData rulerData);
        void linkState(int resultCode);
    }
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * this object. Message 12 carries RulerData from recycleData.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TIMER_MSG_TICK:
                    mTimerCount++;
                    // The timeout message depends on whether a saved address exists.
                    // setBkOvertime(true) records the timeout. This branch does not reschedule, so
                    // the STOP queued by stopScan finds no pending tick.
                    if (mTimerCount > TIMER_INTERVAL) {
                        mTimerCount = 0;
                        try {
                            if (!"".equals(DataInfoPreference.getInstance().getMacAddress())) {
                                listener.linkState(6);
                                MyToast.makeText("检查电子尺是否打开");
                            } else {
                                listener.linkState(7);
                                MyToast.makeText("连接超时");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        stopScan();
                        DataInfoPreference.getInstance().setBkOvertime(true);
                    } else {
                        // Each tick schedules only the next one, so removing TIMER_MSG_TICK
                        // messages ends the loop.
                        mHandler.sendEmptyMessageDelayed(TIMER_MSG_TICK, 1000);
                    }
                    break;
                case TIMER_MSG_STOP:
                    mTimerCount = 0;
                    mHandler.removeMessages(TIMER_MSG_TICK);
                    break;
                case 12:
                    // Data is dropped when no listener is set.
                    if(BuleKeyOperation.this.listener!=null) {
                        listener.ruledata((ERulerDecoder.RulerData) msg.obj);
                    }
                    break;
            }
        }
    };
}
