package app.proxy;

import java.io.File;

/**
 * 缓存监听器
 **/
public interface CacheListener {

    /**
     * 获取可用时触发监听
     *
     * @param cacheFile                 缓存文件
     * @param url                       网络链接
     * @param percentsAvailable         百分比
     */
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable );

}
