package manager;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

import app.ads7.AdConfig2;
import app.sdk.ad.model.bean.AdConfigHolder;
import config.AdConfigStore;

/**
 * 广告核心状态：初始化参数、用户、配置与点击记录
 */
public class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();

    private Context context;
    /** 初始化参数，初始化之前为 null */
    private AdConfig2 session;
    private String userId;
    private String channel;
    private String platform;
    private boolean debugMode;
    private Object extra;
    /** 平台 → 类型 → 点击次数 */
    private final Map<String, Map<Integer, Integer>> clicks = new HashMap<>();

    private AdManager2() {
    }

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public static AdManager2 get() {
        return INSTANCE;
    }

    /** 记录初始化参数 */
    public void init(Context context, AdConfig2 config) {
        this.context = context.getApplicationContext();
        this.session = config;
        if (config != null) {
            this.debugMode = config.isTestMode();
        }
    }

    public Context getContext() {
        return context != null ? context : Utils.getApp();
    }

    /** 初始化之前为 null */
    public Context getAppContext() {
        return context;
    }

    /** 初始化参数，初始化之前为 null */
    public AdConfig2 getSession() {
        return session;
    }

    public AdConfig2 getCurrentAd() {
        return session;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public AdConfigHolder.AdConfigModel getConfigModel() {
        return AdConfigStore.getInstance().getConfigModel();
    }

    public AdConfigHolder.AdConfigModel getConfig() {
        return getConfigModel();
    }

    public AdConfigHolder.AdConfigModel getAdConfig() {
        return getConfigModel();
    }

    /** 记录一次点击 */
    public synchronized void recordClick(String platform, int type) {
        Map<Integer, Integer> byType = clicks.get(platform);
        if (byType == null) {
            byType = new HashMap<>();
            clicks.put(platform, byType);
        }
        Integer count = byType.get(type);
        byType.put(type, count == null ? 1 : count + 1);
    }

    public void recordPlatform(String platform, int type) {
        recordClick(platform, type);
    }

    public void report(String platform, int type) {
        recordClick(platform, type);
    }

    public void reportClick(String platform, int type) {
        recordClick(platform, type);
    }

    public synchronized int getClickCount(String platform, int type) {
        Map<Integer, Integer> byType = clicks.get(platform);
        Integer count = byType == null ? null : byType.get(type);
        return count == null ? 0 : count;
    }
}
