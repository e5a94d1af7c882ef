package com.qn.device.out;

/**
 * OTA配置: the firmware and its version to send to a Wi-Fi scale.
 */
public class QNBleOTAConfig {
    private byte[] otaData;
    private int otaVer;

    public byte[] getOTAData() { return otaData; }
    public int getOTAVer() { return otaVer; }
}
