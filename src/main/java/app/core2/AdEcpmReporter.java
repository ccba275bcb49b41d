/*
 * Keeps, for each ad type, the network and eCPM of the latest ad shown, and returns them as a
 * fresh map. Every public method ends in report or toEcpmType, which share one class lock.
 */
package app.core2;

import java.util.HashMap;
import java.util.Map;

/**
 * 按广告类型记录最近一次展示的平台与 eCPM，随下一次请求带给聚合 SDK
 */
public final class AdEcpmReporter {

    private static final Map<Integer, String[]> LAST = new HashMap<>();

    private AdEcpmReporter() {
    }

    /** 记录一次展示 */
    public static synchronized void report(int type, String network, String ecpm) {
        // A null or empty eCPM is ignored, so the earlier record for that type stays.
        if (ecpm == null || ecpm.isEmpty()) {
            return;
        }
        LAST.put(type, new String[]{network, ecpm});
    }

    public static void reportEcpm(int type, String network, String ecpm) {
        report(type, network, ecpm);
    }

    /** 该类型最近一次展示的 {network, ecpm}，没有时为空 Map */
    public static synchronized Map<String, String> toEcpmType(int type) {
        Map<String, String> extra = new HashMap<>();
        String[] last = LAST.get(type);
        if (last != null) {
            // Example: after report(4, "n", "12.5"), toEcpmType(4) gives {network=n, ecpm=12.5}. A
            // type never reported gives an empty map.
            extra.put("network", last[0]);
            extra.put("ecpm", last[1]);
        }
        return extra;
    }

    public static Map<String, String> typeFor(int type) {
        return toEcpmType(type);
    }

    public static Map<String, String> getExtra(int type) {
        return toEcpmType(type);
    }

    public static Map<String, String> typeKey(int type) {
        return toEcpmType(type);
    }
}
