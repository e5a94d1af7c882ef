/*
 * Coordinates scanning and connecting for one remembered BLE device through a lazily created
 * singleton. init binds BleService, builds the scan proxy and registers a receiver. When the
 * service binds, bleCallbackImp is handed to BleServiceProxy, and connect outcomes come back
 * through it into the integer state. Connection changes go on the bus as msgType_Connect with 1 or
 * 0. A reported disconnect restarts scanning so that a later result for the same MAC can
 * reconnect.
 */
package com.jalroto.ble;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import com.jalroto.ble.constants.StatusConstants;
import com.jalroto.ble.entity.BleConfiguration;
import com.jalroto.ble.entity.BleDevice;
import com.jalroto.ble.utils.BleBusPostUtil;
import com.ble.ble.BleService;

import java.util.List;

/**
 * Ble代理类
 */
public class BleMainProxy {
    private static BleMainProxy mInstance;
    private BleScanProxy bleScanProxy;
    private BleServiceProxy bleServiceProxy;
    private final String TAG = "BleMainProxy";
    private BluetoothStateListener bluetoothStateListener;

    /** 状态:空闲 */
    private int state = 0;

    /**
     * Once the bound service is up, its binder and bleCallbackImp go to BleServiceProxy, so
     * connect results flow back into this class.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            boolean hasBleName = false;
            // The flag is true only when a current device exists and its name begins with "BLE";
            // on the first bind from init no device is set yet, so it is false.
            if (BLE_CUR_CONNECT != null && BLE_CUR_CONNECT.getLEName() != null)
                hasBleName = BLE_CUR_CONNECT.getLEName().startsWith("BLE");
            bleServiceProxy.setBleService(service, hasBleName, bleCallbackImp);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    /** 状态 */
    int getState() {
        // Phase code: 1 after a scan starts, 3 once connect begins, 4 on connectSuccess, 5 on
        // error or timeout, 6 after a disconnect, and back to 0 when a scan stops from 1 or 2.
        return state;
    }

    /**
     * Device last passed to connect; disconnects leave it set, which lets scan results and a
     * Bluetooth restart reconnect to it.
     */
    public static BleDevice BLE_CUR_CONNECT;
    public static BleConfiguration bleConfiguration;

    public static BleMainProxy getInstance() {
        // init must still run before scanning or connecting, since both proxies stay null until
        // then.
        if (mInstance == null)
            mInstance = new BleMainProxy();
        return mInstance;
    }

    public void startScanBle(List<String> deviceFilters) {
        bleScanProxy.startScanBle(deviceFilters);
        state = 1;
    }

    public void startScanBle() {
        bleScanProxy.startScanBle();
        state = 1;
    }

    public void stopScanBle() {
        bleScanProxy.stopScanBle();
        // Only the scanning codes fall back to idle, so a connecting or connected state survives a
        // stop.
        if(state == 1 || state == 2){
            state = 0;
        }
    }

    /**
     * Matches running services by BleService's class name; a missing ActivityManager or any
     * exception counts as not running.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private boolean isServiceExisted(Context context) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null) return false;
            List<ActivityManager.RunningServiceInfo> runningService = manager.getRunningServices(Integer.MAX_VALUE);
            for (int i = 0; i < runningService.size(); i++) {
                if (runningService.get(i).service.getClassName().equals("com.ble.ble.BleService")) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void init(Context context) {
        bleServiceProxy = BleServiceProxy.getInstance();
        // BIND_AUTO_CREATE starts the service if needed; onServiceConnected then wires it into
        // BleServiceProxy.
        context.bindService(new Intent(context, BleService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
        bleScanProxy = new BleScanProxy(context);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(receiver, intentFilter);
    }

    private void isRestartService(Context context) {
        try {
            // When the service is gone, the current device, if any, is first marked disconnected
            // and then the service is bound again.
            if (!isServiceExisted(context)) {
                if (BLE_CUR_CONNECT != null)
                    bleDisconnected(BLE_CUR_CONNECT.getMac());
                context.bindService(new Intent(context, BleService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
                if (state == 2)
                    bleScanProxy.startScanBle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bleDisconnected(String macAddress){
        if(!TextUtils.isEmpty(macAddress) && bleServiceProxy != null){
            bleServiceProxy.disconnect(macAddress);
            BleBusPostUtil.postBleDataOnBus(StatusConstants.MsgEventType.msgType_Connect,
                    0,macAddress);
        }
        // State becomes 6 even when nothing was disconnected because the MAC was empty or the
        // service proxy was missing.
        state = 6;
    }

    public void bleDisconnected(){
        if(BLE_CUR_CONNECT != null && !TextUtils.isEmpty(BLE_CUR_CONNECT.getMac()) && bleServiceProxy != null){
            bleServiceProxy.disconnect(BLE_CUR_CONNECT.getMac());
            BleBusPostUtil.postBleDataOnBus(StatusConstants.MsgEventType.msgType_Connect,
                    0,BLE_CUR_CONNECT.getMac());
        }
        state = 6;
    }

    /** 连接Ble设备 */
    public void connect(BleDevice device) {
        // MACs are compared ignoring case, and the flag is taken before BLE_CUR_CONNECT is
        // overwritten.
        boolean sameDevice = BLE_CUR_CONNECT != null &&
                device.getMac().equalsIgnoreCase(BLE_CUR_CONNECT.getMac());
        BLE_CUR_CONNECT = device;
        state = 3;
        // Stopping the scan keeps results for this MAC from calling connect again while this
        // attempt runs.
        bleScanProxy.stopScanBle();
        bleServiceProxy.connect(device.getMac(), sameDevice);
    }

    public void setOffCallback(BleServiceProxy.OfflineCallback callback) {
        bleServiceProxy.setOffCallback(callback);
    }

    public void setChannel4Callback(BleServiceProxy.Channel4Callback callback) {
        bleServiceProxy.setChannel4Callback(callback);
    }

    public void setBluetoothStateListener(BluetoothStateListener bluetoothStateListener) {
        this.bluetoothStateListener = bluetoothStateListener;
    }

    public interface BluetoothStateListener {
        void onStateChange(int state);
    }

    private BleCallbackImp bleCallbackImp = new BleCallbackImp() {
        @Override
        public void connectSuccess(String mac) {
            // Value 1 on the bus marks the MAC connected; the disconnect paths post 0.
            state = 4;
            BleBusPostUtil.postBleDataOnBus(StatusConstants.MsgEventType.msgType_Connect,
                    1,mac);
        }

        @Override
        public void disconnect(String mac) {
            // bleDisconnected asks the service proxy to disconnect and posts 0, then scanning
            // resumes so a fresh advertisement from BLE_CUR_CONNECT triggers connect.
            state = 6;
            bleDisconnected(mac);
            bleScanProxy.startScanBle();
        }

        @Override
        public void connectError(String mac) {
            // Errors and timeouts only record state 5; no event is posted and no scan is
            // restarted.
            state = 5;
        }

        @Override
        public void connectTimeout(String mac) {
            state = 5;
        }
    };

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null)
                return;
            if (action.equals(Intent.ACTION_TIME_TICK)) {
                // ACTION_TIME_TICK arrives once a minute, so the service check runs at that rate.
                BleMainProxy.this.isRestartService(context);
            } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // Any other value, including the default 0 and the turning states, falls through
                // unhandled.
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                    case BluetoothAdapter.STATE_OFF:
                        if (BleMainProxy.this.bluetoothStateListener != null)
                            BleMainProxy.this.bluetoothStateListener.onStateChange(BluetoothAdapter.STATE_OFF);
                        break;
                    case BluetoothAdapter.STATE_ON:
                        if (bluetoothStateListener != null)
                            bluetoothStateListener.onStateChange(BluetoothAdapter.STATE_ON);
                        // This goes through the public startScanBle, which sets state 1, so with a
                        // remembered device its next advertisement can reconnect.
                        if(state == 2 || BLE_CUR_CONNECT != null)
                            BleMainProxy.this.startScanBle();
                        break;
                }
            }
        }
    };
}
