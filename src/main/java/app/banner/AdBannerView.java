/*
 * A banner ad container that reloads its ad on a fixed interval and pauses while the host activity
 * is paused. The layout attributes supply the ad code, the interval and whether loading starts at
 * once. scheduleRefresh is the single entry point: it defers until a full interval has passed
 * since lastShowTime, builds the ad provider once after the first layout pass, and then calls
 * requestAd. requestAd shows a banner, records the time and posts the next scheduleRefresh, so the
 * main-thread handler carries the refresh loop.
 */
package app.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.core.ResourceIds;

import app.sdk.ad.model.bean.AdRequest;

import app.ads.AdBridge;

import app.common2.ScreenUtils2;

import app.ads7.AdSdk;
import app.ads7.BannerAdProvider;

/**
 * 1.要求轮播间隔 2.根据页面可见性判断是否停止刷新
 */
public class AdBannerView extends RelativeLayout {

    /**
     * Bound to the main looper, so every posted refresh runs on the UI thread; clearing all its
     * messages cancels the whole refresh loop.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Milliseconds between ad loads, 30000 when the attribute is absent.
     */
    private long interval;

    private final String bannerAdCode;

    private AdLoadListener callback;

    /**
     * Uptime in milliseconds of the last ad request; 0 means none is recorded, so the next
     * scheduleRefresh loads at once.
     */
    private long lastShowTime;

    private BannerAdProvider adProvider;

    /**
     * Kept in a field so the activity gets only one observer, however many times the provider
     * setup runs.
     */
    private LifecycleEventObserver lifecycleObserver;

    public AdBannerView(Context context) {
        this(context, null);
    }

    public AdBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AdBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                ResourceIds.styleable.QfqBannerAdView);
        interval = typedArray.getInteger(ResourceIds.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        bannerAdCode = typedArray.getString(ResourceIds.styleable.QfqBannerAdView_qfq_banner_ad_code);
        // Defaults to false, in which case nothing loads until a caller invokes scheduleRefresh or
        // setInterval.
        boolean autoLoadBanner = typedArray.getBoolean(ResourceIds.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        typedArray.recycle();
        if (autoLoadBanner) {
            scheduleRefresh();
        }
    }

    public void setCallback(AdLoadListener callback) {
        this.callback = callback;
    }

    public void setInterval(long timeMs) {
        this.interval = timeMs;
        // The new interval takes effect at once: a pending wait is recomputed from lastShowTime,
        // so shortening it can trigger an immediate load.
        scheduleRefresh();
    }

    public void stopRefresh() {
        handler.removeCallbacksAndMessages(null);
        // Resetting to 0 makes the next scheduleRefresh skip the interval check and load right
        // away.
        lastShowTime = 0;
    }

    public void scheduleRefresh() {
        long curTime = SystemClock.uptimeMillis();
        if (lastShowTime != 0 &&
                curTime - lastShowTime < interval) {
            // 防止已经在刷新中
            handler.removeCallbacksAndMessages(null);
            // The delay is the time left in the interval: with interval 30000, lastShowTime 10000
            // and curTime 25000, the delay is 30000 - 25000 + 10000 = 15000 ms.
            handler.postDelayed(this::scheduleRefresh,
                    interval - curTime + lastShowTime);
            return;
        }
        Context ctx = getContext();
        // Only a FragmentActivity context can get a provider or a lifecycle observer; any other
        // context makes this a no-op.
        if (ctx instanceof FragmentActivity) {
            Activity act = (Activity) ctx;
            if (act.isFinishing() || act.isDestroyed()) {
                return;
            }
            if (adProvider == null) {
                // 首次需等待布局完成，以便获取测量高度
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed at once so the setup runs on one layout pass only.
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int width = ScreenUtils2.getScreenWidth(((FragmentActivity) ctx).getApplicationContext());
                        AdRequest request = new AdRequest.Builder()
                                .adCode(bannerAdCode)
                                .adViewAcceptedSize(width, getMeasuredHeight())
                                .userId(AdBridge.getAdId())
                                .build();
                        adProvider = AdSdk.getProvider().createBannerAdProvider(request, (FragmentActivity) ctx);
                        if (lifecycleObserver == null) {
                            // Resume restarts the loop, which still honors the remaining interval;
                            // pause only drops pending posts and keeps lastShowTime.
                            lifecycleObserver = (source, event) -> {
                                if (event == Lifecycle.Event.ON_RESUME) {
                                    scheduleRefresh();
                                } else if (event == Lifecycle.Event.ON_PAUSE) {
                                    handler.removeCallbacksAndMessages(null);
                                }
                            };
                            ((FragmentActivity) ctx).getLifecycle()
                                    .addObserver(lifecycleObserver);
                        }
                        requestAd();
                    }
                });
            } else {
                requestAd();
            }
        }
    }

    private void requestAd() {
        if (adProvider == null) {
            if (callback != null) {
                callback.onLoadStateChanged(false);
            }
            return;
        }
        // Recorded before showing, so any scheduleRefresh call within the interval defers instead
        // of loading again.
        lastShowTime = SystemClock.uptimeMillis();
        // The previous banner is destroyed before the next one is shown into this view.
        adProvider.destroy();
        adProvider.showBanner(this, new BannerAdProvider.BannerListener() {
            @Override
            public void onAdLoaded() {
                if (callback != null) {
                    callback.onLoadStateChanged(false);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onLoadStateChanged(true);
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onLoadStateChanged(false);
                }

            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onLoadStateChanged(false);
                }
            }
        });
        // Clearing first ensures only one refresh is pending, whichever path called this.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::scheduleRefresh,
                interval);
    }

    @Override
    public void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        if (adProvider != null) {
            adProvider.destroy();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Receives true only when an ad is shown, and false when an ad loads, closes, fails or no
     * provider exists.
     */
    public interface AdLoadListener {
        void onLoadStateChanged(boolean isLoading);
    }
}
