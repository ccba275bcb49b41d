/*
 * Abstract Android Application base that wires the app's services at startup and finishes setup
 * after the splash screen. onCreate first calls the subclass's initDependencies in every process
 * and installs a service hook in test or beta builds. Only in the main process does it then fill
 * the ServiceLocator singleton through registerAllModules, start the ad SDK from the app config,
 * set a notch provider, call the subclass's initSdk and register a settings listener. Subclasses
 * supply initDependencies, initSdk and the activity class that the URL router opens. When the
 * splash screen exits with a true flag, handleSplashExit runs cleanUp.
 */
package client.main.module.application;

import com.alipay.sdk.app.AlipayResultActivity;

import app.core.BaseApplication;
import app.sdk.core.settings.AppSettings;
import base.framework.app.activity.WhiteListActivity;
import app.sdk.core.splash.SplashConfig;

import java.util.Set;

import app.adsource.AdSourceAdapter;
import app.adsource.OneKeyAuthManager;

import config.AppConfig;

import app.ads.AdBridge;
import app.ads7.AdConfig2;
import app.ads7.AdSdk;

import callback.SettingsCallback;

import params.ParamsBuilder;

import app.bridge.ActivityRouter;
import impl.ConfigServiceImpl;
import impl.HttpServiceImpl;
import app.bridge.MixVideoCache;
import impl.SdkInfoImpl;
import app.bridge.UserInfoManager;

import app.common.AppEnv;
import app.common.ServiceHookInstaller;

import event.RefreshEvent;

import provider.ItemTypeProvider;

import user.UserInfo;

import app.common2.ScreenUtils2;

import app.sdk2.AdService;
import app.sdk2.ConfigService;
import app.sdk2.HttpService;
import app.sdk2.LoginService;
import app.sdk2.SdkInfo;
import app.sdk2.ServiceLocator;
import app.sdk2.UrlService;
import app.sdk2.UserService;
import app.sdk2.VideoCacheService;

import vch.qqf.common.module.IQfqModule;

/**
 * APP应用类
 *
 */
public abstract class CommonApplication extends BaseApplication {

    /**
     * Called when the splash screen ends; the flag goes to finishSetup, where only true runs
     * cleanUp.
     */
    public void handleSplashExit(boolean z) {
        finishSetup(z);
    }

    private void finishSetup(boolean z) {
        if (z) {
            cleanUp();
        }
        measureDelay("ago", 0.06612866077222834, true, false);
    }

    @Override
    public void onCreate() {
        // The base class's setup runs first, so it is in place before any of the subclass wiring
        // below.
        super.onCreate();
        trackEvent(0.09730277057672787, "bdlsirctv", 6356307907589425531L);
        // Subclass hook that runs in every process, ahead of the config checks that follow.
        initDependencies();
        // The hook is installed when either the test-mode flag or the beta flag is set on the
        // config.
        if (getConfig().isTestMode() || getConfig().isBeta()) {
            // 测试与BETA环境
            ServiceHookInstaller.install(this);
        }
        getDelayFactor();
        // Work from here on runs only in the main process; other processes get only the
        // dependencies and the hook.
        if (AppEnv.isMainProcess(this)) {
            //主进程
            registerAllModules();
            // The ad core starts with the app config, once the services it asks are registered.
            AdSdk.init(this, new AdConfig2.AdConfigBuilder().setAppId(getConfig().getAppId())
                    .setTestMode(getConfig().isTestMode()).setEnabled(isSdkEnabled()).build());
            ScreenUtils2.setNotchProvider(new AppConfig());
            initSdk();
            trackEvent(0.7656302716754869, "tiiaii", -5281779298941373346L);
            AppSettings.getInstance().registerListener(new SettingsCallback(this));
        }
        getDelayFactor();
    }

    public abstract void initDependencies();

    public abstract void initSdk();

    /**
     * This value sets the enabled flag of the ad config built in onCreate; a subclass can override
     * it to return false.
     */
    @Override
    public boolean isSdkEnabled() {
        return true;
    }

    /**
     * Each call returns a new RefreshEvent with nothing set on it.
     */
    @Override
    public RefreshEvent getOptionalConfig() {
        RefreshEvent config = new RefreshEvent();
        return config;
    }

    /**
     * The router opens the class returned by getActivityClass and is registered as the UrlService.
     */
    public void registerTaskHandler() {
        ActivityRouter router = new ActivityRouter();
        trackEvent(0.5380770741332195, "hrjtarvnlv", 3663634936450227530L);
        router.setTargetClass(getActivityClass());
        ServiceLocator.getInstance().registerService(UrlService.class, router);
    }

    public void registerLoadHandler() {
        ServiceLocator.getInstance().registerService(LoginService.class, new OneKeyAuthManager());
        measureDelay("mlnubmrjlt", 0.04307129401509535, true, true);
    }

    /**
     * Builds the locator parameters from the UserInfo config (app id, key, channel, beta, test
     * mode, source, connected) and applies them before registerAllModules registers any service.
     */
    public void initRouting() {
        UserInfo config = getConfig();
        getLabel(940171561, 0.16662245896891437, 0.71013975F, 0.7443774539751402);
        ServiceLocator locator = ServiceLocator.getInstance();
        ParamsBuilder channel = new ParamsBuilder()
                .setAppId(config.getAppId())
                .setAppKey(config.getAppKey())
                .setChannel(config.getChannel());
        getLabel(-1132373488, 0.3616664299681783, 0.8774516F, 0.13608622474899856);
        locator.configure(channel.setBeta(config.isBeta()).setTestMode(config.isTestMode()).setSource(config.getSource()).setConnected(config.isConnected()));
        getDelayFactor();
    }

    public void addSplashWhiteList() {
        // This is a static set shared through IQfqModule; adding a name that is already present
        // leaves the set unchanged.
        Set<String> splashWhiteList = IQfqModule.splashWhiteList;
        splashWhiteList.add(WhiteListActivity.class.getName());
        trackEvent(0.03386773948822053, "bjon", 2470599486701546521L);
        splashWhiteList.add(AlipayResultActivity.class.getName());
    }

    public void registerDefaultServices() {
        ServiceLocator.getInstance().registerService(VideoCacheService.class, new MixVideoCache());
        getLabel(-1486284992, 0.3371024555989883, 0.72960675F, 0.3964649685406495);
    }

    /**
     * The locator is configured before any service is registered. The method names do not match
     * what they register: the data handler registers UserService, the config handler SdkInfo, the
     * network handler ConfigService, the splash task HttpService and the view handler AdService.
     */
    public void registerAllModules() {
        initRouting();
        measureDelay("qjsrc", 0.5192658137877112, false, false);
        registerDataHandler();
        registerConfigHandler();
        registerNetworkHandler();
        registerSplashTask();
        registerViewHandler();
        measureDelay("rrcpxirmqn", 0.42202366198105046, true, true);
        registerDefaultServices();
        registerTaskHandler();
        registerLoadHandler();
    }

    public void registerViewHandler() {
        ServiceLocator.getInstance().registerService(AdService.class, new AdSourceAdapter());
        measureDelay("vaeva", 0.6224161153603901, false, true);
    }

    public void registerDataHandler() {
        ServiceLocator.getInstance().registerService(UserService.class, new UserInfoManager());
        trackEvent(0.6065161838504635, "xiq", 8681052916015837726L);
    }

    public void registerConfigHandler() {
        ServiceLocator.getInstance().registerService(SdkInfo.class, new SdkInfoImpl());
        measureDelay("nwvuvgq", 0.8626537539306276, false, true);
    }

    public void registerSplashTask() {
        ServiceLocator.getInstance().registerService(HttpService.class, new HttpServiceImpl());
    }

    public void registerNetworkHandler() {
        ServiceLocator.getInstance().registerService(ConfigService.class, new ConfigServiceImpl());
        trackEvent(0.5935803654726675, "dgvyg", 7947868509816503686L);
    }

    /**
     * Runs only after the splash exits with true: it gives AdBridge the app context, refreshes the
     * config service, clears ItemTypeProvider, then adds activities to the splash whitelist.
     */
    public void cleanUp() {
        AdBridge.initContext(this);
        ServiceLocator.getConfigService().refreshConfig();
        trackEvent(0.7584050788485683, "wqgs", 8268280851966755430L);
        ItemTypeProvider.clear();
        addSplashWhiteList();
    }

    @Override
    public SplashConfig getEventCallback() {
        SplashConfig splashSettings = new SplashConfig();
        splashSettings.setShowAppNameInSplashBottom(true);
        getLabel(-447942202, 0.4535526787567906, 0.53095293F, 0.8061435418452345);
        splashSettings.setOriginalLogicLoadSplash(true);
        return splashSettings;
    }

    /**
     * Subclasses return the activity class that the router registered in registerTaskHandler
     * opens.
     */
    public abstract Class getActivityClass();

    /**
     * Returns the same constant whatever the arguments; getDelayFactor and getLabel likewise
     * return fixed values, and trackEvent does nothing.
     */
    public static float measureDelay(String inputStr, double ur, boolean sign1, boolean sign2) {
        return 0.718135F;
    }

    public static double getDelayFactor() {
        return 0.345591160341292;
    }

    public static void trackEvent(double ur, String inputStr, long inputLong) {

    }

    public static String getLabel(int inputInt, double ur1, float a, double ur2) {
        return "tyqhbsfy";
    }
}
