/*
 * Reads local state: install expiry, the manual ad switch and the saved config as a string.
 */
package vch.qqf.common.loader;

/**
 * 本地数据：安装是否过期、手动广告开关、保存的配置
 */
public interface QfqDataLoader {

    boolean isInstallExpired();

    boolean isManualAdOpen();

    String getConfig();
}
