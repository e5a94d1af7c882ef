/*
 * Callbacks for the stages of a scale's link, from connecting through service discovery and
 * interaction to disconnection; onConnectError also passes a numeric error code.
 */
package com.qn.device.listener;

import com.qn.device.out.QNBleDevice;

/**
 * 蓝牙连接状态监听.
 */
public interface QNBleConnectionChangeListener {

    void onConnecting(QNBleDevice device);

    void onConnected(QNBleDevice device);

    void onServiceSearchComplete(QNBleDevice device);

    void onDisconnecting(QNBleDevice device);

    void onDisconnected(QNBleDevice device);

    void onConnectError(QNBleDevice device, int errorCode);

    void onStartInteracting(QNBleDevice device);
}
