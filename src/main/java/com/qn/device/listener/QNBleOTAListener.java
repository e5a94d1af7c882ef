package com.qn.device.listener;

/**
 * OTA升级监听. The app sets none, so it declares no callbacks.
 */
public interface QNBleOTAListener {
}
