/*
 * Uploads batched analytics events on a schedule inherited from AppConfig. Each sendEvents pass
 * first logs a play session bundle. Then, if a network is available, it builds the request header,
 * merges newly parsed records with the batcher's pending ones, and posts each record unless the
 * frequency controller or the sampling window holds it back. Server responses move the controller
 * between throttling levels, and each level change is stored in preferences. The outcome goes back
 * to the batcher as sent and failed lists. The controller is created once per sender and shared by
 * all passes.
 */
package app.sender;

import android.os.Bundle;

import com.apm.applog.AppLog;
import com.bytedance.apm.common.utility.NetworkUtils;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONObject;

import app.common.Logger;
import app.common.RequestBuilder;

import app.core.AppContext;
import app.core.SenderConfig;

import app.event.EventBatcher;
import app.event.EventRecord;

import app.header.HeaderCallback;

import app.limit.FrequencyController;

import app.net.HttpClient;
import app.net.UrlSigner;

import app.prefs.Strings;

public class EventSender extends AppConfig {
    /**
     * The one entry, ten seconds, is what getDelays returns.
     */
    public static final long[] RETRY_DELAYS = new long[]{10000L};
    /**
     * Holds the throttling level, the send count in the current window, failCount and the times of
     * the last window start and last level change, all carried from one pass to the next.
     */
    public FrequencyController frequencyController;

    public EventSender(SenderContext senderContext) {
        super(senderContext);
        // The sender_ prefix is put before the downgrade_time and downgrade_index keys written
        // when the level changes.
        this.frequencyController = new FrequencyController("sender_", senderContext.senderConfig);
    }

    @Override
    public boolean sendEvents() {
        // now is used only for the session bundle; later steps read the clock again.
        long now = System.currentTimeMillis();
        JsonParser sessionTracker = this.context.tvFlashGapTimeValue;
        if (sessionTracker != null) {
            // A null bundle means no play_session event. Otherwise flush pushes the event out at
            // once, before the batch upload starts.
            Bundle sessionBundle = sessionTracker.buildBundle(now, 50000L);
            if (sessionBundle != null) {
                AppLog.getInstance(this.context.appContext.getContext()).onEventV3("play_session", sessionBundle);
                AppLog.getInstance(this.context.appContext.getContext()).flush();
            }
        }

        EventBatcher batcher = this.context.getBatcher();
        AppContext appContext = this.context.appContext;
        // A zero network status skips parsing, sending and committing, and the method returns
        // false.
        if (appContext.getNetworkStatus() != 0) {
            JsonParser tracker = this.context.tvFlashGapTimeValue;
            // The access type is added as a request parameter only when the tracker exists and is
            // enabled.
            if (tracker != null && tracker.isEnabled()) {
                appContext.addParam("access", NetworkUtils.getNetworkAccessType(NetworkUtils.getNetworkTypeFast(
                        appContext.context)));
            }

            // A null header ends the pass: an error is logged and false is returned.
            JSONObject header = RequestBuilder.request(appContext.getBaseUrl());

            if (header != null) {
                // The custom header callback, if one is registered, is invoked before records are
                // parsed from the header.
                HeaderCallback headerCustomCallback = AppLog.getHeaderCustomCallback();
                if (headerCustomCallback != null) {
                    headerCustomCallback.onHeaderReady(header);
                }

                // newRecords come from the header. Records from getPendingRecords are posted
                // alongside them, but a pending record that is dropped or gets a retry code is
                // left out of the failed list.
                ArrayList<EventRecord> newRecords = batcher.parseRecords(header);
                EventBatcher commitBatcher = this.context.getBatcher();
                ArrayList<EventRecord> sentRecords = new ArrayList<>();
                ArrayList<EventRecord> failedRecords = new ArrayList<>();
                FrequencyController controller = this.frequencyController;
                // The level's window length is limits[level][0] ms and its cap is
                // limits[level][2]. Example with window 60000 and cap 3: a pass after the window
                // elapses resets count to 1, and passes 10 s apart then give 2, 3, then a refusal.
                int sendAllowed;
                if (controller.isLimitEnabled()) {
                    long checkTime = System.currentTimeMillis();
                    long elapsed = checkTime - controller.lastTime;
                    long[][] limits = FrequencyController.LEVEL_LIMITS;
                    int level = controller.levelIndex;
                    if (elapsed >= limits[level][0]) {
                        controller.count = 1;
                        controller.lastTime = checkTime;
                        sendAllowed = 1;
                    }
                    else if (controller.count >= limits[level][2]) {
                        sendAllowed = 0;
                    }
                    else {
                        controller.count++;
                        sendAllowed = 1;
                    }
                }
                else {
                    // With limiting disabled every pass may send.
                    sendAllowed = 1;
                }

                // When refused, every new record is reported failed and nothing is posted; pending
                // records appear in neither list.
                if (sendAllowed == 0) {
                    failedRecords.addAll(newRecords);
                    commitBatcher.commitBatch(sentRecords, failedRecords, newRecords);
                } else {
                    SenderConfig config = this.context.senderConfig;
                    AppContext senderAppContext = this.context.appContext;
                    ArrayList<EventRecord> allRecords = new ArrayList<>();
                    // New records go first, so within a pass they are posted before older pending
                    // ones.
                    if (!newRecords.isEmpty()) {
                        allRecords.addAll(newRecords);
                    }

                    ArrayList<EventRecord> pendingRecords = commitBatcher.getPendingRecords();
                    if (!pendingRecords.isEmpty()) {
                        allRecords.addAll(pendingRecords);
                    }

                    // With no records at all, nothing is signed or committed and the outer return
                    // still gives true.
                    if (allRecords.size() > 0) {
                        // URLs are signed once per pass and reused for every post.
                        String[] urls = UrlSigner.sign(this.context, senderAppContext.getBaseUrl(), false);
                        boolean allowLaunchPack = config.allowLaunchPack;

                        for (EventRecord record : allRecords) {
                            // A null or empty payload is counted as sent without any request.
                            if (record.payload == null || record.payload.length <= 0) {
                                sentRecords.add(record);
                            } else {
                                // Drop the record when the current sampling window is full or it is sampled out.
                                boolean dropped = false;
                                // Only with a positive sampleRate: at most sampleLimit records
                                // pass per window of getWindowMillis. An expired window moves
                                // windowStart forward along its grid, and the record that opens it
                                // counts as 1. Example: windowStart 1000, window 600, now 2500
                                // gives (1500/600)*600+1000 = 2200. getWindowMillis must be
                                // positive here because it is a divisor.
                                if (config.sampleRate > 0) {
                                    long windowMillis = config.getWindowMillis();
                                    long checkTime = System.currentTimeMillis();
                                    long windowStart = config.windowStart;
                                    if (checkTime < windowStart + windowMillis) {
                                        if (config.sampleCount >= config.sampleLimit) {
                                            dropped = true;
                                        } else {
                                            config.sampleCount++;
                                        }
                                    } else {
                                        config.windowStart = (checkTime - windowStart) / windowMillis * windowMillis + windowStart;
                                        config.sampleCount = 1;
                                    }
                                }

                                if (!dropped) {
                                    // Rate is out of 10000. A rate of 0 or less keeps every
                                    // record, a rate of 10000 or more drops every one, and
                                    // otherwise a record is dropped when nextInt(10000) is below
                                    // the rate. Example: a rate of 2500 drops about one in four.
                                    int rate = config.sampleRate;
                                    dropped = !(rate < 10000 && (rate <= 0 || rate >= 10000
                                            || new Random().nextInt(10000) >= config.sampleRate));
                                }

                                // Dropped pending records are skipped and appear in neither list;
                                // dropped new records are reported failed.
                                if (dropped) {
                                    if (!newRecords.contains(record)) continue;
                                    failedRecords.add(record);
                                } else {
                                    int status;
                                    // Without a launch pack, when the config does not allow such
                                    // records, no request is made and the record is counted as
                                    // sent.
                                    if (!record.hasLaunchPack() && !allowLaunchPack) {
                                        Logger.info("no launch pack.", null);
                                        status = 200;
                                    } else {
                                        status = HttpClient.post(urls, record.payload, config);
                                    }

                                    // A retry status moves the controller one level up unless it
                                    // is at the last entry of LEVEL_LIMITS. The move restarts
                                    // count at 1, failCount at 0 and both times, and it is stored
                                    // in preferences; at the top level only failCount is reset.
                                    // The break then stops the loop, so records not yet reached
                                    // appear in neither list.
                                    if (HttpClient.isRetryCode(status)) {
                                        FrequencyController limiter = this.frequencyController;
                                        if (limiter.isLimitEnabled()) {
                                            if (limiter.levelIndex < FrequencyController.LEVEL_LIMITS.length - 1) {
                                                long changeTime = System.currentTimeMillis();
                                                ++limiter.levelIndex;
                                                limiter.count = 1;
                                                limiter.failCount = 0;
                                                limiter.lastTime = changeTime;
                                                limiter.lastFailureTime = changeTime;
                                                limiter.storage.preferences.edit().putLong(Strings.concat(new StringBuilder(), limiter.keyPrefix, "downgrade_time"), changeTime).putInt(Strings.concat(new StringBuilder(), limiter.keyPrefix, "downgrade_index"), limiter.levelIndex).apply();
                                            } else {
                                                limiter.failCount = 0;
                                            }
                                        }

                                        if (newRecords.contains(record)) {
                                            record.lastStatus = status;
                                            failedRecords.add(record);
                                        }
                                        break;
                                    } else if (status != 200) {
                                        record.lastStatus = status;
                                        failedRecords.add(record);
                                    } else {
                                        // On 200, failCount grows while it is below
                                        // limits[level][1] and the last level change was at most
                                        // 30 minutes (1800000 ms) ago. Otherwise the controller
                                        // steps down one level if it is above 0, with failCount
                                        // restarting at 1. Example with limit 5: after an
                                        // escalation the sixth success steps down.
                                        FrequencyController limiter = this.frequencyController;
                                        if (limiter.isLimitEnabled()) {
                                            long currentTs = System.currentTimeMillis();
                                            if (limiter.failCount < FrequencyController.LEVEL_LIMITS[limiter.levelIndex][1] && currentTs - limiter.lastFailureTime <= 1800000L) {
                                                ++limiter.failCount;
                                            } else {
                                                if (limiter.levelIndex > 0) {
                                                    long changeTime = System.currentTimeMillis();
                                                    --limiter.levelIndex;
                                                    limiter.count = 1;
                                                    limiter.failCount = 1;
                                                    limiter.lastTime = changeTime;
                                                    limiter.lastFailureTime = changeTime;
                                                    limiter.storage.preferences.edit().putLong(Strings.concat(new StringBuilder(), limiter.keyPrefix, "downgrade_time"), changeTime).putInt(Strings.concat(new StringBuilder(), limiter.keyPrefix, "downgrade_index"), limiter.levelIndex).apply();
                                                }

                                            }
                                        }

                                        sentRecords.add(record);
                                    }

                                }
                            }
                        }

                        // hasFailures reflects only this pass.
                        this.context.hasFailures = failedRecords.size() > 0;
                        // The batcher is called only if at least one record was sent or failed.
                        if (sentRecords.size() > 0 || failedRecords.size() > 0) {
                            commitBatcher.commitBatch(sentRecords, failedRecords, newRecords);
                        }

                        Logger.info("sender " + sentRecords.size() + " " + allRecords.size(), null);
                        return true;
                    }

                }
                return true;
            }
            Logger.error(null);
        }

        return false;
    }

    @Override
    public long[] getDelays() {
        // The same shared array is returned on every call.
        return RETRY_DELAYS;
    }

    @Override
    public long getInterval() {
        // The run interval equals the sampling window length from the sender config.
        return this.context.senderConfig.getWindowMillis();
    }

    @Override
    public boolean isEnabled() {
        // Enabled on every call, with no condition checked.
        return true;
    }

    @Override
    public String getName() {
        return "sender";
    }

    @Override
    public boolean isRetryable() {
        // Always reports true, with no condition checked.
        return true;
    }
}
