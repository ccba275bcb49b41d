/*
 * Runs a timed reward cycle as a single shared instance. requestPrize fetches a round count, and
 * updateRounds stores it and starts a 0–100 progress animator. Each natural end of the animator
 * advances currentRound and either reports the round or, once all rounds are done, schedules a
 * reward dialog activity. currentRound, totalRounds, the animator, the handler and the listener
 * list are shared by every path, with currentRound at -1 meaning no cycle is active. Listeners
 * receive progress and results, and their isPaused answers decide whether the animator runs and
 * whether a dialog opens now or waits for onResume.
 */
package redpacket2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import codec.ItemTypeProvider;

import app.common2.ApiRequest;
import app.common2.LazyValue;
import app.common2.Logger;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

/**
 * 回合计时器
 */
public class RoundRedPacketRewardManager {
    /**
     * getInstance returns whatever the holder's get yields, and create() is what builds it,
     * through the private constructor.
     */
    private static final LazyValue<RoundRedPacketRewardManager> instanceHolder = new LazyValue<RoundRedPacketRewardManager>() {
        @Override
        public RoundRedPacketRewardManager create() {
            return new RoundRedPacketRewardManager();
        }
    };

    private Handler handler;
    /**
     * Number of rounds in a cycle; 0 means no rounds are configured and the animator is never
     * started.
     */
    public int totalRounds;
    /**
     * -1 marks an inactive cycle; otherwise it counts finished rounds, and reaching totalRounds
     * means the cycle is done.
     */
    private int currentRound;
    private boolean firstLaunch;
    /**
     * Set when a dialog tick fires while every listener is paused, so onResume can retry it later.
     */
    private boolean pendingStart;
    private List<RewardListener> listeners;
    /**
     * Consecutive failed round reports; more than 3 makes reportRound give up and re-fetch the
     * prize.
     */
    private int errorCount;
    private boolean dramaMode;
    /**
     * Failed prize requests; updateRounds zeroes it, which also stops a retry that is already
     * scheduled.
     */
    private int attempts;
    private ValueAnimator progressAnimator;
    /**
     * Last animated value, from 0 to 100, replayed to each newly added listener.
     */
    private int progress;
    private int[] roundPercents;
    /**
     * Built once and reused so that removeCallbacks can find the pending tick.
     */
    private Runnable tickRunnable;
    private final String cacheKey;

    private RoundRedPacketRewardManager() {
        currentRound = -1;
        cacheKey = ItemTypeProvider.decode(new byte[]{}, new byte[]{});
        listeners = new ArrayList<>();
        // Counts as a first launch only when the SDK reports no earlier launches and the stored
        // flag has not yet been written.
        firstLaunch = ServiceLocator.getSdkInfo().getLaunchCount() <= 0 && !MMKV.defaultMMKV().decodeBool(ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
    }

    public static RoundRedPacketRewardManager getInstance() {
        return instanceHolder.get();
    }

    public void addListener(RewardListener listener) {
        // Duplicate or null listeners are ignored; a new listener gets the current progress at
        // once, so its view matches the running round.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
            initProgressAnimator();
            listener.onProgress(progress);
        }
    }

    public void setDramaMode(boolean dramaMode) {
        this.dramaMode = dramaMode;
    }

    public void setRoundPercents(int[] roundPercents) {
        // Only the reference is stored, so later writes into the caller's array are seen here.
        if (this.roundPercents != roundPercents) {
            this.roundPercents = roundPercents;
        }
    }

    public void pause() {
        // The animator pauses only when every listener is paused; with no listeners the check also
        // passes.
        if (!allListenersPaused()) {
            return;
        }
        if (null == progressAnimator || !progressAnimator.isRunning()) {
            return;
        }
        progressAnimator.pause();
    }

    public void removeListener(RewardListener listener) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
        // Dropping the last listener clears every handler callback, including a pending tick and
        // any scheduled retry.
        if (listeners.size() == 0) {
            getHandler().removeCallbacksAndMessages(null);
        }
    }

    public void requestConfig() {
        ServiceLocator.getConfigService().loadConfig(this::onConfigLoaded);
    }

    /**
     * On success the pending tick is cancelled, the cycle restarts at round 0 and the first-launch
     * flag is stored; listeners hear the outcome either way.
     */
    public void onRoundFinished(boolean isSuccess, boolean isDrama, String msg) {
        if (isSuccess) {
            cancelPending();
            currentRound = 0;
            if (firstLaunch && !MMKV.defaultMMKV().decodeBool(cacheKey)) {
                MMKV.defaultMMKV().encode(cacheKey, true);
                firstLaunch = false;
            }
            startProgressInternal();
        }
        for (RewardListener listener : listeners) {
            listener.onFinished(isSuccess, isDrama, msg);
        }
    }

    /**
     * Builds five uppercase letters and then three digits; for example Math.random() of 0.5 gives
     * 65 + 13 = 78, which is 'N'.
     */
    public String generateRandomCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            char letter = (char) (Math.random() * 26 + 65);
            code.append(letter);
        }
        for (int i = 0; i < 3; i++) {
            int digit = (int) (Math.random() * 10);
            code.append(digit);
        }
        return code.toString();
    }

    public boolean isAllRoundsDone() {
        // With totalRounds 0 and currentRound 0 this is true, while an inactive cycle (-1) never
        // counts as done.
        return currentRound >= totalRounds;
    }

    private void onConfigLoaded(JSONObject json1) {
        JSONObject config;
        if (json1 == null) {
            config = null;
        } else {
            config = json1.optJSONObject(ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
        }
        // When the config object is missing or its flag is off, no dialog tick is scheduled.
        if (config != null && config.optBoolean(ItemTypeProvider.decode(new byte[]{}, new byte[]{}))) {
            postTick(5000);
        }
    }

    /**
     * An empty listener list counts as all paused.
     */
    private boolean allListenersPaused() {
        for (RewardListener listener : listeners) {
            if (!listener.isPaused()) {
                return false;
            }
        }
        return true;
    }

    private void cancelPending() {
        if (pendingStart) {
            pendingStart = false;
        }
        // Only the tick runnable is removed; a retryStart already posted still runs.
        if (tickRunnable != null) {
            getHandler().removeCallbacks(tickRunnable);
        }
    }

    public void onResume() {
        // At least one listener must be active before the paused animator resumes or a deferred
        // dialog is retried after 200 ms.
        if (allListenersPaused()) {
            return;
        }
        if (isRoundActive() && totalRounds > 0) {
            if (null != progressAnimator && progressAnimator.isPaused()) {
                progressAnimator.resume();
            }
            if (pendingStart) {
                cancelPending();
                getHandler().postDelayed(this::retryStart, 200);
            }
        }
    }

    private void onTick() {
        // When every view is paused, the dialog is deferred rather than opened behind them.
        if (allListenersPaused()) {
            pendingStart = true;
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        openDialog(activity, true, null, roundPercents);
    }

    public void updateRounds(boolean result, int count) {
        // Zeroing attempts makes any requestPrize retry already posted return without a new
        // request.
        attempts = 0;
        boolean isRoundChange = false;
        if (result && count > 0) {
            // When the same count arrives while a cycle is active, progress is not restarted.
            if (totalRounds != count || !isRoundActive()) {
                totalRounds = count;
                if (ServiceLocator.getSdkInfo().getLaunchCount() > 0 || !firstLaunch) {
                    firstLaunch = false;
                    currentRound = 0;
                } else {
                    // On a first launch the cycle starts one round short of done, so for a count
                    // of 3 currentRound becomes 2, and the first animation end reaches 3 and opens
                    // the reward.
                    currentRound = totalRounds - 1;
                }
                isRoundChange = true;
                startProgressInternal();
            }
        } else {
            // A failed result or a count of 0 or less clears the cycle and stops the animator.
            resetRounds();
            cancelAnimation();
        }
        for (RewardListener listener : listeners) {
            // The first argument is always true here; the failure path in requestPrize sends
            // false.
            listener.onRoundChanged(true, result, isRoundChange);
        }
    }

    public int getTotalRounds() {
        return totalRounds;
    }

    public boolean isDramaMode() {
        return dramaMode;
    }

    public int getCurrentRound() {
        return currentRound;
    }

    public void openDialog(Context activity, boolean now, String trigger, int[] percents) {
        // A call without a trigger replaces any scheduled tick.
        if (TextUtils.isEmpty(trigger)) {
            cancelPending();
        }
        // Without a trigger and without now, the dialog opens only once all rounds are done;
        // otherwise it only logs the total.
        if (!isAllRoundsDone() && TextUtils.isEmpty(trigger) && !now) {
            Logger.log(String.format(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), totalRounds));
            return;
        }
        // The dialog activity is chosen by dramaMode, and it receives now, firstLaunch, the
        // trigger and, when given, the percents.
        Class<?> clazz = dramaMode ? RoundRedPacketRewardDialog.class : RoundRedpacketRewardDialog.class;
        Intent intent = new Intent(activity, clazz);
        if (percents != null) {
            intent.putExtra(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), percents);
        }
        intent.putExtra(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), now);
        intent.putExtra(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), firstLaunch);
        intent.putExtra(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), trigger);
        activity.startActivity(intent);
    }

    public void openDialogSimple(Context activity, boolean now, String trigger) {
        openDialog(activity, now, trigger, null);
    }

    public void requestPrize() {
        String url = ServiceLocator.getUrlService().getBaseUrl();
        ApiRequest request = ApiRequest.get(url, ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
        request.execute(new HttpService.HttpCallback<model.RewardResponse>() {
            @Override
            public Class<model.RewardResponse> getClazz() {
                return model.RewardResponse.class;
            }

            @Override
            public void onSuccess(model.RewardResponse data) {
                if (errorCount > 0) {
                    errorCount = 0;
                }
                // A null body is treated like a disabled result and clears the cycle.
                if (data == null) {
                    updateRounds(false, 0);
                } else {
                    updateRounds(data.isEnabled(), data.roundpercount);
                }
            }

            @Override
            public void onFailure(final int code, String msg, JSONObject data) {
                // The delay uses attempts before the increment: successive failures retry after 0,
                // 500, 1000 and 1500 ms, and the fifth failure, with attempts at 4, gives up and
                // tells listeners onRoundChanged(false, false, false).
                if (attempts > 3) {
                    resetRounds();
                    cancelAnimation();
                    for (RewardListener listener : listeners) {
                        listener.onRoundChanged(false, false, false);
                    }
                } else {
                    getHandler().postDelayed(() -> {
                        // a successful update in the meantime resets the attempts
                        if (attempts == 0) {
                            return;
                        }
                        requestPrize();
                    }, 500 * attempts);
                }
                // The increment follows the post, so the scheduled retry sees a nonzero count
                // unless updateRounds runs first.
                attempts++;
            }
        });
    }

    public Handler getHandler() {
        if (handler == null) {
            // A Handler created without a Looper binds to the Looper of the thread that first
            // calls this method.
            handler = new Handler();
        }
        return handler;
    }

    private void resetRounds() {
        totalRounds = 0;
        currentRound = -1;
    }

    private boolean isRoundActive() {
        return currentRound != -1;
    }

    private void postTick(long milliseconds) {
        if (tickRunnable == null) {
            tickRunnable = () -> onTick();
        }
        getHandler().removeCallbacks(tickRunnable);
        // Removing first keeps at most one tick pending, so a new delay replaces the old one.
        getHandler().postDelayed(tickRunnable, milliseconds);
    }

    private void initProgressAnimator() {
        // The animator is built only once; progress is zeroed and it runs 0 to 100 linearly.
        if (progressAnimator == null) {
            progress = 0;
            progressAnimator = ValueAnimator.ofInt(0, 100);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.setDuration(5000);
            ServiceLocator.getConfigService().loadConfig(config -> {
                // duration is configured in seconds, 5 by default
                int seconds = config != null ? config.optInt(ItemTypeProvider.decode(new byte[]{}, new byte[]{})) : 5;
                if (seconds <= 0) {
                    seconds = 5;
                }
                progressAnimator.setDuration(seconds * 1000);
            });
            progressAnimator.addUpdateListener(animation -> {
                // Each frame stores the value and forwards it to every listener.
                progress = (Integer) animation.getAnimatedValue();
                for (RewardListener listener : listeners) {
                    listener.onProgress(progress);
                }
            });
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                // ValueAnimator calls onAnimationEnd after onAnimationCancel, so this flag keeps a
                // cancel from counting as a finished round; it is reset on each start.
                private boolean isCancelled;

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    isCancelled = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (isCancelled) {
                        return;
                    }
                    // A natural end counts one round; when the cycle is done, listeners get
                    // onTick(true) and the next step depends on the mode, otherwise the round is
                    // reported.
                    currentRound++;
                    if (isAllRoundsDone()) {
                        for (RewardListener listener : listeners) {
                            listener.onTick(true);
                        }
                        // The top activity is taken now, before the config call, and the lambda
                        // below uses it.
                        Activity activity = ActivityUtils.getTopActivity();
                        if (!isDramaMode()) {
                            // Outside drama mode the dialog tick fires after 10 s; in drama mode
                            // requestConfig decides whether a 5 s tick is scheduled.
                            postTick(10000);
                        } else {
                            requestConfig();
                        }
                        ServiceLocator.getConfigService().loadConfig(json1 -> {
                            // The config flag chooses whether the login service's primary or
                            // secondary entry opens.
                            if (null != json1 && json1.optBoolean(ItemTypeProvider.decode(new byte[]{}, new byte[]{}))) {
                                ServiceLocator.getLoginService().openPrimary(activity, ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
                            } else {
                                ServiceLocator.getLoginService().openSecondary(activity, ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    } else {
                        reportRound();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    isCancelled = true;
                }
            });
        }
    }

    // Reports a finished round; in drama mode the next round starts right away
    private void reportRound() {
        if (dramaMode) {
            for (RewardListener listener : listeners) {
                listener.onRoundReported(true, true, false);
            }
            startProgressInternal();
        } else {
            // The round is reported to the server with the parameter 2, and onFinish restarts
            // progress whatever its success flag.
            ApiRequest.post(ServiceLocator.getUrlService().getBaseUrl(), ItemTypeProvider.decode(new byte[]{}, new byte[]{}))
                    .addParam(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), 2)
                    .execute(new HttpService.HttpCallback<model.RoundResult>() {
                        @Override
                        public Class<model.RoundResult> getClazz() {
                            return model.RoundResult.class;
                        }

                        @Override
                        public void onFinish(boolean success) {
                            startProgressInternal();
                        }

                        @Override
                        public void onSuccess(model.RoundResult data) {
                            errorCount = 0;
                            // A null body counts as finished; otherwise rounds are cleared, which
                            // leaves currentRound at -1, and startProgressInternal skips the
                            // animator while it stays so.
                            boolean finished = data == null || data.isFinished();
                            if (!finished) {
                                resetRounds();
                            }
                            for (RewardListener listener : listeners) {
                                listener.onRoundReported(true, finished, false);
                            }
                        }

                        @Override
                        public void onFailure(final int code, String msg, JSONObject data) {
                            if (!TextUtils.isEmpty(msg) && msg.contains(ItemTypeProvider.decode(new byte[]{}, new byte[]{}))) {
                                Logger.log(ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
                            } else {
                                Logger.log(msg);
                            }
                            // The fourth consecutive failure gives up: it clears rounds and
                            // re-fetches the prize after 1 s.
                            boolean gaveUp = ++errorCount > 3;
                            if (gaveUp) {
                                resetRounds();
                                getHandler().postDelayed(() -> requestPrize(), 1000);
                            } else {
                                // Undoing the increment from onAnimationEnd replays the round, so
                                // a failed report at round 2 sets it back to 1.
                                currentRound--;
                            }
                            for (RewardListener listener : listeners) {
                                listener.onRoundReported(false, true, gaveUp);
                            }
                        }
                    });
        }
    }

    private void startProgressInternal() {
        // The animator is always cancelled first, so each start begins at 0 and the cancel does
        // not add a round.
        cancelAnimation();
        if (isRoundActive()) {
            if (totalRounds > 0) {
                boolean shouldStay = allListenersPaused();
                progressAnimator.start();
                // When every listener is paused, the animator is started and paused at once, so it
                // waits at 0 until onResume.
                if (shouldStay) {
                    progressAnimator.pause();
                }
            }
        }
    }

    private void retryStart() {
        // Does the same as onTick, and is used for the 200 ms retry from onResume.
        if (allListenersPaused()) {
            pendingStart = true;
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        openDialog(activity, true, null, roundPercents);
    }

    private void cancelAnimation() {
        // This call keeps progressAnimator non-null before it is used here.
        initProgressAnimator();
        if (progressAnimator.isRunning() || progressAnimator.isPaused()) {
            progressAnimator.cancel();
        }
        progress = 0;
    }

    /**
     * Round views implement onStateChanged and getPageName, the web pages onStatusChanged,
     * onFlagChanged, onRewardResult, getAdSlot and onStateUpdated: the defaults hand each event on.
     */
    public interface RewardListener {
        /**
         * Receives the animator value, 0 to 100.
         */
        void onProgress(int progress);
        default void onRoundChanged(boolean result, boolean ctrl, boolean roundChange) { onStatusChanged(result, ctrl, roundChange); }
        default void onStatusChanged(boolean result, boolean ctrl, boolean roundChange) {}
        default void onTick(boolean dialog) { onFlagChanged(dialog); }
        default void onFlagChanged(boolean dialog) {}
        default void onFinished(boolean isSuccess, boolean isDrama, String msg) { onRewardResult(isSuccess, isDrama, msg); }
        default void onRewardResult(boolean isSuccess, boolean isDrama, String msg) {}
        /**
         * The ad slot is preferred, and the page name is used when no slot is given.
         */
        default String getLabel() { return getAdSlot() != null ? getAdSlot() : getPageName(); }
        default String getAdSlot() { return null; }
        default String getPageName() { return null; }
        /**
         * The animator runs and dialogs open only when at least one listener answers false.
         */
        boolean isPaused();
        /**
         * Passes each report to both handlers, in this order.
         */
        default void onRoundReported(boolean success, boolean finished, boolean gaveUp) { onStateChanged(success, finished, gaveUp); onStateUpdated(success, finished, gaveUp); }
        default void onStateChanged(boolean success, boolean finished, boolean gaveUp) {}
        default void onStateUpdated(boolean success, boolean finished, boolean gaveUp) {}
    }
}
