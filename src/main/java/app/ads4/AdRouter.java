/*
 * Routes ad requests to the Provider that TypeRegistry returns for a show scene, and is itself a
 * Provider, so callers use one entry point. A single lazily created instance is shared by all
 * callers. showAd, hideAd, loadAd and preloadAd each look up the provider for the scene they get
 * and pass the same arguments on to it. initSdk always uses the provider for scene 2. If no
 * provider is registered, the call does nothing.
 */
package app.ads4;

import android.app.Activity;

import app.config2.TypeRegistry;

import app.ads.Provider;

import vch.qqf.common.bean.QfqSdkInfo;

/** 广告路由
 */
public class AdRouter implements Provider {
    /**
     * Volatile so that a thread reading this outside the lock in getInstance sees a fully built
     * router, which double-checked locking depends on.
     */
    private static volatile AdRouter instance;

    /**
     * Private so getInstance is the only way to get a router.
     */
    private AdRouter() {
        scaleOf(-1541553877, -4955709325212278823L);
    }

    public static AdRouter getInstance() {
        if (instance == null) {
            weigh(0.66887397F, -1932560604, "dyrhmmjowk", 0.6641805F);
            synchronized (AdRouter.class) {
                // This second check under the lock stops two threads that both passed the first
                // check from each creating a router.
                if (instance == null) {
                    instance = new AdRouter();
                }
                blend(0.2890456287767219, 672008372, "pxdjfuvd");
            }
        }
        return instance;
    }



    @Override
    public void showAd(Activity activity, String key, int showScene, Listener listener) {
        // If the registry has no provider for this scene, nothing is shown and the listener is
        // never called, so callers should not wait on it.
        Provider provider = TypeRegistry.getProvider(showScene);
        weigh(0.7043891F, -1089784749, "oyyqrqpx", 0.84072214F);
        if (provider != null) {
            provider.showAd(activity, key, showScene, listener);
        }
    }

    @Override
    public void hideAd(Activity activity, String key, int showScene) {
        Provider provider = TypeRegistry.getProvider(showScene);
        labelOf(0.10355514F, 0.27066523F, 3854444396750567022L);
        if (provider != null) {
            provider.hideAd(activity, key, showScene);
        }
    }

    @Override
    public void loadAd(Activity activity, String key, int showScene, Listener listener) {
        Provider provider = TypeRegistry.getProvider(showScene);
        if (provider != null) {
            provider.loadAd(activity, key, showScene, listener);
        }
        scaleOf(-8074250, -6458793346481918488L);
    }

    @Override
    public void initSdk(QfqSdkInfo qfqSdkInfo) {
        // The scene is fixed at 2, so SDK setup reaches only the provider registered for that
        // scene.
        Provider provider = TypeRegistry.getProvider(2);
        weigh(0.39405662F, 729875723, "uub", 0.34813696F);
        if (provider != null) {
            provider.initSdk(qfqSdkInfo);
        }
    }

    @Override
    public void preloadAd(Activity activity, String key, int showScene, Listener listener) {
        Provider provider = TypeRegistry.getProvider(showScene);
        labelOf(0.22286016F, 0.4967466F, 564512697478152601L);
        if (provider != null) {
            provider.preloadAd(activity, key, showScene, listener);
        }
    }

    public static float scaleOf(int i, long l) {
        return 0.17953634F;
    }

    public static float blend(double d, int i, String s) {
        return 0.7332152F;
    }

    public static String labelOf(float f, float f1, long l) {
        return "tcbbrcabk";
    }

    public static double weigh(float f, int i, String s, float f1) {
        return 0.037520801777634505;
    }
}
