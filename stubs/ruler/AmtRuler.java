/*
 * Stands for the AMT20A Bluetooth ruler (the device, not rebuilt), played through Robolectric's Bluetooth
 * shadows: it advertises as "AMT20A", accepts a GATT connection with one service whose characteristic
 * 0000fff3 notifies, and each measure() notifies one 12-byte frame in the ruler's format (what
 * support/rule/ERulerDecoder reads: FFFF, length, angle, battery, ad, version; each word XORed with 35244 and
 * rotated left by 2, the version only rotated). install() also does the host's part the scan checks on
 * Android 6+: Bluetooth on, location on and granted to the app. Robolectric is on the test classpath only,
 * so its shadows are reached by reflection.
 * Use in a test or the start: AmtRuler ruler = AmtRuler.install(true); ... ruler.measure(853, 80);
 */
package ruler;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.UUID;

public class AmtRuler {
    public static final String NAME = "AMT20A";
    public static final String ADDRESS = "00:20:0A:00:00:01";
    private static final String BASE = "-0000-1000-8000-00805f9b34fb";

    private final BluetoothGattService service = new BluetoothGattService(UUID.fromString("0000fff0" + BASE),
            BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic data = new BluetoothGattCharacteristic(UUID.fromString("0000fff3" + BASE),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
    private BluetoothGatt gatt;

    /** The host (Bluetooth and location on) and, if switchedOn, the ruler in range. */
    public static AmtRuler install(boolean switchedOn) {
        Context app = (Context) call("org.robolectric.RuntimeEnvironment", "getApplication");
        shadowCall(app, "grantPermissions", (Object) new String[]{"android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"});
        shadowCall(app.getSystemService(Context.LOCATION_SERVICE), "setProviderEnabled", "gps", true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowCall(adapter, "setEnabled", true);
        return switchedOn ? new AmtRuler(adapter) : null;
    }

    private AmtRuler(BluetoothAdapter adapter) {
        data.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902" + BASE),
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(data);
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        shadowCall(device, "setName", NAME);
        Class<?> interceptor = load("org.robolectric.shadows.ShadowBluetoothDevice$BluetoothGattConnectionInterceptor");
        shadowCall(device, "setGattConnectionInterceptor", Proxy.newProxyInstance(interceptor.getClassLoader(),
                new Class<?>[]{interceptor}, (proxy, method, args) -> {
                    if (method.getName().equals("onNewGattConnection")) connected((BluetoothGatt) args[0]);
                    return method.getDeclaringClass() == Object.class ? method.invoke(this, args) : null;
                }));
        // 广播: flags, 完整名称 AMT20A; 每次扫描都能扫到
        byte[] adv = {2, 0x01, 0x06, 7, 0x09, 'A', 'M', 'T', '2', '0', 'A'};
        shadowCall(adapter.getBluetoothLeScanner(), "addScanResult",
                new ScanResult(device, ScanRecord.parseFromBytes(adv), -55, 0));
    }

    private void connected(BluetoothGatt newGatt) {
        gatt = newGatt;
        shadowCall(gatt, "addDiscoverableService", service);
        shadowCall(gatt, "allowCharacteristicNotification", data);
        // 连接结果稍后在主线程回调, 像真机一样不在connectGatt里同步回调
        new Handler(Looper.getMainLooper()).post(() -> shadowCall(newGatt, "notifyConnection", ADDRESS));
    }

    /** One reading: length in mm, battery in percent, notified on 0000fff3 of the connected GATT. */
    public void measure(int lenMm, int battery) {
        if (gatt == null) return;
        byte[] frame = new byte[12];
        int[] words = {0xFFFF, word(lenMm), 0xBBBB, word(battery), word(5), rotl(3)};
        for (int i = 0; i < words.length; i++) {
            frame[2 * i] = (byte) (words[i] >> 8);
            frame[2 * i + 1] = (byte) words[i];
        }
        data.setValue(frame);
        ((BluetoothGattCallback) shadowCall(gatt, "getGattCallback")).onCharacteristicChanged(gatt, data, frame);
    }

    private static int word(int value) {
        return rotl(value ^ 35244);
    }

    private static int rotl(int w) {
        return ((w << 2) | (w >> 14)) & 0xFFFF;
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name, true, AmtRuler.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("AmtRuler runs under Robolectric only", e);
        }
    }

    private static Object call(String type, String method, Object... args) {
        return invoke(load(type), null, method, args);
    }

    private static Object shadowCall(Object real, String method, Object... args) {
        Object shadow = call("org.robolectric.shadow.api.Shadow", "extract", real);
        return invoke(shadow.getClass(), shadow, method, args);
    }

    private static Object invoke(Class<?> type, Object target, String name, Object... args) {
        try {
            for (Method m : type.getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) return m.invoke(target, args);
            }
            throw new NoSuchMethodException(type.getName() + "." + name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
