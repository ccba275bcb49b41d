package app.dialer.config;

/**
 * The withdraw amount the call show offers after a successful setting (ad_config.dialer of the
 * server config).
 */
public class DialerAppConfigManager {
    private static final DialerAppConfigManager INSTANCE = new DialerAppConfigManager();

    public static DialerAppConfigManager getInstance() {
        return INSTANCE;
    }

    public String getConfigValue() {
        return DialerWithdrawConfigManager.getInstance().getWithdrawAmount();
    }
}
