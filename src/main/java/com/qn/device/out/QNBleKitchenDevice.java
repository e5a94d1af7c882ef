package com.qn.device.out;

import com.qingniu.qnble.scanner.ScanResult;

/**
 * 厨房秤: bluetooth true for a kitchen scale that connects (category 101), false for one that
 * broadcasts (123).
 */
public class QNBleKitchenDevice extends QNBleDevice {
    private boolean bluetooth;

    public void buildData(ScanResult result, boolean bluetooth) {
        fromScan(result);
        this.bluetooth = bluetooth;
    }

    public boolean isBluetooth() {
        return bluetooth;
    }
}
