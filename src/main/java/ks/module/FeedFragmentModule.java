/*
 * Creates a feed page fragment for the position id in the module's config extras, or null when no
 * id can be read.
 */
package ks.module;

import androidx.fragment.app.Fragment;

import app.sdk.StringDecryptor;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class FeedFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        long position_id = 0;
        // A null config or ext throws inside the try and is caught. Like a missing key or a bad
        // number, it leaves the id at 0 and yields null.
        try {
            position_id = Long.parseLong(config.getExt().get(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).toString());
        } catch (Exception exception) {
        }
        Fragment fragment = position_id == 0 ? null : QfqKsFeedPageFragment.newInstance(position_id);
        return fragment;
    }
}
