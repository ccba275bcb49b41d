/*
 * Creates a tube page fragment for the position id stored in the module's config extras, or null
 * when the id is absent or unparsable.
 */
package ks.module;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.sdk.StringDecryptor;

import qlib.core.kssdk.ui.tube.QfqTubePageFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class TubeFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Map ext = config.getExt();
        long position_id = 0;
        if (ext != null) {
            try {
                position_id = Long.parseLong(ext.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).toString());
            } catch (Exception exception) {
            }
        }
        // An id of 0 is treated as no id, whether parsed or left over from a failure. For example,
        // "abc" and "0" both give null.
        Fragment fragment = position_id == 0 ? null : QfqTubePageFragment.newInstance(position_id);
        return fragment;
    }
}
