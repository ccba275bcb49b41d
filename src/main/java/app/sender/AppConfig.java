/*
 * The base of a scheduled sending task. Each subclass shares one SenderContext and defines a
 * single run, its retry delays after a failure, its period, whether it is on and whether it
 * retries.
 */
package app.sender;

/**
 * 定时任务：发送、重试间隔与运行周期
 */
public abstract class AppConfig {

    protected final SenderContext context;

    public AppConfig(SenderContext context) {
        this.context = context;
    }

    /** 执行一次，返回是否完成 */
    public abstract boolean sendEvents();

    /** 失败后的重试间隔 */
    public abstract long[] getDelays();

    /** 运行周期 */
    public abstract long getInterval();

    public abstract boolean isEnabled();

    public abstract String getName();

    public abstract boolean isRetryable();
}
