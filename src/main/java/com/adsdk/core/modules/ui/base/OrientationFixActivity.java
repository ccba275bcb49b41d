/*
 * Activity base that avoids the Android 8.0 crash when a translucent or floating window asks for a
 * fixed orientation. On API 26 with such a theme only, onCreate clears the orientation before
 * super.onCreate and every later request is dropped.
 */
package com.adsdk.core.modules.ui.base;

import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.drama.lovebrush.R;

/**
 * 页面基类：Android 8.0 上透明或浮动窗口的页面不能固定方向，这里改为不指定方向以免崩溃
 */
public class OrientationFixActivity extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This runs before super.onCreate so the orientation is already unspecified when the
        // framework checks it.
        if (needsFix()) {
            try {
                super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            } catch (IllegalStateException ignored) {
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (needsFix()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /** 关闭页面时的淡出动画 */
    public void overrideExitAnimation() {
        overridePendingTransition(0, R.anim.qfq_alpha_out);
    }

    /**
     * Only VERSION_CODES.O (26) matches; 8.1 (27) and later are left alone.
     */
    private boolean needsFix() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating();
    }

    private boolean isTranslucentOrFloating() {
        // The flags are read from the activity's theme; either one being true starts the fix, and
        // the array is recycled in finally.
        TypedArray a = obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        try {
            return a.getBoolean(0, false) || a.getBoolean(1, false);
        } finally {
            a.recycle();
        }
    }
}
