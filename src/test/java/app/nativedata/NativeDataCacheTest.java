package app.nativedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bytedance.sdk.dp.IDPNativeData;

import org.junit.Test;

/**
 * Short-drama native data cache: items are kept by group id.
 */
public class NativeDataCacheTest {

    private static IDPNativeData item(long id) {
        return new IDPNativeData() {
            @Override public long getGroupId() { return id; }
            @Override public boolean isFavor() { return false; }
            @Override public boolean isLike() { return false; }
        };
    }

    @Test
    public void itemsAreKeptOncePerGroup() {
        NativeDataCache cache = NativeDataCache.getInstance();
        assertNull(cache.getActiveItems());
        cache.addCachedItem(item(1));
        cache.addCachedItem(item(1));
        cache.addCachedItem(item(2));
        cache.addActiveItem(null);
        assertEquals(2, cache.getCachedItems().size());
        assertNull(cache.getActiveItems());
    }
}
