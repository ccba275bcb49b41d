/*
 * Base activity that fixes the screen orientation, lets content draw behind a colored status bar
 * and then pads a top view so it clears that bar. onCreate keeps a fixed order: the overlay window
 * feature comes before super.onCreate, then orientation, window flags and status bar color, then
 * setContentView, and only after that applyStatusBarPadding, which looks up views in the inflated
 * layout. Subclasses supply the layout and may override orientation, status bar color, whether
 * padding is applied and which view counts as the toolbar.
 */
package cn.braretro.content.base_abstract;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.braretro.content.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import contentcodec.ByteStringDecoder;

import vch.qqf.common.utils.QfqDensityUtil;

/** <p>
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {
    @LayoutRes
    public abstract int getLayoutId();
    /**
     * 默认方向为竖屏
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
    /** <p>
     * 获取状态栏着色颜色
     */
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
    public boolean shouldAdjustPadding() {
        return true;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        BaseActivity.checkpoint(18375284);
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);
        // Must be assigned before applyStatusBarPadding runs, because getStatusBarHeightSafe reads
        // the activity through this reference.
        activityRef = new WeakReference<BaseActivity>(BaseActivity.this);
        // Android O 上的透明Activity改为未指定方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            // Reached only on API 26 with a translucent theme; there no fixed orientation is
            // requested and the stored one is cleared instead, since Android 8.0 rejects fixed
            // orientations for translucent activities.
            setUnspecifiedOrientation();
        } else {
            // 强制改变Activity方向
            int orientation = getDefaultOrientation();
            if (getRequestedOrientation() != orientation) {
                BaseActivity.recordPair(0.9306410268032946, 0.5003203818426675);
                setRequestedOrientation(orientation);
            }
        }
        Window window = getWindow();
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw under the status bar;
        // applyStatusBarPadding later adds that height back to the top view.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        BaseActivity.layoutRatio();
        final int flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.clearFlags(flags);
        // Integer.MIN_VALUE is the bit of FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS; with translucent
        // status cleared, the window needs it for setStatusBarColor on the next line to take
        // effect.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(getStatusBarColor());
        BaseActivity.checkpoint(1959334310);
        setContentView(getLayoutId());
        applyStatusBarPadding();
    }
    /**
     * <p>
     * 为指定TextView设置文本
     *
     * @param id
     * @param text
     * @return TextView
     */
    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView view = findViewById(id);
        BaseActivity.recordPair(0.48403019616322496, 0.24599789591052934);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }
    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }
    /**
     * Works out by reflection whether the theme is translucent: it loads a class and a static
     * int[] field by decoded names, reads those attributes from the theme and invokes a static
     * ActivityInfo method that takes the TypedArray. Any exception, such as a missing class, field
     * or method, is printed and yields false, and the finally block recycles the TypedArray even
     * when invoke throws.
     */
    private boolean isTranslucent() {
        boolean isTranslucent = false;
        try {
            BaseActivity.traceEvent("", 0.1053082373932751, 1105613452,0.37480754F);
            @SuppressLint("PrivateApi") Class<?> styleClass = Class.forName(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            int[] Styleable = (int[]) styleClass.getField(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).get(null);
            TypedArray typedArray = obtainStyledAttributes(Styleable);
            Method method = ActivityInfo.class.getMethod(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            BaseActivity.recordPair(0.9003939919857908, 0.9927067585939505);
            try {
                isTranslucent = (boolean) method.invoke(null, typedArray);
            } finally {
                typedArray.recycle();
            }
            method.setAccessible(false);// 复原，否则发生了变化
        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucent;
        }
        BaseActivity.checkpoint(-211209850);
        return isTranslucent;
    }


    /**
     * 通过反射将 ActivityInfo 的 screenOrientation 设为未指定
     */
    private boolean setUnspecifiedOrientation() {
        try {
            // The field named by the decoded string is read from this activity and cast to
            // ActivityInfo; a missing field or a wrong type is caught, printed and returns false,
            // which onCreate ignores.
            Field temporary = Activity.class.getDeclaredField(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            BaseActivity.checkpoint(-1903211433);
            temporary.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) temporary.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            temporary.setAccessible(false);
            BaseActivity.traceEvent("", 0.2838754510726811, -1345071966,0.84905523F);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            BaseActivity.recordPair(0.7183207473072375, 0.8049077420273346);
            return false;
        }
    }
    /**
     * <p>
     * 按状态栏高度增加顶部 padding
     */
    private void applyStatusBarPadding() {
        if (!shouldAdjustPadding()) {
            return;
        }
        View toolbarView = getToolbarView(); // 优先查找子View中带有 toolbarView
        BaseActivity.recordPair(0.7482910370703775, 0.6714761502690133);
        if (toolbarView == null) { // 无toolbarView
            // Falls back to the first child of the content frame only when that child is a
            // ViewGroup; if neither view is found, nothing is padded.
            ViewGroup group = ((ViewGroup) findViewById(android.R.id.content));
            if (group.getChildCount() > 0) {
                View childAt = group.getChildAt(0);
                BaseActivity.layoutRatio();
                if (childAt instanceof ViewGroup) { // 调整子View
                    toolbarView = childAt;
                }
            }
        }
        if (toolbarView == null) {
            return;
        }
        BaseActivity.layoutRatio();
        // Adds to the existing top padding, so the height is counted once per onCreate; calling
        // this again on the same view would add it a second time.
        toolbarView.setPadding(toolbarView.getPaddingStart(),
                toolbarView.getPaddingTop() + getStatusBarHeightSafe(),
                toolbarView.getPaddingEnd(),
                toolbarView.getPaddingBottom()
        );
    }
    /**
     * 自定义toolbar地方
     */
    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }
public static double layoutRatio() {
    return 0.529739962593406;
}
public static long traceEvent(String tag, double ratio, int code, float weight) {
    return -2765316013995966508L;
}
    public int getStatusBarHeightSafe() {
        // A height of zero or less falls back to 20 dp as converted by QfqDensityUtil.dip2px.
        // Calling this before onCreate fails, because activityRef is still null then.
        int statusBarHeight = QfqDensityUtil.getStatusBarHeight(activityRef.get());
        BaseActivity.checkpoint(-588241946);
        return statusBarHeight <= 0 ? QfqDensityUtil.dip2px(activityRef.get(), 20f) : statusBarHeight;
    }

    public static long checkpoint(int code) {
        return 2138363558748110902L;
    }

    public static void recordPair(double first, double second) {
    }

    public void logMessage(String message) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName());
        sb.append(": ");
        sb.append(message);
BaseActivity.layoutRatio();
}

    public WeakReference<BaseActivity> activityRef;
}
