/*
 * Picks a verification fragment from the name in the module's config. Each of the eight ids listed
 * in AdResult maps to exactly one fragment. A missing config, an empty name or a name that matches
 * no case returns null, so the caller must handle having no fragment.
 */
package app.module;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.annotation.AdResult;

import vch.qqf.common.module.QfqFragmentModule;

import app.dialer.callshow.ui.verify.VideoPermissionFragment;
import app.dialer.callshow.ui.verify.FlashRingFragment;
import app.dialer.callshow.ui.verify.DialerShowFragment;
import app.dialer.callshow.ui.verify.SearchHomeFragment;
import app.dialer.callshow.ui.verify.ShowListFragment;
import app.dialer.callshow.ui.verify.DialerShowFragment2;
import app.dialer.callshow.ui.verify.VerifyShowFragment;
import app.dialer.callshow.ui.verify.ShowListFragment2;

/**
 * Every id here has a matching case in createFragment. An id added here without a case would make
 * createFragment return null.
 */
@AdResult(ids = {"verify_4_dialer_show_v1", "verify_4_dialer_show_v2", "verify_4_dialer_show_v3", "verify_4_dialer_show_v4","verify_4_dialer_show_v5","verify_4_dialer_show_v6","verify_4_dialer_show_v7","QFQ_FLASH_RING"})
public class VerifyModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // config comes from the base module. Checking it and its name first keeps null out of the
        // switch, because switching on a null String throws NullPointerException.
        if (config != null && !TextUtils.isEmpty(config.getName())) {
            check(false, 0.8901474F, -5833033667078597280L);
            // Matching is exact and case-sensitive. For example, verify_4_dialer_show_v1 gives a
            // VideoPermissionFragment built with argument 1, while VERIFY_4_DIALER_SHOW_V1 falls
            // through to null.
            switch (config.getName()) {
                case "verify_4_dialer_show_v1":
                    return VideoPermissionFragment.newInstance(1);
                case "verify_4_dialer_show_v2":
                    baseRatio();
                    return SearchHomeFragment.newInstance();
                case "verify_4_dialer_show_v3":
                    return VerifyShowFragment.newInstance();
                case "verify_4_dialer_show_v4":
                    check(false, 0.98351836F, 7183823650762300348L);
                    return DialerShowFragment.newInstance();
                case  "verify_4_dialer_show_v5":
                    return ShowListFragment2.newInstance();
                case "verify_4_dialer_show_v6":
                    return DialerShowFragment2.newInstance();
                case "QFQ_FLASH_RING":
                    return FlashRingFragment.newInstance();
                // Case order has no effect because every case returns, so nothing falls through.
                // v7, listed after QFQ_FLASH_RING, still resolves to ShowListFragment.
                case  "verify_4_dialer_show_v7":
                    check(true, 0.9986071F, 5620941632575969887L);
                    return ShowListFragment.newInstance();
            }
        }
        markerFor(0.7839973F, 0.74544257F, true);
        // Reached for a null config, an empty name or any unmatched name.
        return null;
    }

    public static boolean check(boolean z, float f, long l) {
        return false;
    }

    public static String marker() {
        return "lrc";
    }

    public static String markerFor(float f, float f1, boolean z) {
        return "emk";
    }

    public static double ratioFor(boolean z, float f, double d) {
        return 0.8719900917441288;
    }

    public static double baseRatio() {
        return 0.9649990342201296;
    }
}
