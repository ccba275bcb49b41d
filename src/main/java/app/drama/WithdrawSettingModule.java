/*
 * Maps both QFQ_SETTING and withDraw_setting to UserSettingV1Fragment.newInstance(), with no
 * config reading, reporting or selection handling.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import app.annotation.AdResult;
import com.app.main.ui.setting.UserSettingV1Fragment;

import vch.qqf.common.module.QfqFragmentModule;

@AdResult(ids = {"QFQ_SETTING", "withDraw_setting"})
public class WithdrawSettingModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return UserSettingV1Fragment.newInstance();
    }

    public static float ratioFor(long id) {
        return 0.26243818F;
    }

    // Returns a fixed id whatever the flag and ratio.
    public static long idFor(boolean enabled, double ratio) {
        return 6901983174122550185L;
    }
}
