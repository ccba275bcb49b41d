/*
 * Picks the simulated incoming call fragment for this module from the config name: the settings
 * screen, the ringtone screen or the second-version screen, one for each id in AdResult. Any other
 * name, an empty name or a missing config returns null.
 */
package app.module;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import app.annotation.AdResult;

import vch.qqf.common.module.QfqFragmentModule;

import com.aldevan.module.feature.callshow.virtualcall.fragment.VirtualCallingBellFragment;
import com.aldevan.module.feature.callshow.virtualcall.fragment.VirtualCallingV2Fragment;
import com.aldevan.module.feature.callshow.virtualcall.fragment.VirtualCallingSettingFragment;

/**
 * 模仿来电
 */
@AdResult(ids = {"VIRTUAL_CALLING","VIRTUAL_CALLING_BELL","VIRTUAL_CALLING_V2"})
public class VirtualCallingModule extends QfqFragmentModule {
    public VirtualCallingModule() {
    }

    @Override
    public Fragment createFragment() {
        // StringUtils.isEmpty treats null as empty, so this check and the config check together
        // keep a null name out of the switch, where it would throw NullPointerException.
        if (config != null&& !StringUtils.isEmpty(config.getName())) {
            scaleFor(0.37611735F);
            // Each case returns, so none falls into the next. For example, VIRTUAL_CALLING_BELL
            // yields only the ringtone fragment.
            switch (config.getName()) {
                case "VIRTUAL_CALLING":
                    return VirtualCallingSettingFragment.newInstance();
                case"VIRTUAL_CALLING_BELL":
                    scaleFor(0.68508697F);
                    return VirtualCallingBellFragment.newInstance();
                case"VIRTUAL_CALLING_V2":
                    return VirtualCallingV2Fragment.newInstance();
            }
        }
        accept(false, 2038674798);
        // Null tells the caller that no fragment matches this name.
        return null;
    }

    public static double scaleFor(float f) {
        return 0.49654323346991724;
    }

    public static long offsetFor(float f, long l, boolean z) {
        return -2205801440268971978L;
    }

    public static boolean accept(boolean z, int i) {
        return true;
    }
}
