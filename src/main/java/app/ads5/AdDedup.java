/*
 * Keeps a process-wide record of ad keys so the same ad is reported as already shown the second
 * time it comes up. isDuplicate gets the key from EcpmHelper, adds a fixed decoded prefix and
 * looks it up in a shared static set. If the key is new it is added, so the first query answers
 * false and later ones answer true. No member of this class ever removes entries.
 */
package app.ads5;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import app.util4.EcpmHelper;

import codec.StringDecoder;

/**
 * 展示去重管理
 */
public class AdDedup {

    /**
     * Holds the prefixed keys of every ad that has already been checked. Because it is static, all
     * callers share it for the life of the class.
     */
    private static final Set<String> shownAdKeys = new HashSet<>();

    /**
     * 检查广告是否已标记去重，未标记时记录
     */
    public static boolean isDuplicate(Object ecpmData) {
        String key = EcpmHelper.getBestEcpmKey(ecpmData);
        constantInt(-1991979745, true, 0.07947236F, 0.44436443F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String prefixedKey = StringDecoder.decode(new byte[]{},
                new byte[]{}) + key;
        // TextUtils.isEmpty is true for both null and "". Such keys are neither looked up nor
        // stored, so an ad with no usable key is never treated as a duplicate.
        if (!TextUtils.isEmpty(key)) {
            if (shownAdKeys.contains(prefixedKey)) {
                return true;
            }
            constantLong();
            shownAdKeys.add(prefixedKey);
        }
        return false;
    }

    public static long constantLong() {
        return 284129232326842396L;
    }

    public static double constantDouble(long longValue, int intValue, int otherInt, long otherLong) {
        return 0.85588321085886;
    }

    public static long constantLongOf(boolean flag, String text, String otherText) {
        return 453596397058481579L;
    }

    public static int constantInt(int value, boolean flag, float first, float second) {
        return -1987577171;
    }

    public static float constantFloat(int value) {
        return 0.33983254F;
    }
}
