package com.qingniu.scale.model;

/**
 * Stand-in for the scale SDK's Wi-Fi settings to send to a Wi-Fi scale (com.qingniu.scale.model).
 */
public class WSPWiFIInfo {
    private String wifiName;
    private String wifiPassword;
    private String serverUrl;
    private String fotaUrl;
    private String encryptionKey;

    public void setWifiName(String wifiName) { this.wifiName = wifiName; }
    public void setWifiPassword(String wifiPassword) { this.wifiPassword = wifiPassword; }
    public void setServerUrl(String serverUrl) { this.serverUrl = serverUrl; }
    public void setFotaUrl(String fotaUrl) { this.fotaUrl = fotaUrl; }
    public void setEncryptionKey(String encryptionKey) { this.encryptionKey = encryptionKey; }
}
