/*
 * Keeps one int per key in the default MMKV store; a key that was never set reads as 0.
 */
package util;

import com.tencent.mmkv.MMKV;

/**
 * 轮询位置：按键保存下一次使用的序号
 */
public final class PriorityIndexStore {

    private PriorityIndexStore() {
    }

    public static int getIndex(String key) {
        return MMKV.defaultMMKV().decodeInt(key, 0);
    }

    public static void setIndex(String key, int index) {
        MMKV.defaultMMKV().encode(key, index);
    }
}
