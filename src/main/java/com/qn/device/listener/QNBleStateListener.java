/*
 * Receives the phone's Bluetooth state as one QNBLEState value per call.
 */
package com.qn.device.listener;

import com.qn.device.constant.QNBLEState;

/**
 * 系统蓝牙状态监听.
 */
public interface QNBleStateListener {

    void onBleSystemState(QNBLEState state);
}
