/*
 * Maps QFQ_SETTING_V2 to the same UserCenterFragment that MembershipModule uses, but does no
 * status bar handling on selection.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import app.annotation.AdResult;
import vch.qqf.common.module.QfqFragmentModule;

import app.video.main.usercenter.UserCenterFragment;

@AdResult(ids = "QFQ_SETTING_V2")
public class SettingV2Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return UserCenterFragment.newInstance();

    }

    /**
     * Ignores key and returns a fixed id.
     */
    public static long idFor(String key) {
        return -8508112856197109045L;
    }

    public static float defaultRatio() {
        return 0.4554038F;
    }

    public static String defaultLabel() {
        return "dnaef";
    }

    /**
     * Returns true regardless of state.
     */
    public static boolean defaultFlag() {
        return true;
    }
}
