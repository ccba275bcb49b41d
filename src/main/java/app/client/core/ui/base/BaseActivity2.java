/*
 * Serves as the shared base for the app's screens. onCreate sets up a status bar drawn over by
 * content, the orientation, the layout from getLayoutResId, background colours, top inset padding
 * and the toolbar back button, then hands off to initWithBundle, which subclasses shape by
 * overriding the boolean and value hooks. It also keeps a one-at-a-time task queue on the handler
 * created in onCreate: tasks run only while resumed, and the head task stays queued until
 * scheduleTaskCleanup removes it or it throws. The UiHost text and string helpers delegate to
 * TextViewHelper and StringResolver, and getResources can pin the font scale to 1.
 */
package app.client.core.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.ui.common.widget.toolbar.ToolbarView;
import app.client.core.AppResources;

import common.StringResolver;
import uikit.UiHost;
import uikit.TextViewHelper;

import app.common2.ScreenUtils2;
import app.common2.GradientUtils;

/**
 * 基础Activity抽象类
 *
 */
public abstract class BaseActivity2 extends AppCompatActivity implements UiHost {

    /**
     * Created in onCreate and emptied of all callbacks in onDestroy; the task queue posts through
     * it, so postTask and scheduleTaskCleanup rely on onCreate having run first.
     */
    public Handler handler;
    /**
     * Starts true so queued tasks wait for the first onResume; onPause sets it back, and
     * hasPendingTask declines to run a task while it is true.
     */
    public boolean paused = true;
    @Deprecated
    public WeakReference<BaseActivity2> activityRef;

    /**
     * Set in onCreate; applyStatusBarPadding passes its referent to the top inset lookup.
     */
    public WeakReference<BaseActivity2> hostRef;

    /**
     * FIFO of tasks in which the head is the task running or about to run; it leaves the list only
     * through onTaskFinished or when it throws.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * Value 1 means a run is posted or the head is running, which stops scheduleNextTask from
     * posting a second run; it drops back to 0 when the queue is empty, the screen is paused or
     * the head is removed.
     */
    private int queueState = 0; // 0-空闲，1-执行中

    /**
     * 设置布局资源ID
     */
    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * 初始化逻辑
     */
    public abstract void initWithBundle(@Nullable Bundle savedInstanceState);

    /**
     * 是否有转场动画
     */
    public boolean hasCustomTransition() {
        return false;
    }

    public boolean hasToolbar() {
        return true;
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 是否需要调整状态栏
     */
    @Deprecated
    public boolean shouldAdjustStatusBar() {
        return true;
    }

    /**
     * 是否需要恢复字体大小
     */
    public boolean shouldResetFontScale() {
        return true;
    }

    @Deprecated
    public String getLegacyTag() {
        return null;
    }

    /**
     * 是否允许返回
     */
    public boolean canHandleBack() {
        return true;
    }

    /**
     * 是否应用状态栏内边距
     */
    public boolean shouldApplyStatusPadding() {
        return true;
    }

    public int[] getBackgroundColors() {
        return null;
    }

    /**
     * 获取类名
     */
    public String getClassName() {
        return getClass().getName();
    }

    // ─── Toolbar配置 ─────────────────────────────────────────────────────

    /**
     * 获取返回按钮图标
     */
    public int getBackIconRes() {
        return AppResources.mipmap.default_btn_back_white;
    }

    /**
     * 获取主题颜色
     */
    public int getThemeColor() {
        return getResources().getColor(AppResources.color.main_theme_color);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations after super.finish suppress the exit transition for screens that supply
        // their own.
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * 判断Activity是否已结束或已销毁
     */
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    @Deprecated
    public boolean isActivityFinishing() {
        return isFinishingOrDestroyed();
    }

    /**
     * When shouldResetFontScale holds and the system font scale is not 1.0, a Configuration reset
     * to defaults (font scale 1.0) builds a fresh context whose resources are returned, so a user
     * scale of 1.3 still yields text sized at 1.0; a new context is built on each such call.
     */
    @Override
    public Resources getResources() {
        // 字体大小适配：忽略系统字体缩放
        if (shouldResetFontScale() && super.getResources().getConfiguration().fontScale != 1.0f) {
            Configuration config = new Configuration();
            config.setToDefaults();
            return createConfigurationContext(config).getResources();
        }
        return super.getResources();
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Override
    public void onBackPressed() {
        // Returning without calling super swallows the back press entirely.
        if (!canHandleBack()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Window and orientation setup run before super.onCreate; setContentView must precede the
     * background, padding and toolbar steps because they look up views in the layout, and
     * initWithBundle runs last on a fully prepared screen.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 转场动画
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }

        // 状态栏配置
        Window window = getWindow();
        if (window != null) {
            // Lets content draw behind the status bar, which is why applyStatusBarPadding later
            // pushes the toolbar down by the top inset.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Initial colour only; applyBackgroundColors may replace it a few steps later.
            window.setStatusBarColor(getStatusBarColor());
        }

        // 屏幕方向设置（Android 8.0兼容性处理）
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            // On API 26 the platform rejects a fixed orientation for translucent or floating
            // activities, so the declared orientation is cleared instead of set.
            clearFixedOrientation();
        } else {
            // The request is made only when it differs from the default, so an already matching
            // orientation triggers no extra call.
            if (getRequestedOrientation() != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }

        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        hostRef = new WeakReference<>(this);
        handler = new Handler();

        // 设置布局
        setContentView(getLayoutResId());

        // 背景颜色应用
        applyBackgroundColors();

        // 状态栏内边距调整
        if (shouldAdjustStatusBar() && shouldApplyStatusPadding()) {
            applyStatusBarPadding();
        }

        // Toolbar配置
        setupToolbar();

        // 初始化
        initWithBundle(savedInstanceState);
    }

    /**
     * 检查是否有可执行的任务
     */
    private boolean hasPendingTask() {
        // Resets queueState to 0 when it declines, so a later scheduleNextTask, such as the one
        // from onResume, can post again; the head task is kept in the list.
        if (paused || pendingTasks.size() <= 0) {
            queueState = 0;
            return false;
        }
        return true;
    }

    /**
     * 检查是否为透明窗口
     */
    private boolean isTranslucentWindow() {
        try {
            // Reads the platform's internal Window styleable array by reflection, resolves it
            // against this activity's theme and hands it to the hidden
            // ActivityInfo.isTranslucentOrFloating; any reflection failure is reported as not
            // translucent.
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] windowStyleable = (int[]) windowField.get(null);
            TypedArray ta = obtainStyledAttributes(windowStyleable);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            boolean result;
            try {
                result = (Boolean) method.invoke(null, ta);
            } finally {
                // Recycling in finally returns the TypedArray even when invoke throws.
                ta.recycle();
            }
            method.setAccessible(false);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 清除固定方向
     */
    private boolean clearFixedOrientation() {
        try {
            // Sets screenOrientation on the platform's private ActivityInfo to unspecified,
            // returning false if the field cannot be reached.
            Field infoField = Activity.class.getDeclaredField("mActivityInfo");
            infoField.setAccessible(true);
            ((ActivityInfo) infoField.get(this)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            infoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 应用状态栏内边距
     */
    private void applyStatusBarPadding() {
        // Looks for ll_toolbar, then view_toolbar, then the first child of the content view if it
        // is a ViewGroup; when none is found the padding is left unchanged.
        View toolbar = findToolbarView();
        if (toolbar == null) {
            // 尝试查找根布局
            ViewGroup rootView = findViewById(android.R.id.content);
            if (rootView.getChildCount() > 0) {
                View firstChild = rootView.getChildAt(0);
                if (firstChild instanceof ViewGroup) {
                    toolbar = firstChild;
                }
            }
        }
        if (toolbar == null) {
            return;
        }
        // The inset is added to the existing top padding, so this must run once per view: 8px of
        // padding with a 24px inset becomes 32px, and a second call would make it 56px.
        int paddingTop = toolbar.getPaddingTop() + ScreenUtils2.getTopInset(hostRef.get());
        toolbar.setPadding(
                toolbar.getPaddingStart(),
                paddingTop,
                toolbar.getPaddingEnd(),
                toolbar.getPaddingBottom()
        );
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops pending queue runs and cleanup posts so none fire after the activity is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default handling never sees it.
        if (KeyEvent.KEYCODE_BACK == keyCode && !canHandleBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Restarts the queue that onPause halted.
        scheduleNextTask();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0透明窗口兼容性
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            // Any request on API 26 for a translucent or floating window is ignored, matching the
            // orientation clearing done in onCreate.
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 设置Toolbar菜单监听器
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
        // Only the custom ToolbarView under view_toolbar is handled; without it the call does
        // nothing.
        ToolbarView toolbar = findViewById(AppResources.id.view_toolbar);
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuResId);
        }
    }

    /**
     * 显示返回按钮
     */
    public void showBackButton() {
        // Prefers the custom ToolbarView, then the AppCompat Toolbar; both back clicks go through
        // onBackPressed, so canHandleBack still applies.
        ToolbarView toolbarView = findViewById(AppResources.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.setBackIcon(getBackIconRes(), this::onToolbarViewBackClick);
        } else {
            Toolbar toolbar = findViewById(AppResources.id.toolbar);
            if (toolbar != null) {
                toolbar.setNavigationIcon(getBackIconRes());
                toolbar.setNavigationOnClickListener(this::onToolbarNavClick);
            }
        }
    }

    /**
     * 隐藏返回按钮
     */
    public void hideBackButton() {
        ToolbarView toolbarView = findViewById(AppResources.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.clearNavigation();
        } else {
            Toolbar toolbar = findViewById(AppResources.id.toolbar);
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
    }

    // ─── View操作方法 ─────────────────────────────────────────────────────────

    /**
     * 设置TextView文本
     */
    @Override
    public TextView setTextView(int viewId, CharSequence text) {
        // Each UiHost text helper passes this activity as the host to the shared helper.
        return TextViewHelper.setText(this, viewId, text);
    }

    /**
     * 通过字符串设置TextView
     */
    @Override
    public TextView setTextViewString(int viewId, String text) {
        return TextViewHelper.setTextFromString(this, viewId, text);
    }

    /**
     * 设置TextView格式化文本
     */
    @Override
    public TextView setTextViewFormat(int viewId, String format, Object... args) {
        return TextViewHelper.setFormattedText(this, viewId, format, args);
    }

    /**
     * 设置TextView
     */
    @Override
    public TextView setTextViewAttr(int viewId, int attrResId) {
        return TextViewHelper.setTextRes(this, viewId, attrResId);
    }

    @Override
    public String getStringByName(String name) {
        return StringResolver.resolveByName(this, name);
    }

    @Override
    public String getStringById(int resId) {
        return StringResolver.resolveById(this, resId);
    }

    @Override
    public String getFormattedString(String format, Object... args) {
        return StringResolver.format(this, format, args);
    }

    /** The same text helpers under the names some screens use. */
    public TextView setTextViewFormatted(int viewId, String format, Object... args) {
        return setTextViewFormat(viewId, format, args);
    }

    public String resolveText(String text) {
        // The given text is treated as a string resource name and resolved through StringResolver.
        return getStringByName(text);
    }

    /** The status bar's colour: the theme colour unless a screen gives its own. */
    public int getStatusBarColor() {
        // applyBackgroundColors may later overwrite the colour set from this value.
        return getThemeColor();
    }

    /**
     * 取消View动画
     */
    public void cancelViewAnimation(View view) {
        // Cancelling and then clearing detaches the animation from the view; a null view or a view
        // with no animation is left alone.
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /**
     * 查找View（兼容泛型）
     *
     * @param viewId View ID
     * @return View对象
     */
    @Override
    public <T extends View> T findViewCompat(int viewId) {
        return findViewById(viewId);
    }

    /**
     * 添加任务到队列
     */
    public void postTask(Runnable task) {
        // Duplicates are allowed and each runs separately; e.g. posting A then B while resumed
        // runs A after 300ms, and B waits until A's cleanup removes A.
        pendingTasks.add(task);
        scheduleNextTask();
    }

    private void onToolbarNavClick(View v) {
        onBackPressed();
    }

    private void onToolbarViewBackClick(View v) {
        onBackPressed();
    }

    public void applyBackgroundColors() {
        int[] colors = getBackgroundColors();
        // A null or empty array leaves both the background and the status bar colour untouched.
        if (colors == null || colors.length <= 0) {
            return;
        }

        View rootView = findViewById(android.R.id.content);
        // One colour paints a solid background; two or more become a gradient from GradientUtils.
        if (colors.length == 1) {
            rootView.setBackgroundColor(colors[0]);
        } else {
            rootView.setBackground(GradientUtils.createGradient(colors));
        }

        if (getWindow() != null) {
            // {red} gives a red status bar, while {red, blue} sets colour 0, which is fully
            // transparent, over content that already draws behind the bar.
            getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : 0);
        }
    }

    public View findToolbarView() {
        // ll_toolbar takes precedence over view_toolbar when both exist.
        View toolbar = findViewById(AppResources.id.ll_toolbar);
        if (toolbar == null) {
            toolbar = findViewById(AppResources.id.view_toolbar);
        }
        return toolbar;
    }

    private void onMenuBackClick(View v) {
        onBackPressed();
    }

    public ToolbarView setupToolbar() {
        ToolbarView toolbar = findViewById(AppResources.id.view_toolbar);
        // Only the custom ToolbarView gets a back icon here; an AppCompat Toolbar gets one only
        // through showBackButton.
        if (toolbar != null && hasToolbar()) {
            toolbar.setBackIcon(getBackIconRes(), this::onMenuBackClick);
        }
        return toolbar;
    }

    public void scheduleNextTask() {
        if (pendingTasks.isEmpty()) {
            queueState = 0;
            return;
        }

        // While state is 1 a run is already pending or active, so new tasks simply wait in the
        // list.
        if (queueState == 0) {
            queueState = 1;
            handler.postDelayed(() -> runPendingTask(), 300);
        }
    }

    private void runPendingTask() {
        if (hasPendingTask()) {
            try {
                // The head runs but stays in the list; a task must end by calling
                // scheduleTaskCleanup, or queueState stays 1 and later tasks keep waiting.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                // A task that throws is logged and removed from the head, so the queue moves on
                // to the next task.
                Log.e(getClassName(), "Queued task failed", e);
                // Removing the failed head and resetting state lets the next task be scheduled
                // 300ms later.
                pendingTasks.remove(0);
                queueState = 0;
                scheduleNextTask();
            }
        }
    }

    /**
     * 当前任务完成后调用，移除队首任务并调度下一个
     */
    public void scheduleTaskCleanup() {
        // After a 100ms delay onTaskFinished removes the head and schedules the next task.
        handler.postDelayed(() -> onTaskFinished(), 100);
    }

    private void onTaskFinished() {
        // Acts only while a run is active, so a call while idle removes nothing.
        if (queueState == 1) {
            try {
                if (pendingTasks.size() > 0) {
                    pendingTasks.remove(0);
                }
            } catch (Exception ignored) {
            }
            queueState = 0;
            scheduleNextTask();
        }
    }

    /**
     * 设置状态栏是否使用浅色模式（深色图标）
     */
    public void setImmersiveMode(boolean enabled) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (enabled) {
                // LIGHT_STATUS_BAR gives dark status bar icons; both branches keep the layout
                // flags from onCreate because this call replaces every flag.
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                );
            } else {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );
            }
        }
    }

    /**
     * 获取序列化参数
     */
    public <T extends Serializable> T getSerializableArg(String key, Class<T> clazz) {
        if (getIntent() == null) {
            return null;
        }
        // API 33 and later use the typed lookup; earlier versions use an unchecked cast, and a
        // missing intent yields null.
        if (Build.VERSION.SDK_INT >= 33) {
            return getIntent().getSerializableExtra(key, clazz);
        }
        return (T) getIntent().getSerializableExtra(key);
    }

    public static void trackEvent(float weight, int code, double factor, String label) {
    }

    public static String probeTag(float value) {
        return "tdoo";
    }

    public static float probeRatio(String key, boolean flag, String extra) {
        return 0.7118767F;
    }

    public static int probeValue(int code, boolean flag, long stamp, double factor) {
        return 515273558;
    }

    /**
     * 获取Parcelable参数
     */
    public <T extends Parcelable> T getParcelableArg(String key, Class<T> clazz) {
        if (getIntent() == null) {
            return null;
        }
        // Same version split as getSerializableArg: the typed lookup from API 33, otherwise the
        // untyped one.
        if (Build.VERSION.SDK_INT >= 33) {
            return getIntent().getParcelableExtra(key, clazz);
        }
        return getIntent().getParcelableExtra(key);
    }
}
