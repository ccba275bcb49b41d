/*
 * Binds the shared drama home screen to the DRAMA_KS source. newInstance stores the trimmed ids in
 * the arguments Bundle, which the base class reads to choose between the compilation query and the
 * paged feed.
 */
package elsavia.wipk0.xaxr3.jfhpgfvpts5.grqdv6.drama.home;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.client.player.model.SourceTypes;

/**
 * 短剧首页
 */
public class KsDramaHomeFragment extends DramaHomeFragment2 {

    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_KS;
    }

    /**
     * @param dramaIds 短剧Id
     * @return 短剧首页
     */
    public static KsDramaHomeFragment newInstance(String dramaIds) {
        Bundle bundle = new Bundle();
        // Null, empty, or the text "null" in any letter case leaves the key unset, so feed mode is
        // used.
        if (!TextUtils.isEmpty(dramaIds) && !"null".equalsIgnoreCase(dramaIds)) {
            bundle.putString("dramaIds", dramaIds.trim());
        }
        KsDramaHomeFragment fragment = new KsDramaHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
