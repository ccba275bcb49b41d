/*
 * Keeps at most one loaded ad per channel, type and ad id in a map shared by all instances, so an
 * ad preloaded by one loader can be shown by another with the same key. bind and its aliases load
 * an ad ahead of time and store it. load and its aliases take the stored ad out and show it, or
 * load and show at once when none is stored. The adapter does the real loading, showing and error
 * handling through AdLoadCallback2. Every map access holds the lock on the AdLoader class.
 */
package app.core2;

import java.util.HashMap;
import java.util.Map;

import app.bind.AdBinding;

/**
 * 广告加载器：按渠道、类型和广告位缓存一条已加载的广告，展示时取出交给适配器
 *
 * @param <T> 已加载的广告
 * @param <L> 展示回调
 */
public class AdLoader<T, L> {

    /** 已加载、尚未展示的广告（渠道|类型|广告位 → 广告），所有实例共用 */
    private static final Map<String, Object> CACHE = new HashMap<>();

    private final String key;

    public AdLoader(String channel, int type, String adId) {
        this.key = key(channel, type, adId);
    }

    /**
     * Example: channel "to", type 4 and ad id "123" give "to|4|123". A null part becomes the text
     * "null".
     */
    static String key(String channel, int type, String adId) {
        return channel + "|" + type + "|" + adId;
    }

    /** 已缓存的广告，没有时为 null */
    public static synchronized Object peek(String channel, int type, String adId) {
        return CACHE.get(key(channel, type, adId));
    }

    /**
     * 预加载：已有缓存直接成功，否则加载并缓存
     */
    public void bind(AdLoadCallback2<T, L> owner, AdBinding binding) {
        // An ad already stored under this key counts as a successful preload, so no second load
        // starts.
        if (peek() != null) {
            if (binding != null) binding.onSuccess();
            return;
        }
        owner.load(new AdLoadCallback<T>() {
            @Override
            public void onLoaded(String adId, T ad) {
                // The new ad replaces whatever is stored under the key. A null binding just skips
                // the callbacks.
                put(ad);
                if (binding != null) binding.onSuccess();
            }

            @Override
            public void error(int code, String message) {
                if (binding != null) binding.onError(code, message);
            }
        });
    }

    public void bindConfig(AdLoadCallback2<T, L> owner, AdBinding binding) {
        bind(owner, binding);
    }

    public void preload(AdLoadCallback2<T, L> owner, AdBinding binding) {
        bind(owner, binding);
    }

    /**
     * 展示：取出缓存的广告交给适配器，没有缓存时先加载
     */
    public void load(AdLoadCallback2<T, L> owner, L listener) {
        // take removes the entry, so a stored ad is shown at most once. The next show loads again
        // unless another preload has run.
        T cached = take();
        if (cached != null) {
            owner.show(cached, listener);
            return;
        }
        owner.load(new AdLoadCallback<T>() {
            @Override
            public void onLoaded(String adId, T ad) {
                // An ad loaded on demand is shown directly and never stored.
                owner.show(ad, listener);
            }

            @Override
            public void error(int code, String message) {
                // Load failures go to the adapter's error chain along with the listener, not to
                // the listener itself.
                owner.error(code, message, listener);
            }
        });
    }

    public void display(AdLoadCallback2<T, L> owner, L listener) {
        load(owner, listener);
    }

    public void register(AdLoadCallback2<T, L> owner, L listener) {
        load(owner, listener);
    }

    public void setCallback(AdLoadCallback2<T, L> owner, L listener) {
        load(owner, listener);
    }

    public void requestLoad(AdLoadCallback2<T, L> owner, L listener) {
        load(owner, listener);
    }

    public void attach(AdLoadCallback2<T, L> owner, L listener) {
        load(owner, listener);
    }

    /** 丢弃缓存，下次展示重新加载 */
    public void reset() {
        synchronized (AdLoader.class) {
            // Drops only this key's ad; the other keys stay cached.
            CACHE.remove(key);
        }
    }

    public void clear() {
        reset();
    }

    public void cancel() {
        reset();
    }

    private Object peek() {
        synchronized (AdLoader.class) {
            return CACHE.get(key);
        }
    }

    private void put(T ad) {
        synchronized (AdLoader.class) {
            CACHE.put(key, ad);
        }
    }

    @SuppressWarnings("unchecked")
    private T take() {
        synchronized (AdLoader.class) {
            return (T) CACHE.remove(key);
        }
    }

    /** 加载结果 */
    public interface AdLoadCallback<T> {
        void onLoaded(String adId, T ad);

        /**
         * Only forwards to onLoaded.
         */
        default void success(String adId, T ad) {
            onLoaded(adId, ad);
        }

        void error(int code, String message);
    }

    /**
     * 适配器一侧：加载、展示、失败。各适配器只实现每组名字中的一个，其余按顺序转给它
     */
    public interface AdLoadCallback2<T, L> {
        /**
         * A chain whose methods are all left as defaults ends in UnsupportedOperationException.
         * Overriding an earlier name stops the forwarding there, so the later names in that group
         * are no longer reached through it.
         */
        default void load(AdLoadCallback<T> callback) {
            loadAd(callback);
        }

        default void loadAd(AdLoadCallback<T> callback) {
            loadRewardVideo(callback);
        }

        default void loadRewardVideo(AdLoadCallback<T> callback) {
            throw new UnsupportedOperationException();
        }

        default void show(T ad, L listener) {
            showAd(ad, listener);
        }

        default void showAd(T ad, L listener) {
            handleFeedAd(ad, listener);
        }

        default void handleFeedAd(T ad, L listener) {
            onLoaded(ad, listener);
        }

        default void onLoaded(T ad, L listener) {
            throw new UnsupportedOperationException();
        }

        default void error(int code, String message, L listener) {
            fail(code, message, listener);
        }

        default void fail(int code, String message, L listener) {
            notifyError(code, message, listener);
        }

        default void notifyError(int code, String message, L listener) {
            onFailure(code, message, listener);
        }

        default void onFailure(int code, String message, L listener) {
            reportError(code, message, listener);
        }

        default void reportError(int code, String message, L listener) {
            throw new UnsupportedOperationException();
        }
    }
}
