/*
 * Receives the outcome of each connection attempt, keyed by the device's MAC address.
 */
package com.jalroto.ble;

/**
 * Ble设备连接状态响应回调
 */
public interface BleCallbackImp {

    void connectSuccess(String mac);

    void disconnect(String mac);

    void connectError(String mac);

    void connectTimeout(String mac);
}
