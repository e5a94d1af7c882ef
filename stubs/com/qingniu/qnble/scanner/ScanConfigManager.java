package com.qingniu.qnble.scanner;

/**
 * Stand-in for the scale SDK's holder of the scan settings (com.qingniu.qnble.scanner).
 */
public class ScanConfigManager {
    private static final ScanConfigManager instance = new ScanConfigManager();
    private ScanConfig config = ScanConfig.builder().build();

    public static ScanConfigManager getInstance() {
        return instance;
    }

    public ScanConfig getConfig() {
        return config;
    }

    public void setConfig(ScanConfig config) {
        this.config = config;
    }
}
