/*
 * Builds the fragment for a content module from its config extras. A position id and a type string
 * are read from two keys, and the type then picks a feed page or a content page for that id.
 * Without a usable id, no fragment is returned.
 */
package ks.module;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.sdk.StringDecryptor;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;
import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class ContentFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Map ext = config.getExt();
        long position_id = 0;
        String types = null;
        if (ext != null) {
            try {
                position_id = Long.parseLong(ext.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).toString());
            } catch (Exception exception) {
            }

            Object oj = ext.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            types = oj != null ? oj.toString() : "";
        }

        // A null ext, a missing key or a non-numeric id leaves position_id at 0 and yields null.
        // Otherwise, a type equal to the decrypted constant selects feedPage, and anything else
        // selects contentPage, including the empty default.
        return position_id == 0 ? null : StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(types) ? feedPage(position_id) : contentPage(position_id);
    }

    /**
     * Protected, so subclasses can swap the fragment each branch creates.
     */
    protected Fragment feedPage(long positionId) {
        return QfqKsFeedPageFragment.newInstance(positionId);
    }

    protected Fragment contentPage(long positionId) {
        return QfqKsContentPageFragment.newInstance(positionId);
    }
}
