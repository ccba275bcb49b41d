/*
 * Shows a permission tip as its own activity, launched through the static show() with the
 * builder's layout, title, message, cache key and cancelable flag passed as Intent extras. A
 * static weak reference marks the open tip: show() declines to launch while it is set,
 * initWithBundle finishes any second instance, and dismiss() or onDestroy clears it. A non-empty
 * cache key is stored as true in the default MMKV when the tip is displayed, and show() skips any
 * key already stored as true.
 */
package app.tip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import com.example.core.AppResources;
import app.client.core.ui.base.BaseActivity2;
import permission.PermissionTipView;

/**
 * 权限提示对话框Activity
 * 提供自定义显示的权限提示弹窗，支持记住不再提示功能
 */
public class TipActivity extends BaseActivity2 {
    /** Activity弱引用，避免内存泄漏 */
    private static WeakReference<Activity> activityRef3;

    /**
     * 获取主题颜色
     * @return 主题颜色值
     */
    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * 展示权限提示对话框
     * 如果该提示之前已被标记为不再提示，则不会显示
     * 
     * @param builder 权限提示配置构建器
     */
    public static void show(PermissionTipView.Builder builder) {
        // Returns silently when there is no builder, no activity to start from, or a tip is still
        // referenced as open.
        if (builder == null) {
            return;
        }
        Activity context = builder.getActivity();
        if (context == null) {
            return;
        }
        if (activityRef3 != null) {
            return;
        }
        
        // 检查是否之前已标记为不再提示
        String cacheKey = builder.getKey();
        if (!TextUtils.isEmpty(cacheKey)) {
            // decodeBool returns false for an absent key, so only keys recorded by an earlier
            // display block the tip.
            if (MMKV.defaultMMKV().decodeBool(cacheKey)) {
                 return;
            }
        }
        
        context.startActivity(new Intent(context, TipActivity.class)
                .putExtra("layoutId", builder.getLayoutRes())
                .putExtra("title", builder.getTitle())
                .putExtra("message", builder.getMessage())
                .putExtra("cacheKey", cacheKey)
                .putExtra("clickCancelable", builder.isCancelable()));
    }

    /**
     * 内容区域点击处理
     * @param v 点击的视图
     */
    private void onCloseClicked(View v) {
        finish();
    }

    /**
     * 隐藏权限提示对话框
     */
    public static void dismiss() {
        if (activityRef3 != null) {
            Activity activity = activityRef3.get();
            // Finishes the activity only if it is still alive; the reference is cleared in either
            // case so show() can launch again.
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                activity.finish();
            }
            activityRef3 = null;
        }
    }

    @Override
    public void onDestroy() {
        // Clears the reference only when it points at this instance, so a duplicate that finishes
        // itself does not erase the record of the open tip.
        if (activityRef3 != null && activityRef3.get() == this) {
            activityRef3 = null;
        }
        super.onDestroy();
    }

    /**
     * 获取布局资源ID
     * 优先使用Intent中传递的布局ID，否则使用默认布局
     * @return 布局资源ID
     */
    @Override
    public int getLayoutResId() {
        int layoutId = 0;
        if (getIntent() != null) {
            layoutId = getIntent().getIntExtra("layoutId", 0);
        }
        // A layoutId extra of 0, or a missing one, selects the default permission tip layout.
        return layoutId != 0 ? layoutId : AppResources.layout.pub_activity_permission_tip;
    }

    /**
     * 初始化数据
     * 设置标题、消息内容，并配置点击关闭事件
     * 
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        // 防止重复打开
        if (activityRef3 != null) {
            // A second instance started while one is open closes itself at once.
            finish();
            return;
        }
        activityRef3 = new WeakReference<>(this);

        // Tapping anywhere in the content area closes the tip when it is cancelable.
        View rootView = findViewById(android.R.id.content);
        // The cancelable flag defaults to true, so when the extra is missing a tap also closes the
        // tip.
        if (rootView != null && getIntent().getBooleanExtra("clickCancelable", true)) {
            // 点击内容区域关闭
            rootView.setOnClickListener(this::onCloseClicked);
        }
        
        // 设置标题
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            // A non-empty title requires the layout to contain tv_title.
            TextView titleTv = findViewById(AppResources.id.tv_title);
            titleTv.setText(title);
        }

        // 设置消息内容
        String message = getIntent().getStringExtra("message");
        if (!TextUtils.isEmpty(message)) {
            TextView messageTv = findViewById(AppResources.id.tv_message);
            messageTv.setText(message);
        }

        // 记住不再提示功能
        String cacheKey = getIntent().getStringExtra("cacheKey");
        // The key is marked as soon as the tip is shown, so show() will not display it again for
        // that key.
        if (!TextUtils.isEmpty(cacheKey))
            MMKV.defaultMMKV().encode(cacheKey, true);
    }
}
