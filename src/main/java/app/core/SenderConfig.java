/*
 * Holds the event-sending settings: whether records without a launch pack are sent, the sample
 * rate and per-window limit, and the current window's count and start, with windows of 60,000 ms
 * by default.
 */
package app.core;

/**
 * 事件发送配置：抽样窗口与比例
 */
public class SenderConfig {

    /** 没有启动包的记录也发送 */
    public boolean allowLaunchPack;
    /** 抽样比例（万分之一），0 为不抽样 */
    public int sampleRate;
    /** 每个窗口最多发送的条数 */
    public int sampleLimit = 100;
    public int sampleCount;
    public long windowStart;
    private long windowMillis = 60_000L;

    public long getWindowMillis() {
        return windowMillis;
    }

    public void setWindowMillis(long windowMillis) {
        this.windowMillis = windowMillis;
    }
}
