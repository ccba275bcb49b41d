/*
 * Shared state handed to each sending task. The app context, sender config and event batcher are
 * fixed at construction, while the play session and the failure flag are public fields that tasks
 * read and write between runs.
 */
package app.sender;

import app.core.AppContext;
import app.core.SenderConfig;
import app.event.EventBatcher;

/**
 * 发送任务共用的环境：应用、配置、事件批次与会话
 */
public class SenderContext {

    public final AppContext appContext;
    public final SenderConfig senderConfig;
    private final EventBatcher batcher;
    /** 播放会话，可为 null */
    public JsonParser tvFlashGapTimeValue;
    /** 上一次发送是否有失败 */
    public boolean hasFailures;

    public SenderContext(AppContext appContext, SenderConfig senderConfig, EventBatcher batcher) {
        this.appContext = appContext;
        this.senderConfig = senderConfig;
        this.batcher = batcher;
    }

    public EventBatcher getBatcher() {
        return batcher;
    }
}
