/*
 * Holds the state of a send-rate limiter: a level index into LEVEL_LIMITS, counters and times. The
 * level and last failure time are restored from the "applog_frequency" preferences under
 * keyPrefix. Limiting applies only when a SenderConfig was given.
 */
package app.limit;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import app.core.SenderConfig;

/**
 * 发送频率控制：服务端要求重试时升一级（窗口更长、次数更少），连续成功后降一级
 */
public class FrequencyController {

    /** 每级 {窗口毫秒, 降级所需成功次数, 窗口内最多次数} */
    public static final long[][] LEVEL_LIMITS = {
            {60_000L, 10, 10},
            {300_000L, 5, 5},
            {1_800_000L, 3, 2},
    };

    public final String keyPrefix;
    public final Storage storage;
    private final SenderConfig config;
    public int levelIndex;
    public int count;
    public int failCount;
    public long lastTime;
    public long lastFailureTime;

    public FrequencyController(String keyPrefix, SenderConfig config) {
        this.keyPrefix = keyPrefix;
        this.config = config;
        this.storage = new Storage(Utils.getApp());
        // Keys are keyPrefix plus "downgrade_index" and "downgrade_time", so each prefix keeps its
        // own level, starting at 0 when nothing is stored.
        this.levelIndex = storage.preferences.getInt(keyPrefix + "downgrade_index", 0);
        this.lastFailureTime = storage.preferences.getLong(keyPrefix + "downgrade_time", 0L);
    }

    /** 有配置时限制 */
    public boolean isLimitEnabled() {
        return config != null;
    }

    /** 保存级别的存储 */
    public static class Storage {
        public final SharedPreferences preferences;

        Storage(Context context) {
            // One preference file serves every controller; the key prefix keeps them apart.
            this.preferences = context.getSharedPreferences("applog_frequency", Context.MODE_PRIVATE);
        }
    }
}
