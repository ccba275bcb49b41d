/*
 * Provides a base Fragment that inflates a subclass layout, adds the status bar height to the
 * toolbar's top padding (or to the root view's when no toolbar is found), and offers view, text,
 * color, refresh and toolbar helpers that look up views under rootView. It also runs a serial
 * queue of Runnables on a Handler created in onCreateView. A queued task starts 300 ms after
 * scheduling, and only while the fragment is visible and, when requiresLogin() is true, logged in.
 * The head task leaves the queue only after scheduleTaskCleanup() or an exception. Visibility
 * changes from resume, pause, user hint and hide/show pass through updateVisible into
 * onFragmentVisible, which restarts the queue, as a login observer also does.
 */
package app.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ui.common.widget.toolbar.ToolbarView;
import com.example.core.AppResources;

import auth.AuthManager;

import common.StringResolver;
import support.RefreshEvent;
import support.TextViewHelper;

import app.common2.ScreenUtils2;

public abstract class BaseFragment extends Fragment implements RefreshEvent {
    public Handler handler;

    /**
     * Queue state: 0 means idle, 1 means a run of the head task has been posted or is under way;
     * scheduleNext posts only from 0, so repeated calls do not post extra runs.
     */
    private int taskState;

    /**
     * FIFO of queued tasks; the head stays in the list while it runs and is removed by
     * finishCurrentTask or after it throws.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    /**
     * Calls onFragmentVisible only on a real change, so for example onResume after
     * setUserVisibleHint(true) does not fire it a second time.
     */
    private void updateVisible(boolean isVisible) {
        if (visible != isVisible) {
            visible = isVisible;
            onFragmentVisible(isVisible);
        }
    }
    /** Fragment 是否可见 */
    public boolean visible;
    /** 根视图 */
    public View rootView;
    /** 下拉刷新 */
    public SwipeRefreshLayout swipeRefresh;

    /**
     * 获取 Fragment 布局资源 ID
     * @return 布局资源 ID
     */
    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * Fragment 内容创建回调，子类实现以完成初始化
     * @param savedInstanceState 保存的状态
     */
    public abstract void onCreateView(Bundle savedInstanceState);

    /**
     * 获取工具栏视图
     * @return 工具栏视图
     */
    public View getToolbarView() {
        // 首先尝试查找传统的LinearLayout工具栏
        View toolbarView = findViewById(AppResources.id.ll_toolbar);
        if (toolbarView == null) {
            // 然后尝试查找ToolbarView组件
            toolbarView = findViewById(AppResources.id.view_toolbar);
        }
        // Falls back to the whole root view, so with neither toolbar id present the status bar
        // padding is applied to rootView.
        return toolbarView != null ? toolbarView : rootView;
    }

    /**
     * 从参数中获取可序列化对象
     * @param key 参数键
     * @param clazz 目标类型
     * @return 反序列化对象，若不存在返回 null
     */
    @Nullable
    public <T extends Serializable> T getSerializableArgument(String key, Class<T> clazz) {
        if (getArguments() == null) {
            return null;
        }
        // Android 13 (API 33) offers the class-checked getter; earlier versions fall back to the
        // untyped getter and an unchecked cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getArguments().getSerializable(key, clazz);
        } else {
            return (T) getArguments().getSerializable(key);
        }
    }

    /**
     * 从参数中获取可 Parcel 化对象
     * @param key 参数键
     * @param clazz 目标类型
     * @return 反序列化对象，若不存在返回 null
     */
    @Nullable
    public <T extends Parcelable> T getParcelableArgument(String key, Class<T> clazz) {
        if (getArguments() == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getArguments().getParcelable(key, clazz);
        } else {
            return getArguments().getParcelable(key);
        }
    }

    /**
     * 判断 Fragment 是否处于销毁状态
     * @return true 表示已销毁或分离
     */
    public boolean isDetachedOrDestroyed() {
        // Checks run in this order so getActivity() is known non-null before isFinishing() and
        // isDestroyed() are called on it.
        return !isAdded()
                || isDetached()
                || getActivity() == null
                || getActivity().isFinishing()
                || getActivity().isDestroyed();
    }

    @Deprecated
    public boolean isFragmentDestory() {
        return isDetachedOrDestroyed();
    }

    // ==================== 声明周期方法 ====================

    /**
     * 创建 Fragment 视图，加载布局并完成基础初始化
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself; rootView must be set before any lookup below.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        if (needsToolbarInset() && isToolbarEnabled()) {
            applyStatusBarPadding(getToolbarView());
        }
        // The Handler binds to the calling thread's Looper, the main thread during onCreateView,
        // and exists before the subclass hook so subclasses can enqueue tasks there.
        handler = new Handler();
        // Subclass initialization runs after rootView exists, so findViewById and the text helpers
        // work inside it.
        onCreateView(savedInstanceState);
        // Registered after the view exists because the observer is bound to
        // getViewLifecycleOwner().
        observeAvailability();
        return rootView;
    }

    /**
     * 资源释放
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops every pending post, including queued task runs and cleanups, so none runs
            // after the fragment is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        // After this, findViewById and every helper built on it return null.
        rootView = null;
    }

    /** 是否启用工具栏功能，默认 true */
    public boolean isToolbarEnabled() {
        return true;
    }

    /**
     * 是否需要处理状态栏和工具栏
     * @return true 需要，默认 true
     */
    @Deprecated
    public boolean needsToolbarInset() {
        return true;
    }

    /**
     * 设置状态栏边衬距离使标题向下移动
     */
    public void applyStatusBarPadding(View view) {
        if (view == null) return;
        int paddingStart = view.getPaddingStart();
        // Adds the status bar height to the existing top padding, e.g. 8 px plus a 24 px status
        // bar gives 32 px; onCreateView applies it once per freshly inflated view.
        int paddingTop = view.getPaddingTop() + ScreenUtils2.getStatusBarHeight(getActivity());
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();
        view.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    /**
     * View 销毁时移除登录状态监听
     */
    @Override
    public void onDestroyView() {
        // Removes the login observer registered by observeAvailability while the view lifecycle
        // owner is still available.
        AuthManager.getInstance().removeObservers(getViewLifecycleOwner());
        super.onDestroyView();
    }

    /**
     * Fragment 暂停时更新隐藏状态
     */
    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    /**
     * Fragment 恢复时更新隐藏状态
     */
    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    /**
     * Pager visibility hints and hide/show transitions feed the same visible flag as resume and
     * pause.
     */
    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        updateVisible(isVisible);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    // ==================== 扩展方法 ====================

    public String getClassName() {
        return getClass().getName();
    }

    public void log(String log) {
        getClass().getSimpleName();
        String.valueOf(log);
    }


    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    public Context getApplicationContext() {
        // Prefers the activity's application context; without an activity it returns getContext(),
        // which may be null.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    @Override
    public TextView setTextView(int viewId, CharSequence text) {
        return TextViewHelper.setTextView(this, viewId, text);
    }

    @Override
    public TextView setTextString(int viewId, String text) {
        return TextViewHelper.setTextString(this, viewId, text);
    }

    @Override
    public TextView setTextViewByRes(int viewId, int resId) {
        return TextViewHelper.setTextViewByRes(this, viewId, resId);
    }

    @Override
    public TextView setTextViewFormatted(int viewId, String resFormat, Object... args) {
        return TextViewHelper.setTextViewFormatted(this, viewId, resFormat, args);
    }

    @Override
    public String resolveString(String text) {
        return StringResolver.resolveString(this, text);
    }

    @Override
    public String resolveStringRes(int resId) {
        return StringResolver.resolveStringRes(this, resId);
    }

    @Override
    public String formatString(String resFormat, Object... args) {
        return StringResolver.formatString(this, resFormat, args);
    }

    public <T extends View> T findViewById(@IdRes int viewId) {
        // Returns null before the view is created or after onDestroy; the generic return type is
        // cast at the caller.
        return rootView != null ? rootView.findViewById(viewId) : null;
    }

    @Override
    public <T extends View> T lookupView(int viewId) {
        return findViewById(viewId);
    }

    public void removeChildView(View view) {
        // The cast requires the root layout to be a ViewGroup.
        if (rootView != null && view != null) {
            ((ViewGroup) rootView).removeView(view);
        }
    }

    @ColorInt
    public int getColorCompat(@ColorRes int resId) {
        // Passes the activity theme so themed color resources resolve; with no activity the theme
        // is null.
        return getResources().getColor(resId, getActivity() == null ? null : getActivity().getTheme());
    }

    public void startRefreshing() {
        // Precondition: initSwipeRefresh has found a SwipeRefreshLayout, since swipeRefresh is
        // used directly here.
        swipeRefresh.measure(0, 0);
        swipeRefresh.setRefreshing(true);
    }

    public void stopRefreshing() {
        if (swipeRefresh != null) {
            // Re-enables the layout that initSwipeRefresh leaves disabled, so the pull gesture
            // becomes available once a refresh has been stopped.
            swipeRefresh.setEnabled(true);
            swipeRefresh.setRefreshing(false);
        }
    }

    public void initSwipeRefresh() {
        swipeRefresh = (SwipeRefreshLayout) findViewById(AppResources.id.swipeLayout);
        if (swipeRefresh != null) {
            // Starts disabled so the user cannot pull to refresh until stopRefreshing enables it.
            swipeRefresh.setEnabled(false);
            swipeRefresh.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light
            );
        }
    }

    /**
     * 添加异步任务，任务串行执行
     */
    public void enqueueTask(Runnable task) {
        // Example: enqueueing A then B adds both; only A's call finds the state idle and posts
        // runNextTask for 300 ms later, while B waits until A is finished.
        pendingTasks.add(task);
        scheduleNext();
    }

    public void cancelAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /**
     * 执行下一个任务
     */
    private void runNextTask() {
        // If the fragment is hidden or login is still needed, canRunTask resets the state and the
        // head stays queued until a visibility change or login calls scheduleNext again.
        if (canRunTask()) {
            try {
                // The head task runs but is not removed; it stays at index 0 until
                // scheduleTaskCleanup triggers finishCurrentTask, so each task must lead to that
                // call for the queue to advance.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                // A task that throws is logged and removed from the head, so the queue moves on
                // to the next task.
                Log.e(getClassName(), "Queued task failed", e);
                pendingTasks.remove(0);
                taskState = 0;
                scheduleNext();
            }
        }
    }

    private void finishCurrentTask() {
        // Acts only while a run is marked in progress, so a cleanup arriving with the state idle
        // removes nothing.
        if (taskState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception ex) { }
            }
            taskState = 0;
            scheduleNext();
        }
    }

    /**
     * Ends the current task 100 ms later on the Handler's thread; call it from, or after, the
     * running task to move on to the next one.
     */
    public void scheduleTaskCleanup() {
        // 延迟一段时间后在主线程上执行
        handler.postDelayed(() -> { finishCurrentTask(); }, 100);
    }

    /**
     * 调度下一个任务执行（带延迟）
     */
    public void scheduleNext() {
        // An empty queue also resets the state, so a later enqueue starts a fresh run.
        if (pendingTasks.isEmpty()) {
            taskState = 0;
            return;
        }

        // When a run is already posted or under way, a newly added task simply waits its turn.
        if (taskState == 0) {
            taskState = 1;
            // 延迟300毫秒开始执行下一个任务
            handler.postDelayed(() -> { runNextTask(); }, 300);
        }
    }

    private boolean canRunTask() {
        // Both conditions are checked at run time, not at enqueue time, so a task queued while
        // hidden runs after the fragment is shown again.
        if (visible && pendingTasks.size() > 0) {
            if (!requiresLogin() || AuthManager.getInstance().isLoggedIn()) {
                return true;
            }
        }
        taskState = 0;
        return false;
    }

    // ==================== 登录相关方法 ====================

    /**
     * 子类可重写，指定需要登录成功才执行的任务
     * 返回 true 表示任务需要登录成功才执行
     * 默认返回 false，不需要登录也能执行
     * @return 是否需要登录
     */
    public boolean requiresLogin() {
        return false;
    }

    /**
     * 接收登录成功事件，处理等待登录的任务
     */
    public void observeAvailability() {
        if (requiresLogin()) {
            // Only fragments that require login observe the auth state, tied to the view lifecycle
            // so observation stops with the view.
            AuthManager.getInstance().observe(getViewLifecycleOwner(), this::onAvailabilityChanged);
        }
    }

    private void onAvailabilityChanged(Boolean isLogged) {
        // Null and false are ignored; the first true removes the observer and restarts the queue
        // that canRunTask had paused.
        if (isLogged != null && isLogged) {
            // 登录成功，取消登录状态监听
            AuthManager.getInstance().removeObservers(getViewLifecycleOwner());
            scheduleNext();
        }
    }

    /**
     * 设置Toolbar菜单的监听器
     *
     * @param listener 菜单点击监听器
     * @param menuRes 菜单资源ID
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        ToolbarView toolbar = (ToolbarView) findViewById(AppResources.id.view_toolbar);
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuRes);
        }
    }

    /**
     * 初始化Toolbar标题和返回图标
     */
    public ToolbarView setupToolbar(@NonNull String title, boolean hasBack, @DrawableRes int backIcon) {
        // Returns null when the layout has no view_toolbar; the title and back icon are set only
        // when it exists.
        ToolbarView toolbar = (ToolbarView) findViewById(AppResources.id.view_toolbar);
        if (toolbar != null) {
            TextView titleView = toolbar.getTitleTv();
            if (titleView != null) {
                titleView.setText(title);
            }
            if (hasBack) {
                // The back icon forwards to the activity's onBackPressed().
                toolbar.setBackIcon(backIcon, v -> onNavigateBack(v));
            }
        }
        return toolbar;
    }

    private void onNavigateBack(View v) {
        getActivity().onBackPressed();
    }

    /**
     * Fragment可见性变化回调，子类可重写
     * @param visible true=可见，false=不可见
     */
    public void onFragmentVisible(boolean visible){
        // Overrides should call super so the queue resumes when the fragment becomes visible.
        this.visible = visible;
        if (this.visible) {
            scheduleNext();
        }
    }

////////////////////////////////////////////////////////////////////

    public static boolean trace(String first, String second, double value) {
        return false;
    }
}
