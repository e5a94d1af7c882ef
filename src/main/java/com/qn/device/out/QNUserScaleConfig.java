/*
 * Carries the settings for a session with a user-management scale: the current user, the users
 * already on the scale, the slots to delete, which of visiting, registering or changing the user
 * applies, Wi-Fi and firmware-update details, and the scale's options. QNWspConfig extends it with
 * server and location fields.
 */
package com.qn.device.out;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户管理秤配置: the current user and the users on the scale, slots to delete, whether to visit,
 * register or change the user, Wi-Fi and firmware update, and the scale's options.
 */
public class QNUserScaleConfig {
    private QNUser curUser;
    private List<QNUser> userlist;
    /**
     * Starts as an empty mutable list, so callers can add slots and read it without a null check;
     * the other references stay null, the flags false and the area type 0 until set.
     */
    private List<Integer> deleteUsers = new ArrayList<>();
    private boolean visitor;
    private boolean regist;
    private boolean change;
    private QNWiFiConfig wifiConfig;
    private String otaUrl;
    private String encryption;
    private QNBleOTAConfig otaConfig;
    private boolean delayScreenOff;
    private boolean readSN;
    private boolean closeMeasureFat;
    private boolean longTimeValid;
    private int qnAreaType;

    public QNUser getCurUser() { return curUser; }
    public List<QNUser> getUserlist() { return userlist; }
    public List<Integer> getDeleteUsers() { return deleteUsers; }
    public boolean isVisitor() { return visitor; }
    public boolean isRegist() { return regist; }
    public boolean isChange() { return change; }
    public QNWiFiConfig getWifiConfig() { return wifiConfig; }
    public String getOtaUrl() { return otaUrl; }
    public String getEncryption() { return encryption; }
    public QNBleOTAConfig getOtaConfig() { return otaConfig; }
    public boolean isDelayScreenOff() { return delayScreenOff; }
    public boolean isReadSN() { return readSN; }
    public boolean isCloseMeasureFat() { return closeMeasureFat; }
    public boolean isLongTimeValid() { return longTimeValid; }
    public int getQnAreaType() { return qnAreaType; }
}
