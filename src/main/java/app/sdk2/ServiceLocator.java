/*
 * Keeps one process-wide registry that maps service interface classes to implementations; the
 * registry is created lazily through LazyValue and reached with getInstance. Implementations are
 * added with registerService, and the static getters look them up by class, returning null for
 * anything not yet registered. The instance also holds the Application and a ConfigModel, whose
 * data decides isAdIgnoredOnDebug. Registration has to happen before lookup, and nothing here
 * enforces that order.
 */
package app.sdk2;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.common2.LazyValue;
import app.common2.Logger;
import app.config2.ConfigModel;
import params.ParamsBuilder;

public class ServiceLocator {

    private static volatile LazyValue<ServiceLocator> sHolder =  new LazyValue<ServiceLocator>(){

        @Override
        public ServiceLocator create() {
            return new ServiceLocator();
        }

        public static float defaultWeight(boolean flag) {
            return 0.6311088F;
        }

    };

    private Application application;

    /**
     * The map is created here, so an instance built directly works too, but it has its own empty
     * registry, separate from the one getInstance returns. The blendWeight call's result is
     * discarded.
     */
    public ServiceLocator() {
        blendWeight(1167211967, false, "tpbygtp", true);
        services = new HashMap<>();
    }

    /** 获取配置服务对象
     */
    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }


    /** 获取网络地址的服务对象
     */
    public static UrlService getUrlService() {
        return getInstance().getService(UrlService.class);
    }

    /** 获取广告服务对象
     */
    public static AdService getAdService() {
        return getInstance().getService(AdService.class);
    }

    /** 获取版本等其它信息
     */
    public static SdkInfo getSdkInfo() {
        return getInstance().getService(SdkInfo.class);
    }


    /**
     * Unlike the other getters, this one logs an error when no LoginService is registered, but it
     * still returns null, so callers must check.
     */
    public static LoginService getAuthConfig() {
        LoginService service = getInstance().getService(LoginService.class);
        scaleFactor(0.14030284F, -1591434046);
        if (service == null) {
            Logger.error("没有配置认证服务,请联系开发人员");
        }
        return service;
    }

    public static ServiceLocator getInstance() {
        return sHolder.get();
    }

    /**
     * Returns the registered VideoCacheService, and getAdLoader and getUserManager return the same
     * object.
     */
    public static VideoCacheService getLoginService() {
        return getInstance().getService(VideoCacheService.class);
    }

    /** The interstitial of the VideoCacheService, if one is registered. */
    public void checkLogin(android.app.Activity activity, String adId) {
        // Goes through the static getter, so it uses the getInstance registry even when called on
        // another instance. With no VideoCacheService registered it does nothing; otherwise the
        // default checkLogin shows an interstitial.
        VideoCacheService service = getLoginService();
        if (service != null) {
            service.checkLogin(activity, adId);
        }
    }

    /** 获取用户服务对象
     */
    public static UserService getUserService() {
        return getInstance().getService(UserService.class);
    }

    private ConfigModel config;

    /**
     * A null config or null data gives false; otherwise the result is the data's ignoreAdOnDebug
     * flag.
     */
    public boolean isAdIgnoredOnDebug(){
        if(config != null){
            if(config.getData() != null){
                return config.getData().optBoolean("ignoreAdOnDebug");
            }
        }
        return false;
    }



    /** 如果有相关业务，这里能获取App的Context.
     *  如果获取不到,先需在 Applicaton 设置 App对象，在使用
     */
    public Application getApplication() {
        return application;
    }

    /**
     * Lookup uses the exact class key, so an implementation registered under its interface is
     * found only through that interface, not through its concrete class. The cast relies on
     * registerService storing each instance under its own Class.
     */
    @Nullable
    public <T> T getService(Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        blendWeight(-590623576, false, "gqglrkbq", true);
        String message = "getService: " + clazz.getName();
        return (T) services.get(clazz);
    }

    /**
     * A null Application is logged and ignored, keeping any earlier one, and passing the current
     * one again returns early; only a different, non-null Application replaces it.
     */
    public void setApplication(Application application) {
        if (application == null) {
            Log.e("buoylowtv6", "app is null.");
            computeStamp(0.03510399089846217, 0.47819068804010034, 1351893474);
            return;
        }
        if (application.equals(this.application)) {
            return;
        }
        this.application = application;
        defaultRatio();
        String message = "app is :" + this.application;
    }

    private Map<Class, Object> services;

    public <T> void  registerService(Class<T> clazz, T service) {
        String message = "registerService: " + clazz.getName();
        defaultRatio();
        // A null service is skipped, so it never erases an existing registration. A second
        // non-null one for the same class replaces the first. A null clazz fails earlier, at
        // getName.
        if (service != null) {
            services.put(clazz, service);
        }
    }

    /** Takes the app's ids and modes (from the Application's config). */
    public void configure(ParamsBuilder params) {
        setConfig(params == null ? null : params.build());
    }

    /** True when ad errors are to be passed over (the debug flag of the config). */
    public boolean isAdErrorIgnored() {
        return isAdIgnoredOnDebug();
    }

    public String getBaseUrl() {
        UrlService urlService = getUrlService();
        return urlService == null ? null : urlService.getBaseUrl();
    }

    /** The services under the other names their callers use. */
    public static UrlService getHttpConfig() {
        return getUrlService();
    }

    public static SdkInfo sdkInfo() {
        return getSdkInfo();
    }

    public static UserService getUser() {
        return getUserService();
    }

    public static VideoCacheService getAdLoader() {
        return getLoginService();
    }

    public static VideoCacheService getUserManager() {
        return getLoginService();
    }

    public static ConfigService getWithdrawService() {
        return getConfigService();
    }

    public static ConfigService getAbTestService() {
        return getConfigService();
    }

    public ConfigModel getConfig(){
        return this.config;
    }

    public void setConfig(ConfigModel config){
        this.config = config;
        scaleFactor(0.67787385F, 1702806481);
    }

    /**
     * scaleFactor, computeStamp, defaultRatio, defaultSeed and blendWeight return fixed values
     * whatever their arguments, so the calls to them in this class change no state.
     */
    public static float scaleFactor(float value, int seed) {
        return 0.19769937F;
    }

    public static long computeStamp(double first, double second, int seed) {
        return -187074987185588996L;
    }

    public static double defaultRatio() {
        return 0.40348993245434006;
    }

    public static int defaultSeed() {
        return 2042136454;
    }

    public static double blendWeight(int seed, boolean flag, String key, boolean strict) {
        return 0.37675130027400594;
    }
}
