package com.qn.device.out;

/**
 * wsp双模秤配置: a user-management config with the data server, the scale's location (bow scales)
 * and whether it hides the weight and skips the heart rate.
 */
public class QNWspConfig extends QNUserScaleConfig {
    private String dataUrl;
    private String longitude;
    private String latitude;
    private boolean hideWeight;
    private boolean closeHeartRate;

    public String getDataUrl() { return dataUrl; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public boolean isHideWeight() { return hideWeight; }
    public boolean isCloseHeartRate() { return closeHeartRate; }
}
