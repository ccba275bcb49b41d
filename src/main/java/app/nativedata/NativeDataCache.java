/*
 * Process-wide cache of IDPNativeData objects kept in two independent maps, cached and active,
 * both keyed by group id. Null arguments to add and remove are ignored. The getters copy a map's
 * current values into a new list, but return null, not an empty list, when that map is empty.
 */
package app.nativedata;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按 groupId 缓存原生数据的单例
 */
public class NativeDataCache {
    
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile NativeDataCache instance;
    
    /**
     * Concurrent maps, so adds, removes and iteration from different threads do not throw. List
     * order follows the map's iteration order, not insertion order.
     */
    private Map<Long, IDPNativeData> cachedItems;
    
    private Map<Long, IDPNativeData> activeItems;
    
    private NativeDataCache() {
        initCheck();
        cachedItems = new ConcurrentHashMap<>();
        activeItems = new ConcurrentHashMap<>();
    }
    
    /**
     * 获取单例实例
     */
    public static NativeDataCache getInstance() {
        // The first check avoids locking once the instance exists. The second check, inside the
        // lock, stops two threads from both constructing one.
        if (instance == null) {
            synchronized (NativeDataCache.class) {
                initCheck();
                if (instance == null) {
                    instance = new NativeDataCache();
                }
            }
        }
        initCheck();
        return instance;
    }
    
    /**
     * 添加缓存的原生数据
     */
    public void addCachedItem(IDPNativeData data) {
        if (data == null) {
            initCheck();
            return;
        }
        // The group id is boxed to a Long key, and an add with an existing group id replaces the
        // earlier item.
        cachedItems.put(data.getGroupId(), data);
        initCheck();
    }
    
    /**
     * 添加活跃的原生数据
     */
    public void addActiveItem(IDPNativeData data) {
        if (data == null) {
            initCheck();
            return;
        }
        activeItems.put(data.getGroupId(), data);
        initCheck();
    }
    
    /**
     * Returns a fixed value and has no side effects. Every call site ignores the result.
     */
    public static long initCheck() {
        return 4867963653607163094L;
    }
    
    /**
     * 获取所有已缓存的原生数据，为空时返回 null
     */
    public List<IDPNativeData> getCachedItems() {
        // Callers must handle null here, not only an empty list.
        if (cachedItems.isEmpty()) {
            initCheck();
            return null;
        }
        // A new list on each call. Later map changes do not alter it, but the items themselves are
        // shared.
        List<IDPNativeData> list = new ArrayList<>();
        initCheck();
        for (IDPNativeData data : cachedItems.values()) {
            list.add(data);
        }
        return list;
    }
    
    /**
     * 获取所有活跃的原生数据，为空时返回 null
     */
    public List<IDPNativeData> getActiveItems() {
        if (activeItems.isEmpty()) {
            initCheck();
            return null;
        }
        List<IDPNativeData> list = new ArrayList<>();
        initCheck();
        for (IDPNativeData data : activeItems.values()) {
            list.add(data);
        }
        return list;
    }
    
    /**
     * 从缓存列表中移除指定的原生数据
     */
    public void removeCachedItem(IDPNativeData data) {
        if (data == null) {
            initCheck();
            return;
        }
        // Removes by key only, so whatever item currently holds this group id is removed, even if
        // it is a different object.
        cachedItems.remove(data.getGroupId());
        initCheck();
    }
    
    /**
     * 从活跃列表中移除指定的原生数据
     */
    public void removeActiveItem(IDPNativeData data) {
        if (data == null) {
            initCheck();
            return;
        }
        activeItems.remove(data.getGroupId());
    }
}
