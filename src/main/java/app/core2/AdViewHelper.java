/*
 * Recognises activities of ad SDKs by class-name prefix. It also adds a view to an activity's
 * decor view or removes it, and gathers maps of view and activity details at display time.
 * attachAd uses detachAd to free the view first, and getAdInfo builds on getViewInfo with the
 * decor view.
 */
package app.core2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告页面与广告视图：识别广告 SDK 的页面，采集视图信息，在页面上挂载或移除浮层
 */
public final class AdViewHelper {

    /** 广告 SDK 页面所在的包 */
    private static final String[] AD_PACKAGES = {
            "com.bytedance.sdk.openadsdk", "com.anythink", "com.qq.e", "com.kwad",
            "com.baidu.mobads", "com.sigmob", "com.huawei.openalliance", "com.vivo.mobilead"
    };

    private AdViewHelper() {
    }

    /** 是否广告 SDK 的页面 */
    public static boolean hasAd(Activity activity) {
        if (activity == null) {
            return false;
        }
        String name = activity.getClass().getName();
        for (String pkg : AD_PACKAGES) {
            // A prefix match on the fully qualified class name, so an activity in a listed package
            // or any subpackage counts.
            if (name.startsWith(pkg)) {
                return true;
            }
        }
        return false;
    }

    /** 把视图加到页面的根布局上 */
    public static void attachAd(Activity activity, View view) {
        if (activity == null || view == null || activity.getWindow() == null) {
            return;
        }
        // Android throws IllegalStateException when a view that already has a parent is added
        // again. Detaching first avoids this and also moves the view from another activity.
        detachAd(activity, view);
        View decor = activity.getWindow().getDecorView();
        // The view is added only when the decor view is a ViewGroup; otherwise nothing happens.
        if (decor instanceof ViewGroup) {
            ((ViewGroup) decor).addView(view);
        }
    }

    /** 从页面上移除视图 */
    public static void detachAd(Activity activity, View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /** 展示时的视图信息：平台、视图类、尺寸、位置 */
    public static Map<String, Object> getViewInfo(View view, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("platform", platform);
        if (view != null) {
            int[] location = new int[2];
            // These are screen coordinates; width and height read 0 before the view is laid out.
            view.getLocationOnScreen(location);
            info.put("view", view.getClass().getName());
            info.put("width", view.getWidth());
            info.put("height", view.getHeight());
            info.put("x", location[0]);
            info.put("y", location[1]);
        }
        return info;
    }

    /** 展示时所在页面的信息 */
    public static Map<String, Object> getAdInfo(Activity activity, String platform) {
        // A null activity, or one without a window, yields a map with only the platform entry.
        Map<String, Object> info = getViewInfo(activity == null || activity.getWindow() == null
                ? null : activity.getWindow().getDecorView(), platform);
        if (activity != null) {
            info.put("activity", activity.getClass().getName());
        }
        return info;
    }
}
