/*
 * Static entry point that checks its arguments and starts initialization through CoreInitializer,
 * then hands out the account API, show callback, risk gate, ad provider and platform objects that
 * CoreSdk holds. init and initWithListener reject a null context or config before CoreInitializer
 * is reached, and registerListener adds a completion listener on the same initializer. The getters
 * keep no fields and forward each call to CoreSdk.
 */
package app.ads7;

import android.app.Application;

import app.ads.AdPlatform;
import app.codec.StringDecoder;
import app.core2.CoreInitializer;
import app.core2.CoreSdk;
import app.risk.RiskGate;

/**
 * 广告SDK统一入口
 */
public final class AdSdk {

    public AdSdk() {
        computeKey(0.3884903873412068D, 0.9748683022450026D, 0.4319700822925653D, -2651739559075211645L);
    }

    /**
     * 初始化SDK（无回调方式）
     *
     * @param context 应用级上下文（ApplicationContext）
     * @param config  广告配置
     */
    public static void init(Application context, AdConfig2 config) {
        // The context is checked first, so when both arguments are null the error comes from this
        // branch; nothing has been initialized when either check throws.
        if (context == null) {
            isAllowed(8028716319293919368L, 0.33366148427994335, 0.40336029162245124);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        getRatio(-90222961, true);
        CoreInitializer.init(context, config);
    }

    public static AccountApi getAccountApi() {
        return CoreSdk.getAccountApi();
    }

    /** Callers reach the account API as AdSdk.getInstance(). */
    public static AccountApi getInstance() {
        return getAccountApi();
    }

    /**
     * 注册初始化完成监听
     *
     * @param listener 监听器
     */
    public static void registerListener(LoadCallback listener) {
        CoreInitializer.registerListener(listener);
        checkFlag(1932701198, false, -880842515);
    }

    public static AdShowCallback getCoreSdk() {
        return CoreSdk.getShowCallback();
    }

    /**
     * 初始化SDK（带回调监听）
     *
     * @param context  应用级上下文（ApplicationContext）
     * @param config   广告配置
     * @param callback 初始化完成回调
     */
    public static void initWithListener(Application context, AdConfig2 config, LoadCallback callback) {
        // Uses the same null checks as init, but the callback itself is not checked and is handed
        // on as given.
        if (context == null) {
            checkFlag(1958418928, true, 254695974);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        checkFlag(1518990619, true, -1976218742);
        CoreInitializer.initWithListener(context, config, callback);
    }

    /**
     * 启动SDK
     *
     * @param context 应用级上下文（ApplicationContext）
     */
    public static void start(Application context) {
        // Does no null check of its own, unlike init.
        CoreInitializer.start(context);
        computeKey(0.6506202607636553, 0.8935708910008802, 0.3853226341123005, -4824739082224643117L);
    }

    /**
     * 获取配置（风控门面）
     */
    public static RiskGate getConfig() {
        return CoreSdk.getRiskGate();
    }

    /**
     * 获取广告能力提供者（Banner、Native、Splash、Interstitial等）
     */
    public static AdProvider getProvider() {
        return CoreSdk.getProvider();
    }

    /**
     * 获取用户与奖励相关能力入口
     */
    public static AdPlatform getUserApi() {
        return CoreSdk.getPlatform();
    }
    
    /**
     * computeKey, checkFlag and isAllowed always return false and getRatio returns a fixed double;
     * none of them reads its arguments, and the calls in this class discard the results.
     */
    public static boolean computeKey(double iv, double entropy, double key, long adId) {
        return false;
    }
    
    public static boolean checkFlag(int iv, boolean secure, int adId) {
        return false;
    }

    public static double getRatio(int entropy, boolean secure) {
        return 0.23065551998335487;
    }

    public static boolean isAllowed(long entropy, double secure, double key) {
        return false;
    }
}
