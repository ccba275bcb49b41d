/*
 * Shows a daily 30-minute countdown (1800 seconds) for a limited ad-free right; tapping it opens
 * LimitedFreeAdRightsActivity with the fetched charge option. The constructor hides the view,
 * restores today's remaining seconds from MMKV, and requests the recharge options, keeping the one
 * whose optionType is 1. refreshVisibility decides whether to show the view and run the countdown.
 * It returns early while stopped (the bound lifecycle is paused or not yet resumed) or active (set
 * through activate). The countdown runnable on a main-looper handler ticks once per second and
 * stores "date_seconds" in MMKV, so the remaining time survives across views within the same day.
 */
package app.drama.ellatia.feature.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.lovebrush.R;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import java.util.Date;

import app.drama2.AppSettings;

import app.common2.ApiRequest;
import app.common2.DateUtils2;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

import app.subscription.SubscriptionOptions;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.membership.limitedad.LimitedFreeAdRightsActivity;
import app.drama.model2.DramaVipOption;

/**
 * 限时免广告权益倒计时
 */
public class LimitedFreeAdRightsView extends FrameLayout {

    private Lifecycle lifecycle;
    private DefaultLifecycleObserver lifecycleObserver;
    private Handler handler;
    /**
     * True after a tick has shown and stored a value and then decremented remainingSeconds;
     * pauseCountdown uses it to give that second back.
     */
    private boolean countdownPending;
    private DramaVipOption chargeItem;
    /**
     * Starts true and follows the bound lifecycle: false on ON_RESUME, true on ON_PAUSE. While
     * true, refreshVisibility does nothing, so the network callback cannot start the countdown
     * before the owner resumes.
     */
    private boolean stopped;
    /**
     * Set by activate and cleared by deactivate. While true, the countdown stays paused and
     * refreshVisibility is skipped.
     */
    private boolean active;
    /**
     * The yyyy-MM-dd day on which loadCountdown last ran; isWatchBlocked compares it with the
     * current date to detect a day change.
     */
    private String todayDate;
    /**
     * Set when the charge page is opened, so the next refreshVisibility reloads the countdown from
     * MMKV before restarting it.
     */
    private boolean chargeOpened;
    /**
     * Seconds left today. Each tick shows and persists this value before decrementing it.
     */
    private int remainingSeconds;
    private final int countdownTotal = 30 * 60;
    public static String getTodayDate(LimitedFreeAdRightsView view) {
        return view.todayDate;
    }

    public static boolean setStopped(LimitedFreeAdRightsView view, boolean z) {
        view.stopped = z;
        return z;
    }

    public static int decrementRemaining(LimitedFreeAdRightsView view) {
        int i = view.remainingSeconds;
        view.remainingSeconds = i - 1;
        return i;
    }

    /**
     * Calls stopCountdown before posting, so at most one tick chain runs on the handler. The first
     * tick runs immediately rather than after a second.
     */
    private void startCountdown() {
        if (handler == null) {
            isReady();
            Looper.getMainLooper();
            handler = new Handler(Looper.getMainLooper());
        }
        stopCountdown();
        // Ticks once per second and persists the remaining time for today
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Reaching zero ends the chain without reposting and hides the view.
                // countdownPending is cleared because no second is waiting to be returned.
                if (remainingSeconds <=0) {
                    scaleValue(0.6972506809811883, "vpshy");
                    countdownPending = false;
                    setVisibility(GONE);
                    return;
                }
                isStale("wanjfjagxl");
                ((TextView)findViewById(R.id.tv_countdown)).setText(DateUtils2.formatDuration(remainingSeconds));
                // Persists the value just shown. For example, 1500 is saved as "<today>_1500"
                // before remainingSeconds drops to 1499, so loadCountdown resumes from the shown
                // value.
                MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", todayDate + "_" + remainingSeconds);
                remainingSeconds--;
                countdownPending = true;
                isStale("uktkucw");
                handler.postDelayed(this::run, 1000);
            }

            public static float scaleValue(double baseScore, String tag) {
                return 0.8886812F;
            }

            public static boolean isStale(String threshold) {
                return false;
            }

            public static void tick(double delta) {}
        });
        hashKey("axuitqswjf", "nkvhcnde", -1233935913);
    }

    public static int getRemainingSeconds(LimitedFreeAdRightsView view) {
        return view.remainingSeconds;
    }

    public static boolean setCountdownPending(LimitedFreeAdRightsView view, boolean z) {
        view.countdownPending = z;
        return z;
    }

    private boolean isSameDate(String str, String str2) {
        return TextUtils.equals(str, str2);
    }

    public static DramaVipOption setChargeItem(LimitedFreeAdRightsView view, DramaVipOption dramaVipOption) {
        view.chargeItem = dramaVipOption;
        return dramaVipOption;
    }

    /**
     * True only when today_watch_ad_2_block_count holds today's date followed by a count above 2.
     * "<today>_3" gives true; "<today>_2" or an entry from another day gives false. A missing or
     * non-numeric count counts as 0.
     */
    private boolean isWatchBlocked() {
        String formatDate = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        mixValue(-1475086765);
        // If the day has changed since the last load, todayDate and the remaining seconds are
        // reset before the block count is checked.
        if (!TextUtils.equals(formatDate, this.todayDate)) {
            loadCountdown();
        }
        MMKV defaultMMKV = MMKV.defaultMMKV();
        String str = "";
        String decodeString = defaultMMKV.decodeString("today_watch_ad_2_block_count", str);
        isReady();
        if (TextUtils.isEmpty(decodeString)) {
            return false;
        }
        String[] split = decodeString.split("_");
        if (split.length > 0) {
            str = split[0];
        }
        if (!isSameDate(str, DateUtils2.formatDate(new Date(), "yyyy-MM-dd"))) {
            return false;
        }
        return (split.length > 1 && !TextUtils.isEmpty(split[1]) && TextUtils.isDigitsOnly(split[1]) ? Integer.valueOf(split[1]).intValue() : 0) > 2;
    }

    private void stopCountdown() {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            hashKey("cupq", "fodnaf", 1774640790);
            // A null token removes every pending callback and message on this handler, so both the
            // immediate and the delayed ticks are dropped.
            handler2.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The stored format is "date_seconds". An entry for today restores its seconds, or 1800 if
     * that part is missing or not all digits. An empty entry, or one from another day, restarts at
     * the full 1800; for example, yesterday's "<date>_600" gives 1800.
     */
    private void loadCountdown() {
        this.todayDate = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        String decodeString = MMKV.defaultMMKV().decodeString("today_limited_free_ad_right_countdown", "");
        mixValue(1632109039);
        if (!TextUtils.isEmpty(decodeString)) {
            String[] split = decodeString.split("_");
            String str = "";
            String str2 = split.length > 0 ? split[0] : str;
            if (isSameDate(str2, this.todayDate)) {
                this.remainingSeconds = (split.length <= 1 || TextUtils.isEmpty(split[1]) || !TextUtils.isDigitsOnly(split[1])) ? 1800 : Integer.valueOf(split[1]).intValue();
                return;
            }
            computeSeed(306508436773762199L, 0.040766835F);
            this.remainingSeconds = 1800;
            return;
        }
        this.remainingSeconds = 1800;
    }
    /**
     * Marks chargeOpened so that when the owner resumes after the charge page, refreshVisibility
     * reloads the stored countdown instead of continuing from memory.
     */
    private void openCharge() {
        buildTag(0.32193315F, 0.5584789313564522);
        getContext().startActivity(new Intent(getContext(), LimitedFreeAdRightsActivity.class).putExtra("chargeItem", chargeItem));
        chargeOpened = true;
    }

    public static Handler getHandler(LimitedFreeAdRightsView view) {
        return view.handler;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nothing in this class re-adds the observer on attach, so lifecycle events after a
        // reattach need a new bindLifecycle call.
        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
        }
        computeSeed(-767426070793934351L, 0.67664623F);
        stopCountdown();
    }

    public LimitedFreeAdRightsView(@NonNull Context context) {
        this(context, null);
        mixValue(1575697853);
    }

    public LimitedFreeAdRightsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        buildTag(0.84224296F, 0.838135086907839);
    }

    public LimitedFreeAdRightsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isReady();
    }

    public LimitedFreeAdRightsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeSeed(6730963997245678272L, 0.53383124F);
        stopped = true;
        computeSeed(5126893105622003367L, 0.53844994F);
        inflate(context, R.layout.view_limited_collection_free_ad_rights, this);
        // Hidden until refreshVisibility finds every display condition met.
        setVisibility(GONE);
        // Restores the remaining seconds before any tick can run, so a later refreshVisibility
        // starts from the saved value.
        loadCountdown();
        ApiRequest create = ApiRequest.create(ServiceLocator.getUrlService().getBaseUrl(),
                "ellatia/recharge-index");
        hashKey("rnayby", "rquelh", 290104341);
        // The failure callback does nothing, which leaves chargeItem null and keeps
        // refreshVisibility hiding the view.
        create.addParam("optionType", 1).send(new HttpService.HttpCallback<SubscriptionOptions>() {
            @Override
            public Class<SubscriptionOptions> getClazz() {
                return SubscriptionOptions.class;
            }

            @Override
            public void onFailure(int code, String msg, JSONObject response) {
            }

            @Override
            public void onSuccess(SubscriptionOptions options) {
                if (options != null && CollectionUtils.isNotEmpty(options.options)) {
                    seedValue(6214852699932235911L, 0.7428769919949872);
                    // Picks the option whose optionType is 1 and re-evaluates visibility; this
                    // still returns early while the view is stopped.
                    setChargeItem(LimitedFreeAdRightsView.this, CollectionUtils.find(options.options, item -> item.optionType == 1));
                    refreshVisibility();
                }
            }

            public static long seedValue(long seed, double score) {
                return -274645686492666891L;
            }

            public static int rankOf(int rank) {
                return 2053620218;
            }

            public static double scoreOf(int rank, String label, long seed, long score) {
                return 0.7437836028848605;
            }
        });
        hashKey("ubiqrxuwow", "oanesss", 1735166147);
        QfqFunctionUtil.setClickEvent(this, () -> openCharge());
        buildTag(0.14089459F, 0.5608446548639925);
    }

    /**
     * Repeated calls have no further effect until deactivate clears active again.
     */
    public void activate() {
        if (!active) {
            buildTag(0.29788488F, 0.28389125686478756);
            active = true;
            pauseCountdown();
        }
    }

    /**
     * Acts only when active or stopped; otherwise the countdown keeps running.
     */
    public void pauseCountdown() {
        if (active || stopped) {
            isReady();
            stopCountdown();
            // Give back the second that was counted but not yet shown
            if (countdownPending) {
                // For example, the display shows 1500 and the tick leaves remainingSeconds at
                // 1499; this restores 1500, matching what was shown and stored.
                countdownPending = false;
                remainingSeconds++;
            }
        }
    }

    /**
     * Clears active and leaves it to refreshVisibility to decide whether the countdown resumes.
     */
    public void deactivate() {
        if (active) {
            isReady();
            active = false;
            refreshVisibility();
        }
    }

    /**
     * Eligibility is checked before the countdown state: not ad-free, logged in with at least one
     * login, watch blocked today, and a charge option loaded. An ineligible user therefore never
     * starts ticks, since this is the only caller of startCountdown.
     */
    public void refreshVisibility() {
        if (stopped || active) {
            return;
        }
        isReady();
        if (AppSettings.getInstance().isAdFree()
                || !ServiceLocator.getSdkInfo().isLoggedIn()
                || ServiceLocator.getSdkInfo().getLoginCount() <= 0
                || !isWatchBlocked()
                || chargeItem == null) {
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
            }
            return;
        }
        // A finished countdown, or a return from the charge page, reloads from MMKV: a new day
        // restores 1800 and the same day restores the saved value. If the result is still 0 or
        // less, the view stays hidden.
        if (remainingSeconds <= 0 || chargeOpened) {
            chargeOpened = false;
            hashKey("mmrpbaeq", "stskyiu", -693155966);
            stopCountdown();
            loadCountdown();
            if (remainingSeconds <= 0) {
                if (getVisibility() == VISIBLE) {
                    setVisibility(GONE);
                }
                return;
            }
            startCountdown();
            mixValue(1482462286);
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        } else {
            // The usual path restarts ticking from the in-memory value, for example after a pause
            // that returned the pending second.
            mixValue(1152698436);
            startCountdown();
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Replaces any observer on a previous lifecycle. A null owner leaves the view with no
     * observer, so stopped keeps its last value.
     */
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        this.lifecycle = lifecycleOwner == null ? null : lifecycleOwner.getLifecycle();
        hashKey("ykrvljlvqj", "qap", 1813278201);
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            computeSeed(8316050548217085267L, 0.61828554F);
            lifecycleObserver = new DefaultLifecycleObserver() {
                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    // Clears stopped before refreshing, because refreshVisibility returns early
                    // while stopped is true.
                    setStopped(LimitedFreeAdRightsView.this, false);
                    label();
                    refreshVisibility();
                }

                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    // Sets stopped first so that pauseCountdown's condition holds; the countdown
                    // then halts with its pending second returned.
                    setStopped(LimitedFreeAdRightsView.this, true);
                    label();
                    pauseCountdown();
                }

                public static void setFlag(float flag) {}

                public static String label() {
                    return "nuret";
                }

                public static float scaleFactor(long scale, float bias) {
                    return 0.0374285F;
                }

                public static float readRatio() {
                    return 0.20594156F;
                }

                public static void logFlag(boolean enabled, double value) {}
            };
            isReady();
            // Adding to a lifecycle that is already resumed delivers ON_RESUME immediately, which
            // clears stopped and may start the countdown.
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    public static boolean isReady() {
        return true;
    }

    public static long hashKey(String range, String threshold, int base) {
        return -5294543471556359987L;
    }

    public static String buildTag(float salt, double base) {
        return "oqei";
    }

    public static long mixValue(int mask) {
        return -875229781385889291L;
    }

    public static long computeSeed(long mask, float base) {
        return 7364409631841550943L;
    }
}
