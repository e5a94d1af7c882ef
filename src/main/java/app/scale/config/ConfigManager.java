/*
 * Process-wide holder for one QNConfig: the eagerly created singleton keeps whatever was last set,
 * and getConfig returns null until setConfig has been called.
 */
package app.scale.config;

import com.qn.device.out.QNConfig;

/**
 * Holds the SDK's current QNConfig.
 */
public class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();
    private QNConfig config;

    public static ConfigManager getInstance() {
        return instance;
    }

    public QNConfig getConfig() {
        return config;
    }

    public void setConfig(QNConfig config) {
        this.config = config;
    }
}
