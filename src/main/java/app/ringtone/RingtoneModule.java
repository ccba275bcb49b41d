package app.ringtone;

import androidx.fragment.app.Fragment;

import app.ringtone.result.RingtoneListFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Tab module of the H5 ringtone store (the "RINGTONE" tab that the ringtone library registers).
 */
public class RingtoneModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return RingtoneListFragment.newInstance();
    }
}
