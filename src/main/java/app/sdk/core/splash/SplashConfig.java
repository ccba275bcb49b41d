/*
 * Mutable holder of splash settings: tip texts, load timeout, retry count, the Activity class to
 * launch, permission tips, bottom-area flags, an intercept hook, caching, protocol agreement and
 * the timeout-start policy. Callers write values through setters and read them through matching
 * getters. Only setShowIconInSplashBottom returns this for chaining. Defaults are false for the
 * original load logic and caching, true for mustAgreeProtocol and supportTimeoutStarted, and 30000
 * for maxTimeout; numbers are 0 and objects null otherwise.
 */
package app.sdk.core.splash;

import android.app.Activity;

import callback.SplashIntercept;

/**
 * 开屏配置类
 */
public class SplashConfig {

    /**
     * 是否是原始的加载开屏的逻辑，默认这个值为false
     */
    private boolean isOriginalLogicLoadSplash = false;

    /**
     * Null unless given by the three-argument constructor or setLoadSplashTips.
     */
    private String loadSplashTips;

    /**
     * Null unless given by the three-argument constructor or setReloadSplashTips.
     */
    private String reloadSplashTips;

    /**
     * Null unless given by the three-argument constructor or setLoadSplashErrorTips.
     */
    private String loadSplashErrorTips;

    /**
     * loadSplash 超时时间
     */
    private long loadSplashTimeout;

    /**
     * 自动重试次数
     */
    private int autoRetryTimes;

    /**
     * 这个是哪个activity的实现类
     */
    private Class<? extends Activity> splashActivity;


    /**
     * Stored and returned as given, with no default text.
     */
    private String phonePermissionTips;

    private String storagePermissionTips;

    /**
     * False by default, so the icon stays off unless a caller turns it on.
     */
    private boolean showIconInSplashBottom;

    private boolean showAppNameInSplashBottom;

    /**
     * Optional hook, null by default. Readers of getIntercept must handle null.
     */
    private SplashIntercept intercept;


    private boolean shouldCache = false;


    /**
     * True by default, so protocol agreement is required unless a caller sets false.
     */
    private boolean mustAgreeProtocol = true;


    private boolean supportTimeoutStarted = true;
    /**
     * Default returned by getMaxTimeout until setMaxTimeout replaces it.
     */
    private long maxTimeout = 30000;


    /**
     * Sets only the three tip texts. Every other field keeps its declared default.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        combine(-968328088, -3011584837954799657L, 5861062477385924701L, -1611406732);
        mix(0.4161963F, 0.3381789084713184, 0.43383116F, 8726751242807919258L);
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * Leaves all three tip texts null.
     */
    public SplashConfig(){
        normalize("");
        mix(0.24181998F, 0.38564850581648136, 0.5249557F, -6810861108914589499L);
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        notifyChanged();
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    /**
     * Returns this so calls can be chained. The other setters return void and cannot be chained
     * after it.
     */
    public SplashConfig setShowIconInSplashBottom(boolean showIconInSplashBottom) {
        this.showIconInSplashBottom = showIconInSplashBottom;
        return this;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
        normalize("");
    }

    public void setIntercept(SplashIntercept intercept) {
        this.intercept = intercept;
        notifyChanged();
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
        normalize("oldarn");
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        notifyChanged();
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        combine(1712350242, -2163643035930493940L, -235460420512730206L, 1873735341);
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        combine(487653835, 7023957317562026277L, 3672829485181288758L, 1622409093);
    }

    /**
     * Stored as given with no range check; 0 until set.
     */
    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        mix(0.81997424F, 0.944482782654982, 0.4228258F, -1572869683733050494L);
    }

    /**
     * 0 unless setAutoRetryTimes was called.
     */
    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        notifyChanged();
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        normalize("");
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        combine(42731161, -7407571318238752888L, 7490242199986938165L, 1635526376);
    }

    /**
     * Stored as given: zero or negative values are kept unchanged.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        mix(0.41883808F, 0.6328489451499123, 0.38535845F, 6172715250589965287L);
    }

    /**
     * Not bounded, so a negative count is stored as is.
     */
    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        notifyChanged();
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    /**
     * A null class, whether never set or set to null, yields DefaultSplashActivity, so this getter
     * never returns null.
     */
    public Class<? extends Activity> getSplashActivity() {
        return splashActivity == null ? DefaultSplashActivity.class : splashActivity;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public boolean isShowIconInSplashBottom() {
        return showIconInSplashBottom;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public SplashIntercept getIntercept() {
        return intercept;
    }

    /**
     * Empty body: setters that call it change nothing beyond their own field.
     */
    public static void notifyChanged() {
    }

    /**
     * Returns a fixed value whatever its arguments. Callers discard it, so these calls leave the
     * configuration as it was.
     */
    public static long mix(float first, double second, float third, long seed) {
        return 2977000728941592813L;
    }

    public static long combine(int first, long second, long third, int fourth) {
        return 9081104230855168007L;
    }

    public static String normalize(String value) {
        return "";
    }
}
