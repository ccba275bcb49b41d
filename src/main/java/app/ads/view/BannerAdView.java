/*
 * A rounded-corner banner container that sizes itself to a fixed width and repeatedly requests a
 * drawn ad through the ad service while its activity is active. The constructor reads styled
 * attributes, settles padding and width, and may call load at once. load drops out when ads are
 * off or the activity is gone, throttles by interval, hands a RewardPopup built from the activity
 * and this view to loadDraw, and schedules the next load on the main-looper handler. Resume
 * reloads, while pause and detach cancel queued callbacks; detach also unregisters the lifecycle
 * observer. handler, lastLoadTime and lifecycleObserver are shared by all these paths.
 */
package app.ads.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads2.AdCallbacks;

import ads.reward.RewardPopup;

import app.common2.ScreenUtils2;

import app.res.AppResources;

import app.sdk2.ServiceLocator;

public class BannerAdView extends FrameLayout {

    /**
     * White fill used only by dispatchDraw to paint the rounded backdrop behind the children.
     */
    private final Paint paint;

    private Handler handler;

    /**
     * 圆角值 px
     */
    private final int radius;

    /**
     * 广告位宽
     */
    private final int adWidth;

    /**
     * 显示的位置
     */
    private final int gravity;

    private AdCallbacks.DrawCallback listener;

    private String adCode;
    /**
     * 不受开屏开关影响
     */
    private boolean ignoreAppOpen;
    /**
     * 自动刷新的间隔毫秒数
     */
    private long interval;

    /**
     * Uptime in milliseconds of the last request sent to the ad service; 0 means no request yet,
     * so the first load is never throttled.
     */
    private long lastLoadTime;

    /**
     * Null until a load reaches the ad service, and reset to null on detach so that a later load
     * registers it again.
     */
    private LifecycleEventObserver lifecycleObserver;

    /**
     * Removing every handler message on pause also drops the throttled retry and the periodic
     * refresh; the next resume calls load, which reschedules them.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            load();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handler = new Handler(Looper.getMainLooper());

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_banner_ad_view);
        this.radius = typedArray.getDimensionPixelSize(AppResources.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        this.gravity = typedArray.getInteger(AppResources.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        this.adCode = typedArray.getString(AppResources.styleable.pub_banner_ad_view_pub_banner_ad_code);
        this.ignoreAppOpen = typedArray.getBoolean(AppResources.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        // Defaults to 5dp when the attribute is absent. A value of 0 takes the else branch, which
        // makes the existing padding symmetric: start 4 and end 10 both become 10.
        final int padding = typedArray.getDimensionPixelSize(AppResources.styleable.pub_banner_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(AppResources.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        this.interval = typedArray.getInteger(AppResources.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30_000);
        typedArray.recycle();
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int paddingH = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingV = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingH, paddingV, paddingH, paddingV);
        }
        // Computed once, after padding is set, so it includes horizontal padding. For example, a
        // 1080px screen at density 3 with 15px padding gives 1080 - 228 + 15 + 15 = 882.
        this.adWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        if (autoLoad) {
            // A constructor load only proceeds if the context is a live ComponentActivity;
            // otherwise load returns without scheduling anything.
            load();
        }
    }

    /*************************ViewGroup***********************************/

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is written into the params before super stores them, so the parent lays the view
        // out with it.
        adjustLayoutParams(params);
        super.setLayoutParams(params);
    }

    @Override
    public void onDetachedFromWindow() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
        }
        lifecycleObserver = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background is cleared on the first draw, so the painted rounded rectangle is the
        // only backdrop.
        if (this.getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The rectangle spans from 0,0 to adWidth by the full height, padding included. It is
        // drawn only when the radius is positive and the content area has height left after
        // vertical padding.
        if (radius > 0) {
            int height = getHeight();
            if ((height - (getPaddingTop() + getPaddingBottom())) > 0) {
                canvas.drawRoundRect(0, 0, adWidth, height, radius, radius, paint);
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is forced to exactly adWidth whatever the parent offers; the height spec passes
        // through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    private void adjustLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            // A RelativeLayout parent only gets centering; any other gravity is ignored there.
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
    }

    /*************************public api***********************************/

    public void setInterval(long interval) {
        // Takes effect on the next load. A value of 0 or less turns off both the throttle and the
        // periodic refresh.
        this.interval = interval;
    }

    public void setListener(AdCallbacks.DrawCallback listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        load();
    }

    public void load() {

        // The SDK ad switch is consulted only when ignoreAppOpen is false.
        if (!ignoreAppOpen && !ServiceLocator.getSdkInfo().isAdEnabled()) {
            return;
        }

        ComponentActivity activity = null;
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        long currentTime = SystemClock.uptimeMillis();
        // Throttle example: with interval 30000, lastLoadTime 100000 and current time 110000, the
        // retry is posted 20000 ms later, at 130000. The preceding removal keeps only one pending
        // load.
        if (lastLoadTime != 0L && currentTime - lastLoadTime < interval && interval > 0) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::load, interval - currentTime + lastLoadTime);
            return;
        }
        // The timestamp is recorded before the request is issued, so a failed request still counts
        // toward the throttle.
        lastLoadTime = SystemClock.uptimeMillis();
        final RewardPopup builder = new RewardPopup(activity, this).setText1(adCode).setAutoDismiss(true);
        ServiceLocator.getAdService().loadDraw(builder, this.listener);

        // Registered on the first real load, and again after a detach. Resume reloads through the throttle, and pause
        // cancels the pending refresh.
        if (lifecycleObserver == null) {
            lifecycleObserver = this::onLifecycleEvent;
            activity.getLifecycle().addObserver(lifecycleObserver);
        }

        // Clearing first keeps a single refresh chain even when load is called repeatedly.
        if (this.interval > 0) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::load, interval);
        }
    }
}
