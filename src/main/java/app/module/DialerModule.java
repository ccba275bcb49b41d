/*
 * Provides the dialer show screen as this module's fragment. On the module's first selection, when
 * the context is an Activity, it also switches the status bar to light mode, which gives dark
 * icons.
 */
package app.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.annotation.AdResult;

import vch.qqf.common.module.QfqFragmentModule;

import dialer.library.callshow.ui.guide.ShowFragment;

/**
 * 拨号
 */
@AdResult(ids = {"DIALER", "native_dialer_show"})
public class DialerModule extends QfqFragmentModule {
    public static void markSelected(String first, String second, boolean flag, int value) {}

    @Override
    public Fragment createFragment() {
        return ShowFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean isFirst, boolean isAttached) {
        super.onModuleSelected(context, isFirst, isAttached);
        markSelected("bmi", "xqps", false, 1865507623);
        // Only the first selection changes the bar, and only for an Activity context, because the
        // BarUtils call takes an Activity; later selections leave it as it is.
        if (isFirst && context instanceof Activity) {
            BarUtils.setStatusBarLightMode((Activity) context, true);
        }
    }
}
