/*
 * Process-wide holder of the crash-report SDK settings; the volatile field makes a set visible to
 * other threads, and it is null until set.
 */
package config;

/**
 * Holds the crash-report SDK's settings.
 */
public class ConfigHolder {
    private static final ConfigHolder INSTANCE = new ConfigHolder();
    private volatile SdkConfig2 config;

    public static ConfigHolder getInstance() {
        return INSTANCE;
    }

    public SdkConfig2 getConfig() {
        return config;
    }

    public void setConfig(SdkConfig2 config) {
        this.config = config;
    }
}
