/*
 * Converts the SDK scanner's broadcasts into discovery-listener callbacks, always posting them to
 * the given Handler so the listener runs on that handler's thread. A found result must pass three
 * checks before it is built into a device object, and its category decides which device types are
 * sent. stopScan works the other way, asking BleScanService to end the scan with the SDK's scan
 * id.
 */
package app.scale.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import app.scale.units.ScaleScanUtils;

import com.qingniu.qnble.scanner.BleScanService;
import com.qingniu.qnble.scanner.ScanResult;
import com.qingniu.scale.utils.ScaleBleUtils;
import com.qn.device.listener.QNBleDeviceDiscoveryListener;
import com.qn.device.out.QNBleApi;
import com.qn.device.out.QNBleBroadcastDevice;
import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNBleKitchenDevice;

/**
 * 扫描广播: tells the listener, on the handler's thread, that the scan started, stopped or failed
 * ("extra_error_code"), and which scales it found ("extra_scan_result"): kitchen scales (categories
 * 101 and 123) as kitchen devices, every other supported scale as a device, broadcast scales (120,
 * 121) also as broadcast devices. Anything else is not passed on.
 */
public class QNBleDeviceDiscoveryReceiver extends BroadcastReceiver {
    private final QNBleDeviceDiscoveryListener listener;
    private final Handler handler;
    private final Context context;

    public QNBleDeviceDiscoveryReceiver(QNBleDeviceDiscoveryListener listener, Handler handler, Context context) {
        this.listener = listener;
        this.handler = handler;
        this.context = context;
    }

    /**
     * Uses the Context passed to the constructor, not the one that onReceive receives.
     */
    public void stopScan() {
        BleScanService.stopScan(context, QNBleApi.SCAN_ID);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("action_start_scan".equals(action)) {
            handler.post(listener::onStartScan);
        } else if ("action_stop_scan".equals(action)) {
            handler.post(listener::onStopScan);
        } else if ("action_scan_fail".equals(action)) {
            // The code is read before posting, so the lambda captures a plain int; a missing extra
            // gives 0.
            int code = intent.getIntExtra("extra_error_code", 0);
            handler.post(() -> listener.onScanFail(code));
        } else if ("action_device_appear".equals(action)) {
            ScanResult result = intent.getParcelableExtra("extra_scan_result");
            // A null result, a scale that is not a QN scale, or a category outside ScaleScanUtils'
            // list ends handling with no callback.
            if (result == null || !ScaleBleUtils.isQNScale(result) || !ScaleScanUtils.isSupportedScale(result)) {
                return;
            }
            int category = ScaleBleUtils.checkScaleType(result);
            // Categories 101 and 123 both become kitchen devices, and the flag passed to buildData
            // is true only for 101. The early return keeps them out of the ordinary device
            // callback.
            if (category == 101 || category == 123) {
                QNBleKitchenDevice kitchenDevice = new QNBleKitchenDevice();
                kitchenDevice.buildData(result, category == 101);
                handler.post(() -> listener.onKitchenDeviceDiscover(kitchenDevice));
                return;
            }
            QNBleDevice device = new QNBleDevice().buildFromScan(result.getDevice(), result.getRssi(),
                    result.getScanRecord().getBytes());
            handler.post(() -> listener.onDeviceDiscover(device));
            // Broadcast scales produce two callbacks from one result, posted in order:
            // onDeviceDiscover first, then onBroadcastDeviceDiscover.
            if (category == 120 || category == 121) {
                QNBleBroadcastDevice broadcastDevice = new QNBleBroadcastDevice();
                broadcastDevice.buildData(this.context, result);
                handler.post(() -> listener.onBroadcastDeviceDiscover(broadcastDevice));
            }
        }
    }
}
