/*
 * Keeps one ERulerService per device address in a static map, each managing one BLE connection
 * through RxAndroidBle. registerBluetoothNotification connects, enables notifications on one
 * characteristic and passes each packet, decoded by ERulerDecoder.S, to the registered
 * IDataCallBack objects. Connection state changes and failures reach IERulerEvent listeners as
 * integer codes. get must be called on the main thread, and both streams deliver their results
 * there. destroy releases only the connection subscription; the device, its state observer and the
 * listeners stay with the instance for the next register call.
 */
package com.calririx.customtable.support.rule;

import android.content.Context;
import android.util.Log;

import com.polidea.rxandroidble.RxBleClient;
import com.polidea.rxandroidble.RxBleConnection;
import com.polidea.rxandroidble.RxBleDevice;

import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ERulerService {
    public static final String TAG = ERulerService.class.getSimpleName();
    private static final UUID NOTIFICATION_CHARACTERISTICS_UUID = UUID.fromString("0000fff3-0000-1000-8000-00805f9b34fb");
    /**
     * Keyed by address, so repeated get calls with an equal address string return the same
     * instance.
     */
    private static WeakHashMap<String, ERulerService> instances = new WeakHashMap<>();
    private final String macAddress;
    private RxBleDevice bleDevice;
    private Subscription connectionSubscription;

    private Context mContext=null;
    private  RxBleClient mRxBleClient=null;
    private  IDataCallBack IDataCallBack=null;
    private Set<IERulerEvent> subscriber = new HashSet<>();
    private Set<IDataCallBack> callBacks=new HashSet<>();

    public ERulerService(Context context, RxBleClient mRxBleClient, String macAddress) {
        this.macAddress = macAddress;
        this.mRxBleClient=mRxBleClient;
        this.mContext=context;
    }

    public static ERulerService get(Context mContext, RxBleClient mRxBleClient, String macAddress) {
        ERulerService instance;
        // The check comes before any map access, so the map is only read and written on the main
        // thread.
        if (Thread.currentThread() != mContext.getMainLooper().getThread())
            throw new IllegalAccessError();
        if (null == instances.get(macAddress)) {
            instance = new ERulerService(mContext, mRxBleClient, macAddress);
            instances.put(macAddress, instance);
        }

        return instances.get(macAddress);
    }

    public ERulerService addListener(IERulerEvent subscriber) {
        // subscriber is a HashSet, so adding the same listener twice keeps one entry and it hears
        // each event once.
        this.subscriber.add(subscriber);
        return this;
    }

    public ERulerService removeListener(IERulerEvent subscriber) {
        this.subscriber.remove(subscriber);
        return this;
    }
    public ERulerService addCallBack(IDataCallBack callBack) {
        callBacks.add(callBack);
        return this;
    }

    public ERulerService removeCallBack(IDataCallBack callBack) {
        callBacks.remove(callBack);
        return this;
    }
    public boolean isConnected() {
        if (this.bleDevice == null)
            return false;
        return this.bleDevice.getConnectionState() == RxBleConnection.RxBleConnectionState.CONNECTED;
    }

    /**
     * Listeners are called in HashSet iteration order, which is not fixed.
     */
    private void emit(int connectState) {
        for (IERulerEvent sub : this.subscriber) {
            sub.onConnectStateChanged(this.macAddress, connectState);
        }
    }
    private void emitData(ERulerDecoder.RulerData rulerData) {
        for (IDataCallBack sub : this.callBacks) {
            sub.recycleData(rulerData);
        }
    }
    /**
     * Only CONNECTED, CONNECTING and DISCONNECTING are forwarded. Any other state, DISCONNECTED
     * included, leaves iStt at -1 and emits nothing.
     */
    private void emit(RxBleConnection.RxBleConnectionState connectState) {
        int iStt = -1;
        switch (connectState) {
            case CONNECTED:
                iStt = IERulerEvent.CONNECTED;
                break;
            case CONNECTING:
                iStt = IERulerEvent.CONNECTING;
                break;
            case DISCONNECTING:
                iStt = IERulerEvent.DISCONNECTING;
                break;
        }
        if (iStt != -1)
            emit(iStt);
    }



    /**
     * Emits CONNECTING before anything else. The state observer is subscribed only when bleDevice
     * is first created, so repeat calls don't duplicate state events. establishConnection(false)
     * connects directly rather than with autoConnect. A connection an earlier call still holds is
     * released first, so destroy always reaches the current one.
     */
    public ERulerService registerBluetoothNotification() {
        emit(IERulerEvent.CONNECTING);
        if (this.bleDevice == null) {
            this.bleDevice = mRxBleClient.getBleDevice(this.macAddress);
            this.bleDevice.observeConnectionStateChanges()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onConnectionStateChanged, this::onConnectionFailure);
        }
        destroy();
        // Connecting and enabling notifications are subscribed on the io scheduler and observed on
        // the main thread. doOnNext fires NOTIFICATION_SETUP once the notification stream exists,
        // and the second flatMap yields one byte array per notification. Any error from either
        // step reaches onNotificationSetupFailure.
        this.connectionSubscription = this.bleDevice
                .establishConnection(false)
                .flatMap(conn -> conn.setupNotification(NOTIFICATION_CHARACTERISTICS_UUID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(notificationObservable -> notificationHasBeenSetUp())
                .flatMap(notificationObservable -> notificationObservable)
                .subscribe(this::onNotificationReceived, this::onNotificationSetupFailure);


        return this;
    }

    private void onConnectionStateChanged(RxBleConnection.RxBleConnectionState newState) {
        Log.i(TAG, "【onConnectionStateChanged】：" + newState.toString());
        ERulerService.this.emit(newState);
    }

    /**
     * After an error the state observer has ended for good. bleDevice is then non-null, so later
     * register calls don't subscribe it again.
     */
    private void onConnectionFailure(Throwable throwable) {
        Log.e(TAG, "【onConnectionFailure】" + throwable);
        ERulerService.this.emit(IERulerEvent.CONNECT_FAILED);
    }

    private void notificationHasBeenSetUp() {
        Log.i(TAG, "【notificationHasBeenSetUp】");
        ERulerService.this.emit(IERulerEvent.NOTIFICATION_SETUP);
    }

    private void onNotificationSetupFailure(Throwable throwable) {
        // The connection is released before listeners hear NOTIFICATION_SETUP_FAILED, so a
        // listener reacting to it finds no live subscription.
        ERulerService.this.destroy();
        Log.e(TAG, "【onNotificationSetupFailure】" + throwable);
        ERulerService.this.emit(IERulerEvent.NOTIFICATION_SETUP_FAILED);
    }

    private void onNotificationReceived(byte[] bytes) {
        Log.i(TAG, "【onNotificationReceived】");
        String hexdata = HexString.bytesToHex(bytes);
        long time = (new Date()).getTime();
        ERulerDecoder.RulerData rulerData = ERulerDecoder.S.getRulerSize(hexdata);
        // Packets that fail decoding come back with zero fields and are only logged; the others
        // reach every registered callback.
        if(rulerData.isInvalid()) {
            Log.e(TAG, rulerData.toString());
        }else {
            if (callBacks.size() > 0) {
                ERulerService.this.emitData(rulerData);
            }
        }
    }
    private boolean isDataIlegal(int current, int pre) {
        int delta = current - pre;
        if (Math.abs(delta) < 10) {
            Log.i("扔掉的：",String.valueOf(Math.abs(delta)));
            return true;
        }
        return false;
    }
    public void destroy() {
        // Only the connection subscription is dropped. Calling this with no connection, or calling
        // it twice, does nothing.
        if (connectionSubscription != null && !connectionSubscription.isUnsubscribed())
            connectionSubscription.unsubscribe();

    }
    public static void destroyAll() {
        // Releases the connection of every cached instance, whatever its address.
        for (Map.Entry<? extends String,? extends ERulerService> stringERulerServiceEntry : instances.entrySet()) {
            stringERulerServiceEntry.getValue().destroy();
        }
    }
    public static interface IERulerEvent {
        int CONNECTING = 1,CONNECTED = 2,DISCONNECTING = 3,DISCONNECTED = 4,CONNECT_FAILED = 5,NOTIFICATION_SETUP = 6,NOTIFICATION_SETUP_FAILED = 7,OVERTIME=8;

        void onConnectStateChanged(String macAddress, int connectStatus);
    }
    public static interface IDataCallBack {
        void recycleData(ERulerDecoder.RulerData rulerData);
    }
}
