package app.sdk2;

/**
 * SDK 信息
 */
public interface SdkInfo extends BaseService {

    /**
     * 获取 SDK 版本号
     */
    String getSdkVersion();

    /**
     * 获取 App 包名
     */
    String getPackageName();

    /**
     * 获取 App 版本号
     */
    int getBuildNumber();

    /**
     * 获取 App 渠道
     */
    String getChannel();

    String getDeviceId();

    String getHeaderValue(String key);

    String getConfigValue(String key);

    String getToken();

    /**
     * 是否是打包测试
     */
    boolean isDebug();

    /**
     * 是否是上线版本
     */
    boolean isOnline();

    /**
     * APP的启动时间
     */
    long getStartTime();

    /**
     * 转化服务端Code为跟local一致数值
     *
     * @param code 服务端code
     */
    int resolveCode(int code);

    /**
     * 是否是正式包
     */
    boolean isOfficial();

    /**
     * Returned by ServiceLocator.getSdkInfo, which gives null until one is registered.
     * getHeaderValue, getConfigValue and getRegion each take a lookup key, and the implementation
     * decides what a missing key yields.
     */
    String getRegion(String key);

    @Override
    String getName();

    /** The SDK has signed in and may show its content. */
    boolean isSdkReady();

    /** The app's review switch is open (rewards, ads and entries shown). */
    boolean isEnabled();

    boolean isLoggedIn();

    boolean isVip();

    double getBalance();

    int getLaunchCount();

    int getLoginCount();

    int getAvailableCount();

    boolean isTestMode();

    /** A numbered flag of the app config. */
    int lookup(int index);

    default boolean isReady() {
        return isSdkReady();
    }

    default boolean isAvailable() {
        return isEnabled();
    }

    default boolean isAdEnabled() {
        return isEnabled();
    }

    default boolean isAdShowPopupEnabled() {
        return isEnabled();
    }

    default boolean isRedPacketEnabled() {
        return isEnabled();
    }

    default boolean getLoginService() {
        return isLoggedIn();
    }
}
