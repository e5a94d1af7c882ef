/*
 * Only stores what it is given: the mac, category and algorithm can be read back, while the model
 * id, location, feature flags and Wi-Fi and firmware settings have setters only, so nothing reads
 * them.
 */
package com.qingniu.scale.model;

/**
 * Stand-in for the scale SDK's description of the scale to connect (com.qingniu.scale.model).
 */
public class BleScale {
    private String mac;
    private String modelId;
    private int scaleCategory;
    private int algorithm;
    private String longitude;
    private String latitude;
    private boolean delayScreenOff;
    private boolean qardioScale;
    private boolean readSN;
    private boolean resistanceDisrupt;
    private boolean supportBow;
    private boolean supportVisitorResistanceAdjust;
    private boolean supportWSPEight;
    private boolean supportWSPReadDeviceInfo;
    private boolean supportWSPReadSN;
    private WspOTAInfo wspOTAInfo;
    private WSPWiFIInfo wspWiFIInfo;

    public String getMac() { return mac; }
    public void setMac(String mac) { this.mac = mac; }
    public void setModelId(String modelId) { this.modelId = modelId; }
    public int getScaleCategory() { return scaleCategory; }
    public void setScaleCategory(int scaleCategory) { this.scaleCategory = scaleCategory; }
    public int getAlgorithm() { return algorithm; }
    public void setAlgorithm(int algorithm) { this.algorithm = algorithm; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public void setDelayScreenOff(boolean delayScreenOff) { this.delayScreenOff = delayScreenOff; }
    public void setQardioScale(boolean qardioScale) { this.qardioScale = qardioScale; }
    public void setReadSN(boolean readSN) { this.readSN = readSN; }
    public void setResistanceDisrupt(boolean resistanceDisrupt) { this.resistanceDisrupt = resistanceDisrupt; }
    public void setSupportBow(boolean supportBow) { this.supportBow = supportBow; }
    public void setSupportVisitorResistanceAdjust(boolean adjust) { this.supportVisitorResistanceAdjust = adjust; }
    public void setSupportWSPEight(boolean supportWSPEight) { this.supportWSPEight = supportWSPEight; }
    public void setSupportWSPReadDeviceInfo(boolean support) { this.supportWSPReadDeviceInfo = support; }
    public void setSupportWSPReadSN(boolean supportWSPReadSN) { this.supportWSPReadSN = supportWSPReadSN; }
    public void setWspOTAInfo(WspOTAInfo wspOTAInfo) { this.wspOTAInfo = wspOTAInfo; }
    public void setWspWiFIInfo(WSPWiFIInfo wspWiFIInfo) { this.wspWiFIInfo = wspWiFIInfo; }
}
