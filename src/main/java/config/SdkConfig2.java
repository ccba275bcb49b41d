package config;

/**
 * The crash-report SDK's settings: whether it runs, and its debug flag.
 */
public class SdkConfig2 {
    private boolean enabled = true;
    private boolean key;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The SDK's debug flag. */
    public boolean getKey() {
        return key;
    }

    public void setKey(boolean key) {
        this.key = key;
    }
}
