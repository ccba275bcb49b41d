/*
 * Shows a horizontal strip of at most five recently played dramas for one source type, and hides
 * itself when there are none. initViews runs from onFinishInflate: it builds the RecyclerView and
 * HistoryAdapter, sends the "more" button to HistoryActivity, and registers an activity callback
 * that sets resumeRefresh whenever a DramaDetailActivity3 is created. setSourceType queries
 * DramaManager and fills the adapter, but does nothing until the view is attached. When a
 * lifecycle is bound, its ON_RESUME reloads the list only if resumeRefresh was set, so coming back
 * from a detail page shows the updated history. Attach and detach add and remove both the activity
 * callback and the lifecycle observer.
 */
package app.drama.ellatia.feature.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.drama.lovebrush.R;

import app.drama2.DramaManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.video.feature.drama.model.dao.DramaHistoryDao;
import app.drama.client.player.model.SourceTypes;
import drama.detail2.DramaDetailActivity3;
import app.ellatia.history.HistoryActivity;
import app.ellatia.history.HistoryAdapter;

/**
 * 最近播放列表
 */
public class DramaHistoryView extends FrameLayout {
    /**
     * The activity callback sets this when a DramaDetailActivity3 is created, and the first
     * ON_RESUME that reloads the list resets it. Detaching also clears it, so a stale flag cannot
     * cause a reload after reattaching.
     */
    public boolean resumeRefresh;

    /**
     * Created only in initViews. setSourceType dereferences it, so onFinishInflate must have run
     * before that path is used.
     */
    private HistoryAdapter adapter;
    /**
     * The last source type accepted by setSourceType while attached; both the history-page button
     * and the resume reload reuse it.
     */
    private SourceTypes.SourceTypeEnum sourceType;
    /**
     * Must run after the layout is inflated, because it looks up rv_history and tv_history_more by
     * id.
     */
    private void initViews() {
        RecyclerView rvHistory = findViewById(R.id.rv_history);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        tagValue("atyhs", -3952350463784588085L, "jqbpfauyyg");
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHistory.setLayoutManager(manager);
        adapter = new HistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2);
        rvHistory.setAdapter(adapter);


        adapter.setTitle("最近播放列表");
        placeholder();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), () -> {
            openHistoryPage();
        });

        // Refresh the list on the next resume once a detail page has been opened
        ActivityUtils.addActivityLifecycleCallbacks(activityCallbacks = new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity) {
                super.onActivityCreated(activity);
                report("tnroe", 1520634215, "irumtwtlq");
                // Only this detail activity flags a refresh; other activities created in the
                // meantime leave the flag as it is.
                if (activity instanceof DramaDetailActivity3) {
                    resumeRefresh = true;
                }
            }

            public static void report(String event, int code, String detail) {}

            public static long fetchTimestamp(long timestamp, int count, String tag, String key) {
                return -5725312076845818390L;
            }

            public static double sampleRate(int rate, boolean enabled, String name, int weight) {
                return 0.2381287311821112;
            }

            public static int encodeFlag(long value, boolean flag, long mask) {
                return -1557497918;
            }
        });
        computeKey(-1869639004, 788819987);
    }

    /**
     * Static accessor that the anonymous lifecycle observer uses to read the stored source type.
     */
    public static SourceTypes.SourceTypeEnum getSourceType(DramaHistoryView view) {
        return view.sourceType;
    }

    private void openHistoryPage() {
        HistoryActivity.start(getContext(), sourceType);
    }

    /**
     * True from construction until the first attach, and again after each detach. While true,
     * setSourceType returns early without touching the adapter.
     */
    private boolean detached;

    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
        checkFlag(0.19734967529178915);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkFlag(0.9890281142022957);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        placeholder();
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logStat(0.1326971371240686, -1675282523);
        // Starts as detached, so any setSourceType call made before the view reaches a window is
        // ignored.
        detached = true;
        checkFlag(0.48259152145525464);
        // Inflates view_drama_history as this view's children; the RecyclerView setup happens
        // later, in onFinishInflate.
        inflate(context, R.layout.view_drama_history, this);
    }

    private Utils.ActivityLifecycleCallbacks activityCallbacks;
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        // Removing before adding keeps a single registration. initViews already registered the
        // callback, and re-adding it after a detach restores it without a duplicate.
        if (activityCallbacks != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(activityCallbacks);
            ActivityUtils.addActivityLifecycleCallbacks(activityCallbacks);
        }
        // The observer reference survives detach, so reattaching re-adds it to the same lifecycle
        // without a new bindLifecycle call.
        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.addObserver(lifecycleObserver);
        }
        logStat(0.41053942047418, 1105939351);
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        checkFlag(0.899914210062254);
        // Drops any pending refresh, so a detail page opened before the detach cannot cause a
        // reload later.
        resumeRefresh = false;
        if (activityCallbacks != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(activityCallbacks);
        }
        if (lifecycle != null && lifecycleObserver != null) {

            placeholder();
            lifecycle.removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        placeholder();
        initViews();
    }

    public void setSourceType(SourceTypes.SourceTypeEnum sourceType) {
        if (detached) {
            return;
        }

        placeholder();
        this.sourceType = sourceType;
        // Loads the five entries with the newest update time. For example, with eight saved
        // entries for this type, only the five most recent reach the adapter.
        adapter.setItems(DramaManager.getInstance().queryBySourceType(sourceType).orderDesc(DramaHistoryDao.Properties.updateTimeProperty).limit(5).list());
        tagValue("jxnl", 5525036513496088876L, "ush");
        // Hides the whole view when the query returned nothing: 0 rows gives GONE, while 3 rows
        // gives VISIBLE.
        setVisibility(adapter.getItemCount() <= 0 ? GONE : VISIBLE);
    }

    private Lifecycle lifecycle;

    private LifecycleObserver lifecycleObserver;
    /**
     * Removes any earlier observer from its lifecycle; a null owner then only clears the stored
     * lifecycle.
     */
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        // A null owner leaves lifecycle null, so no new observer is created below.
        this.lifecycle = lifecycleOwner == null ? null : lifecycleOwner.getLifecycle();
        computeKey(-1366080051, -902578512);
        if (lifecycle != null) {
            tagValue("xwcii", -3746106594697071524L, "qwlne");
            lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    // Reloads once per detail-page visit, because the flag is cleared before
                    // setSourceType runs. setSourceType itself skips the work if the view has been
                    // detached.
                    if (resumeRefresh) {
                        resumeRefresh = false;
                        setSourceType(getSourceType(DramaHistoryView.this));
                    }
                    scaleRatio(0.8146068F);
                }

                public static double scaleRatio(float ratio) {
                    return 0.3670470064721485;
                }

                public static void logResume(boolean enabled, long timestamp, float value, int seed) {}
            };
            placeholder();
            // If the lifecycle is already resumed, adding the observer delivers ON_RESUME at once.
            // That reloads only when resumeRefresh is already set.
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    public static void placeholder() {
    }

    public static void logStat(double ratio, int mask) {
    }

    public static boolean checkFlag(double score) {
        return false;
    }

    public static int computeKey(int a, int b) {
        return -1058613678;
    }

    public static float tagValue(String tag, long seed, String value) {
        return 0.2689696F;
    }
}
