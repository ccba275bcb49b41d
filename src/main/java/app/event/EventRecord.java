/*
 * Holds one packed event batch: its id from the batcher, its UTF-8 JSON bytes and whether a launch
 * event was flagged when it was packed.
 */
package app.event;

/**
 * 一条待发送的事件记录
 */
public class EventRecord {

    public final long id;
    public final byte[] payload;
    private final boolean launchPack;
    /** 上次发送的状态码 */
    public int lastStatus;

    public EventRecord(long id, byte[] payload, boolean launchPack) {
        this.id = id;
        this.payload = payload;
        this.launchPack = launchPack;
    }

    public boolean hasLaunchPack() {
        return launchPack;
    }
}
