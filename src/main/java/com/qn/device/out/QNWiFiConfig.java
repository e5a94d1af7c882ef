package com.qn.device.out;

import android.text.TextUtils;

/**
 * WiFi配置: the network a Wi-Fi scale joins and the server it sends to.
 */
public class QNWiFiConfig {
    private String ssid;
    private String pwd;
    private String serveUrl;

    public String getSsid() { return ssid; }
    public String getPwd() { return pwd; }
    public String getServeUrl() { return serveUrl; }
    public void setServeUrl(String serveUrl) { this.serveUrl = serveUrl; }

    /**
     * A network name of 1 to 32 bytes.
     */
    public boolean checkSSIDVail() {
        return !TextUtils.isEmpty(ssid) && ssid.getBytes().length <= 32;
    }

    /**
     * No password (an open network) or 8 to 63 characters.
     */
    public boolean checkPWDVail() {
        return TextUtils.isEmpty(pwd) || (pwd.length() >= 8 && pwd.length() <= 63);
    }

    /**
     * True when no server is set, which a user-management scale cannot do without.
     */
    public boolean checkServerVail() {
        return TextUtils.isEmpty(serveUrl);
    }
}
