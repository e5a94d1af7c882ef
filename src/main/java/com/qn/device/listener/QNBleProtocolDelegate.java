package com.qn.device.listener;

/**
 * 自定义蓝牙协议代理. The app sets none, so it declares no callbacks.
 */
public interface QNBleProtocolDelegate {
}
