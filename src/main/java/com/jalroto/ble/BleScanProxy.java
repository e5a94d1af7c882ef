/*
 * Scans with the compat scanner and an empty filter, gets results in batches about once a second,
 * and filters them by name prefix in code. Each accepted result becomes a BleDevice whose module
 * type comes from its name. When the advertisement opens with a flags structure, a user type and
 * ID are parsed from the next structure's hex bytes. In that case a result whose MAC matches
 * BleMainProxy's current device also reconnects it. Every accepted device is posted on the bus.
 */
package com.jalroto.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.text.TextUtils;

import com.jalroto.ble.constants.StatusConstants;
import com.jalroto.ble.entity.BleDevice;
import com.jalroto.ble.utils.BleBusPostUtil;
import com.jalroto.ble.utils.Utils;
import com.ble.api.DataUtil;

import java.util.ArrayList;
import java.util.List;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

/**
 * Ble搜索代理类
 */
public class BleScanProxy {

    private final String TAG = "BleScanProxy";
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Name prefixes matched ignoring case; an empty list falls back to the AMSU prefix.
     */
    private List<String> deviceFilters = new ArrayList<>();
    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                disposeScanReceive(result);
            }
        }
    };
    /**
     * Guards the no-argument start against a second startScan; it is cleared on failure, when the
     * adapter is off and by stopScanBle, so a later call can retry.
     */
    private boolean isScan = false;

    BleScanProxy(Context context) {
        BluetoothManager bluetoothManager = (BluetoothManager) context
                .getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager != null)
            mBluetoothAdapter = bluetoothManager.getAdapter();
    }

    void startScanBle(List<String> deviceFilters) {
        // Replaces the filters used for later results; isScan is neither checked nor set on this
        // path.
        this.deviceFilters = deviceFilters;
        if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
            try {
                BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
                // A report delay of 1000 ms delivers results through onBatchScanResults in
                // batches, and the empty ScanFilter lets every device through to the name check.
                ScanSettings settings = new ScanSettings.Builder()
                        .setLegacy(false)
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .setReportDelay(1000)
                        .setUseHardwareBatchingIfSupported(false).build();
                List<ScanFilter> filters = new ArrayList<>();
                filters.add(new ScanFilter.Builder().build());
                scanner.startScan(filters, settings, scanCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    void startScanBle() {
        if (isScan)
            return;
        isScan = true;
        if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()){
            try {
                BluetoothLeScannerCompat scanner = BluetoothLeScannerCompat.getScanner();
                ScanSettings settings = new ScanSettings.Builder()
                        .setLegacy(false)
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .setReportDelay(1000)
                        .setUseHardwareBatchingIfSupported(false).build();
                List<ScanFilter> filters = new ArrayList<>();
                filters.add(new ScanFilter.Builder().build());
                scanner.startScan(filters, settings, scanCallback);
            } catch (Exception e) {
                e.printStackTrace();
                isScan = false;
            }
        }else
            isScan = false;
    }

    private void disposeScanReceive(ScanResult result) {
        // Results without a scan record or with an empty name are dropped before any parsing.
        ScanRecord mRecord = result.getScanRecord();
        if (mRecord != null) {
            BluetoothDevice mDevice = result.getDevice();
            int mRssi = result.getRssi();
            String mName = mDevice.getName();
            if (TextUtils.isEmpty(mName))
                return;
            if (!isSupportBindByHardware(mName))
                return;
            BleDevice assurecareDevice = createCurConnectDevice(mDevice, mRssi);
            // The text is split on spaces below, so each array entry is one byte written as two
            // hex digits.
            String record = DataUtil.byteArrayToHex(mRecord.getBytes());
            // "02 01" means the first AD structure has length 2 and type 0x01 (flags), so entry 2
            // is the flags byte and entry 3 the next structure's length.
            if(record.startsWith("02 01")){
                String[] recordArray = record.split(" ");
                int directoryCount = recordArray.length > 3 ? Integer.parseInt(recordArray[3],16) : 0;
                int startIndex = 4;
                // Parsed only when that length exceeds 3 and fits. With count 6 and FF 01 02 0A 0B
                // 0C the joined text is FF01020A0B0C, giving userType 01 and userId 0A0B0C, so the
                // type byte FF and the third byte are skipped.
                if(directoryCount > 3 && startIndex + directoryCount <= recordArray.length){
                    StringBuilder mRecordBuilder = new StringBuilder();
                    for (int i = 0; i < directoryCount; i++){
                        mRecordBuilder.append(recordArray[startIndex + i]);
                    }
                    String userType = mRecordBuilder.substring(2,4);
                    String userId = mRecordBuilder.substring(6,mRecordBuilder.length());
                    assurecareDevice.setUserId(userId);
                    assurecareDevice.setUserType(userType);
                }
                // connect then stops this scan and treats the call as the same device.
                if(BleMainProxy.BLE_CUR_CONNECT != null &&
                        BleMainProxy.BLE_CUR_CONNECT.getMac().equalsIgnoreCase(mDevice.getAddress())){
                    BleMainProxy.getInstance().connect(assurecareDevice);
                }
            }

            // Posted for every accepted name, whether or not the record was parsed.
            BleBusPostUtil.postBleDataOnBus(StatusConstants.MsgEventType.msgType_Device,
                    assurecareDevice);
        }

    }

    private BleDevice createCurConnectDevice(BluetoothDevice device, int rssi) {
        String mName = device.getName();
        // Longer prefixes are tested first because AMSU_E_M and AMSU_EO also start with AMSU_E:
        // AMSU_EO2 gives 3, AMSU_E1 gives 2, and any other name gives 1.
        int mModuleType = 1;
        if (mName.startsWith("AMSU_E_M"))
            mModuleType = 4;
        else if (mName.startsWith("AMSU_EO"))
            mModuleType = 3;
        else if (mName.startsWith("AMSU_E"))
            mModuleType = 2;

        return new BleDevice(device.getAddress(), mName, rssi, mModuleType);
    }

    private boolean isSupportBindByHardware(String deviceName) {
        boolean isBinding = false;
        // With no filters, amsu_x passes through the AMSU default; with filters AB and CD, the
        // name cdx passes on the second one.
        if (Utils.isEmpty(deviceFilters))
            return deviceName.toUpperCase().startsWith("AMSU");
        for (String mDevice : deviceFilters) {
            isBinding = deviceName.toUpperCase().startsWith(mDevice.toUpperCase());
            if (isBinding)
                break;
        }
        return isBinding;
    }

    void stopScanBle() {
        BluetoothLeScannerCompat scannerCompat = BluetoothLeScannerCompat.getScanner();
        // Stops the scan registered with this same callback object and clears isScan so the
        // no-argument start runs again.
        scannerCompat.stopScan(scanCallback);
        isScan = false;
    }
}
