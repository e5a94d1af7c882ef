/*
 * Process-wide holder for the kitchen config, created eagerly. getConfig returns null until
 * setConfig is called, and afterwards returns the value set most recently.
 */
package com.qn.device.out;

/**
 * 厨房秤配置: holds the kitchen scale config set through QNBleApi.
 */
public class KitchenConfigManager {
    private static final KitchenConfigManager instance = new KitchenConfigManager();
    private QNBleKitchenConfig config;

    public static KitchenConfigManager getInstance() {
        return instance;
    }

    public QNBleKitchenConfig getConfig() {
        return config;
    }

    public void setConfig(QNBleKitchenConfig config) {
        this.config = config;
    }
}
