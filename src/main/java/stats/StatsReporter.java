/*
 * A singleton that counts ad shows and clicks per integer ad type. A non-null key is counted at
 * most once for shows and once, separately, for clicks; null keys are counted every time. Each
 * show adds its parsed eCPM to a per-type sum, and the average is that sum divided by the show
 * count. The alias methods all delegate to the two report overloads, and the platform argument is
 * accepted but not stored. Every read and write of the maps and sets is synchronized on the
 * instance.
 */
package stats;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 广告展示与点击统计：每个展示标识只计一次，按广告类型累计次数与 eCPM
 */
public class StatsReporter {

    private static final StatsReporter INSTANCE = new StatsReporter();

    /**
     * Keys are never removed, so each distinct key stays recorded for the life of the instance.
     */
    private final Set<String> shownKeys = new HashSet<>();
    private final Set<String> clickedKeys = new HashSet<>();
    private final Map<Integer, Integer> shows = new HashMap<>();
    private final Map<Integer, Integer> clicks = new HashMap<>();
    private final Map<Integer, Double> ecpmSum = new HashMap<>();

    public static StatsReporter getInstance() {
        return INSTANCE;
    }

    public static StatsReporter instance() {
        return INSTANCE;
    }

    public static StatsReporter getReporter() {
        return INSTANCE;
    }

    /** 展示 */
    public synchronized void report(String key, int type, String ecpm, String platform) {
        // Set.add returns false for a key already present, which ends the call; reporting "k1"
        // twice counts one show.
        if (key != null && !shownKeys.add(key)) {
            return;
        }
        shows.merge(type, 1, Integer::sum);
        // A null or unparseable eCPM adds 0 but the show is still counted, which pulls the average
        // down.
        ecpmSum.merge(type, parse(ecpm), Double::sum);
    }

    /** 点击 */
    public synchronized void report(String key, int type, String platform) {
        if (key != null && !clickedKeys.add(key)) {
            return;
        }
        clicks.merge(type, 1, Integer::sum);
    }

    public void reportShow(String key, int type, String ecpm, String platform) {
        report(key, type, ecpm, platform);
    }

    public void recordShow(String key, int type, String ecpm, String platform) {
        report(key, type, ecpm, platform);
    }

    public void trackPlay(String key, int type, String ecpm, String platform) {
        report(key, type, ecpm, platform);
    }

    public void reportShowAd(String key, int type, String ecpm, String platform) {
        report(key, type, ecpm, platform);
    }

    public void reportClick(String key, int type, String platform) {
        report(key, type, platform);
    }

    public void recordClick(String key, int type, String platform) {
        report(key, type, platform);
    }

    public void trackClick(String key, int type, String platform) {
        report(key, type, platform);
    }

    public synchronized int getShowCount(int type) {
        return shows.getOrDefault(type, 0);
    }

    public synchronized int getClickCount(int type) {
        return clicks.getOrDefault(type, 0);
    }

    /** 平均 eCPM，没有展示时为 0 */
    public synchronized double getAverageEcpm(int type) {
        // Calling the synchronized getShowCount from here works because the monitor is reentrant.
        int count = getShowCount(type);
        // For example, two shows with eCPM "10" and "abc" give a sum of 10 and a count of 2, so
        // the average is 5.0.
        return count == 0 ? 0 : ecpmSum.getOrDefault(type, 0d) / count;
    }

    private static double parse(String ecpm) {
        try {
            return ecpm == null ? 0 : Double.parseDouble(ecpm);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
