/*
 * Scan callbacks: scan start, scan stop and scan failure, plus a separate discovery callback for
 * each kind of device, so connecting, broadcast and kitchen scales each arrive as their own type.
 */
package com.qn.device.listener;

import com.qn.device.out.QNBleBroadcastDevice;
import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNBleKitchenDevice;

/**
 * 蓝牙扫描监听.
 */
public interface QNBleDeviceDiscoveryListener {

    void onDeviceDiscover(QNBleDevice device);

    void onStartScan();

    void onStopScan();

    void onScanFail(int errorCode);

    void onBroadcastDeviceDiscover(QNBleBroadcastDevice broadcastDevice);

    void onKitchenDeviceDiscover(QNBleKitchenDevice kitchenDevice);
}
