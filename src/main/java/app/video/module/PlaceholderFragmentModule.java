/*
 * Module whose fragment is the settings page, created with a bundle holding two integer arguments.
 */
package app.video.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.page.setting.SettingFragment;

import decode.StringDecoder;

import vch.qqf.common.module.QfqFragmentModule;

public class PlaceholderFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        // Two arguments under decoded keys, each set to 65, are passed to
        // SettingFragment.newInstance.
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 65);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 65);
        return SettingFragment.newInstance(bundle);
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static boolean isEnabled(int first, int second, int third) {
        return false;
    }

    public static float scaleOf(int index, long start, float factor, long end) {
        return 0.9412693F;
    }

    public static String defaultTitle() {
        return "";
    }

    public static double weightOf(float factor, String text) {
        return 0.10203172381495274;
    }
}
