/*
 * Static access point that returns the shared AdConfigStore singleton; it cannot be instantiated.
 */
package app.ads;

import config.AdConfigStore;

/**
 * 广告核心入口：服务端配置
 */
public final class AdManager2 {

    private AdManager2() {
    }

    /** 服务端配置（底部导航、广告位） */
    public static AdConfigStore getAdProvider() {
        return AdConfigStore.getInstance();
    }
}
