package com.qn.device.out;

import app.scale.config.ConfigManager;

import com.qingniu.qnble.scanner.ScanConfig;
import com.qingniu.qnble.scanner.ScanConfigManager;
import com.qn.device.constant.CheckStatus;
import com.qn.device.listener.QNResultCallback;

/**
 * SDK 配置: scan (duration in ms, 0 until stopped; duplicates), connection timeout, the unit (QNUnit),
 * screen-on only, the enhanced advertise for broadcast scales, and whether location is checked.
 */
public class QNConfig {
    private boolean allowDuplicates;
    private int duration;
    private long connectOutTime;
    private int unit;
    private boolean onlyScreenOn;
    private boolean enhanceBleBroadcast;
    private boolean notCheckGPS;

    public void setAllowDuplicates(boolean allowDuplicates) { this.allowDuplicates = allowDuplicates; }
    public void setDuration(int duration) { this.duration = duration; }
    public void setConnectOutTime(long connectOutTime) { this.connectOutTime = connectOutTime; }
    public int getUnit() { return unit; }
    public void setUnit(int unit) { this.unit = unit; }
    public void setOnlyScreenOn(boolean onlyScreenOn) { this.onlyScreenOn = onlyScreenOn; }
    public boolean isEnhanceBleBroadcast() { return enhanceBleBroadcast; }
    public void setEnhanceBleBroadcast(boolean enhanceBleBroadcast) { this.enhanceBleBroadcast = enhanceBleBroadcast; }
    public boolean isNotCheckGPS() { return notCheckGPS; }

    /**
     * Makes this the SDK's config and hands the scan settings to the scanner.
     */
    public void save(QNResultCallback callback) {
        ConfigManager.getInstance().setConfig(this);
        ScanConfigManager.getInstance().setConfig(ScanConfig.builder()
                .setScanOutTime(duration)
                .setAllowDuplicates(allowDuplicates)
                .build());
        if (callback != null) {
            callback.onResult(CheckStatus.OK.getCode(), CheckStatus.OK.getMsg());
        }
    }
}
