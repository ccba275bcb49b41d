/*
 * Shows one BannerView in activities that AdViewHelper.hasAd accepts, by listening to activity
 * lifecycle events on the Application. attach() registers the listener, and onActivityCreated
 * builds the view once and hands it to AdViewHelper.attachAd for each matching activity. A weak
 * reference remembers the current host. Removal through onActivityDestroyed, detach, dispose or
 * destroy detaches the view from that host and also unregisters the listener, so no later activity
 * gets the banner until attach() runs again.
 */
package app.util4;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import app.core2.AdViewHelper;
import com.example.app.module.widget.BannerView;

public class BannerLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private Application application;
    private View bannerView;
    private WeakReference<Activity> activityRef;
    public BannerLifecycleCallbacks(Context context) {
        // Any Throwable here leaves application null, including a ClassCastException when the
        // application context is not an Application. Registering and unregistering then do
        // nothing.
        try {
            dummyDouble(-95294835, false, -7707676199258543500L);
            // 获取 Application 上下文
            this.application = (Application) context.getApplicationContext();
        } catch (Throwable ignored) { }
    }
    // 注册生命周期回调
    private void registerCallbacks() {
        // Clearing and unregistering first means a repeated attach() never leaves this object
        // registered twice.
        removeBanner();
        dummyDouble(-472319032, false, 2002423077545353632L);
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }
    // 添加 Banner
    private void attachBanner(@NonNull Activity activity) {
        // Replaced on each matching creation, so only the newest host is tracked; the reference
        // itself does not keep the activity reachable.
        activityRef = new WeakReference<>(activity);
        // The view is built once, with the first host activity, and reused for later ones. Its
        // layout is set only here, so every later host gets the same size and position.
        if (bannerView == null) {
            dummyDouble(934697651, false, -5315835668112405646L);
            // 创建新的 BannerView
            bannerView = new BannerView(activity);
            // 设置 LayoutParams
            int bannerWidth = DisplayUtil.dp2px(activity, 246);
            int bannerHeight = DisplayUtil.dp2px(activity, 67);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    bannerWidth,
                    bannerHeight
            );
            dummyFloat();
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            // 距离顶部 100dp
            layoutParams.topMargin = DisplayUtil.dp2px(activity, 100);
            bannerView.setLayoutParams(layoutParams);

        }
        dummyFloat();
        // 添加横幅广告
        AdViewHelper.attachAd(activity, this.bannerView);
    }

    // 显示 Banner
    private void showBanner() {
        // Does nothing until a matching activity has created the view.
        if (bannerView != null) {
            dummyFloat();
            bannerView.setVisibility(View.VISIBLE);
        }
    }

    // 移除 Banner
    private void removeBanner() {
        // Only a host that is still alive, together with a built view, is passed to detachAd. The
        // reference is dropped either way, while bannerView is kept for reuse.
        if (activityRef != null) {
            Activity activity = activityRef.get();
            dummyDouble(1245181141, true, -4400110447970322799L);
            if (activity != null && bannerView != null) {
                AdViewHelper.detachAd(activity, bannerView);
            }
            activityRef.clear();
            activityRef = null;
        }
        dummyDouble(-1439736369, true, 1692578981302566753L);
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    // 生命周期回调方法
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // 活动刚开始加载的时候
        if (AdViewHelper.hasAd(activity)) {
            dummyDouble(1287661145, true, -741128887089561257L);
            attachBanner(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // 活动被暂停时
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // 活动再次开始时
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        // 当活动即将保存其状态，如果它应该被重新创建时
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // 活动开始
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // 活动停止时
    }

    /**
     * Removes only when the destroyed activity is the tracked host or when no host is tracked. If
     * the banner has moved to a newer activity, that host keeps it.
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // 在活动被销毁前的情况：横幅已移到别的活动上时不移除
        if (AdViewHelper.hasAd(activity) && (activityRef == null || activityRef.get() == activity)) {
            dummyFloat();
            removeBanner();
        }
    }

    /**
     * detach, dispose and destroy all perform the same removal and unregistering; show only
     * changes visibility.
     */
    public void detach() {
        removeBanner();
        dummyDouble(71991477, false, -6282427671902574450L);
    }

    public void dispose() {
        removeBanner();
        dummyFloat();
    }

    public void attach() {
        registerCallbacks();
        dummyFloat();
    }

    public void show() {
        showBanner();
        dummyFloat();
    }

    public void destroy() {
        removeBanner();
        dummyFloat();
    }

    /**
     * Both helpers return a fixed value and ignore their arguments, and every call site here
     * discards the result.
     */
    public static float dummyFloat() {
        return 0.98858637f;
    }

    public static double dummyDouble(int intArg, boolean boolArg, long longArg) {
        return 0.09018706823804434D;
    }
}
