package com.qn.device.listener;

/**
 * 围度尺监听. The app sets none, so it declares no callbacks.
 */
public interface QNBleRulerListener {
}
