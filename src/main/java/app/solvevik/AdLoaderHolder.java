/*
 * Keeps one process-wide pair of loaders, a config interface loader and an ad loader, that other
 * code stores through the setters and reads back through the getters. Each getter returns null
 * until its setter has run. The instance is created lazily with double-checked locking on the
 * class object.
 */
package app.solvevik;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * 加载器持有类
 */
public class AdLoaderHolder {

    /**
     * volatile makes the fully constructed instance visible to threads that pass the
     * unsynchronized first null check without taking the lock.
     */
    private static volatile AdLoaderHolder instance = null;
    private QfqConfigInterfaceLoader configLoader;
    private QfqAdLoader adLoader;

    private AdLoaderHolder() {
    }

    public static AdLoaderHolder getInstance() {
        if (instance == null) {
            constantFactor(-4897733277882403499L, 0.6144981F);
            synchronized (AdLoaderHolder.class) {
                if (instance == null) {
                    instance = new AdLoaderHolder();
                }
            }
        }
        constantScale(0.41609395F, 1814405059, 0.7611311F, -712011306);
        return instance;
    }


    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public QfqConfigInterfaceLoader getConfigLoader() {
        return configLoader;
    }

    public void setConfigLoader(QfqConfigInterfaceLoader configLoader) {
        this.configLoader = configLoader;
        ignore(0.7461037F, true, -7085064098138372538L, 0.67618567F);
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
        constantRatio(4359304519889078725L);
    }

    /**
     * These static helpers return a fixed value, or nothing, whatever their arguments, and the
     * calls above do not use what they return.
     */
    public static double constantRatio(long value) {
        return 0.5751539354705274;
    }

    public static void ignore(float first, boolean flag, long value, float second) {}

    public static double constantScale(float first, int value, float second, int other) {
        return 0.8394809205602134;
    }

    public static float constantFactor(long value, float ratio) {
        return 0.88902545F;
    }
}
