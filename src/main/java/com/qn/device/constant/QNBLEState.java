package com.qn.device.constant;

/**
 * 系统蓝牙状态. QNBleApi.getCurSystemBleState returns the ordinal, so the order is part of its
 * result.
 */
public enum QNBLEState {
    Unknown,
    Unsupported,
    Unauthiorized,
    PoweredOff,
    PoweredOn
}
