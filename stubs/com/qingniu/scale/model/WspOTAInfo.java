package com.qingniu.scale.model;

/**
 * Stand-in for the scale SDK's firmware update to send to a Wi-Fi scale (com.qingniu.scale.model).
 */
public class WspOTAInfo {
    private byte[] otaData;
    private int otaVer;

    public void setOTAData(byte[] otaData) { this.otaData = otaData; }
    public void setOTAVer(int otaVer) { this.otaVer = otaVer; }
}
