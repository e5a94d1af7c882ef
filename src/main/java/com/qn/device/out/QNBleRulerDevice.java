package com.qn.device.out;

/**
 * 蓝牙围度尺.
 */
public class QNBleRulerDevice extends QNBleDevice {
}
