/*
 * Collects JSON events and, on request, packs all collected events with a header into one numbered
 * UTF-8 record. Callers send the returned records together with getPendingRecords, then report the
 * outcome to commitBatch. commitBatch drops sent records from pending, keeps them in the sent list
 * and queues only failed records that were new this round. All methods lock the instance, so
 * events can be added from other threads between packing and committing.
 */
package app.event;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 事件批次：新事件按请求头打包成记录，失败的记录留待下次
 */
public class EventBatcher {

    private final List<JSONObject> events = new ArrayList<>();
    private final ArrayList<EventRecord> pending = new ArrayList<>();
    private final ArrayList<EventRecord> sent = new ArrayList<>();
    private boolean launched;
    private long nextId;

    public synchronized void addEvent(JSONObject event) {
        events.add(event);
    }

    /** 标记已有启动事件 */
    public synchronized void setLaunched(boolean launched) {
        this.launched = launched;
    }

    /** 把新事件和请求头打包成一条记录，没有新事件时为空 */
    public synchronized ArrayList<EventRecord> parseRecords(JSONObject header) {
        ArrayList<EventRecord> records = new ArrayList<>();
        if (events.isEmpty()) {
            return records;
        }
        JSONObject pack = new JSONObject();
        try {
            pack.put("header", header);
            pack.put("event_v3", new JSONArray(events));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Events are cleared once packed, so from here they live only in the returned record.
        events.clear();
        // Ids start at 1 and grow by one per record; the launch flag is copied as it stands at
        // packing time.
        records.add(new EventRecord(++nextId, pack.toString().getBytes(StandardCharsets.UTF_8), launched));
        return records;
    }

    public synchronized ArrayList<EventRecord> getPendingRecords() {
        return new ArrayList<>(pending);
    }

    /** 发送成功的移出，失败的新记录留待下次 */
    public synchronized void commitBatch(List<EventRecord> sentRecords, List<EventRecord> failedRecords, List<EventRecord> newRecords) {
        pending.removeAll(sentRecords);
        sent.addAll(sentRecords);
        for (EventRecord record : failedRecords) {
            // Only new records are queued; a failed record that came from pending is still there,
            // and the contains check keeps duplicates out.
            if (newRecords.contains(record) && !pending.contains(record)) {
                pending.add(record);
            }
        }
    }

    public synchronized List<EventRecord> getSentRecords() {
        return new ArrayList<>(sent);
    }
}
