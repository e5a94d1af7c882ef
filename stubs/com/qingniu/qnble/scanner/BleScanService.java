package com.qingniu.qnble.scanner;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.qingniu.qnble.utils.BleUtils;
import com.qingniu.scale.measure.ble.SimulatedScale;
import com.qingniu.scale.utils.ScaleBleUtils;

/**
 * Stand-in for the scale SDK's scanner (com.qingniu.qnble.scanner.BleScanService). It scans the
 * simulated scales in range and reports as local broadcasts: "action_start_scan", one
 * "action_device_appear" per scale (extra "extra_scan_result"; again every second while duplicates
 * are allowed), "action_stop_scan" when stopped or when the configured time is up, and
 * "action_scan_fail" (extra "extra_error_code") when Bluetooth is off or not permitted.
 */
public class BleScanService {
    public static final int ERROR_BLUETOOTH_OFF = 1;
    public static final int ERROR_NO_PERMISSION = 2;
    public static final int ERROR_LOCATION_OFF = 3;
    private static final long REPEAT_MS = 1000L;

    private static Handler handler;
    private static String scanId;

    public static void startScan(Context context, String id, boolean isNotCheckGPS) {
        Context appContext = context.getApplicationContext();
        cancel();
        int error = 0;
        if (!BleUtils.isEnable(appContext)) {
            error = ERROR_BLUETOOTH_OFF;
        } else if (!BleUtils.hasBlePermission(appContext)) {
            error = ERROR_NO_PERMISSION;
        } else if (!isNotCheckGPS && !BleUtils.isLocationOpen(appContext)) {
            error = ERROR_LOCATION_OFF;
        }
        if (error != 0) {
            send(appContext, new Intent("action_scan_fail").putExtra("extra_error_code", error));
            return;
        }
        scanId = id;
        handler = new Handler(Looper.getMainLooper());
        send(appContext, new Intent("action_start_scan"));
        ScanConfig config = ScanConfigManager.getInstance().getConfig();
        Runnable report = new Runnable() {
            @Override
            public void run() {
                reportScales(appContext);
                if (config.isAllowDuplicates()) {
                    handler.postDelayed(this, REPEAT_MS);
                }
            }
        };
        report.run();
        if (config.getScanOutTime() > 0) {
            handler.postDelayed(() -> stopScan(appContext, id), config.getScanOutTime());
        }
    }

    /**
     * Stops the scan started with this id; any other id, or no scan, does nothing.
     */
    public static void stopScan(Context context, String id) {
        if (scanId == null || !scanId.equals(id)) {
            return;
        }
        cancel();
        send(context.getApplicationContext(), new Intent("action_stop_scan"));
    }

    private static void cancel() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        scanId = null;
    }

    private static void reportScales(Context context) {
        BluetoothAdapter adapter = BleUtils.getBluetoothAdapter(context);
        for (SimulatedScale scale : SimulatedScale.inRange()) {
            ScanResult result = new ScanResult(adapter.getRemoteDevice(scale.getMac()),
                    ScanRecord.parseFromBytes(scale.advertisement()), scale.getRssi());
            if (BleUtils.isIgnoreAdvertise() && !ScaleBleUtils.isQNScale(result)) {
                continue;
            }
            send(context, new Intent("action_device_appear").putExtra("extra_scan_result", result));
        }
    }

    private static void send(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
