/*
 * Sends statistic events through QfqStatistics. Each report method returns early on a null or
 * empty input, otherwise builds an event with create, adds params in order and calls send.
 * keepAlive and traceValue return constants and do not affect what is sent.
 */
package app.common;

import android.text.TextUtils;

import codec.StringDecoder;
import vch.qqf.common.QfqStatistics;

/**
 * 统计数据上报工具类。
 * 基于 QfqStatistics 框架封装统计事件发送逻辑。
 */
public class StatisticsReporter {

    public static boolean keepAlive(float metric, String tag) {
        return false;
    }

    public static void reportSimple(String value) {
        // Null or empty value sends nothing.
        if (TextUtils.isEmpty(value)) {
            traceValue("", -2888663876928407686L, 598012352166306725L);
            return;
        }
        // The event carries the caller's value under one key and a fixed value under another.
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), value)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        keepAlive(0.8329516F, "");
        statistics.send();
    }

    public static double traceValue(String tag, long first, long second) {
        return 0.725617961474834;
    }

    /**
     * 上报带布尔字段的统计事件。
     */
    public static void reportWithFlag(String pageName, boolean hasItem) {
        // Null or empty page name sends nothing.
        if (TextUtils.isEmpty(pageName)) {
            traceValue("", 2838316742054778948L, 7615478407089025728L);
            return;
        }
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), pageName);
        String flagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        keepAlive(0.21428007F, "");
        // hasItem picks one of two fixed strings as the value for flagKey before sending.
        statistics.params(flagKey,
                        hasItem ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send();
    }
}
