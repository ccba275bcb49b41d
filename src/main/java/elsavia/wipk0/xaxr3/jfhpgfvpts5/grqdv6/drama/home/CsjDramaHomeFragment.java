/*
 * Binds the shared drama home screen to the DRAMA_CSJ source. newInstance stores the trimmed ids
 * in the arguments Bundle, which the base class reads to pick the compilation query over the paged
 * feed.
 */
package elsavia.wipk0.xaxr3.jfhpgfvpts5.grqdv6.drama.home;

import android.os.Bundle;
import android.text.TextUtils;

import app.drama.client.player.model.SourceTypes;

public class CsjDramaHomeFragment extends DramaHomeFragment2 {

    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }

    /**
     * @param dramaIds 短剧Id
     * @return 短剧首页
     */
    public static CsjDramaHomeFragment newInstance(String dramaIds) {
        Bundle bundle = new Bundle();
        // Null or empty ids leave the key unset, so the base class falls back to feed mode.
        if (!TextUtils.isEmpty(dramaIds)) {
            bundle.putString("dramaIds", dramaIds.trim());
        }
        CsjDramaHomeFragment fragment = new CsjDramaHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
