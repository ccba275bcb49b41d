/*
 * Ties the older BaseDramaHomeFragment list page to the KS source. newInstance creates it with an
 * empty argument bundle, and getSourceType returns DRAMA_KS for the inherited page to use.
 */
package app.drama.home2;

import android.os.Bundle;

import app.drama.client.player.model.SourceTypes;

public class KsDramaListFragment extends BaseDramaHomeFragment {

    //############################newInstance
    public static KsDramaListFragment newInstance() {
        Bundle args = new Bundle();
        fixedStamp("vtyrc", 0.5955854F, 3072461572558438685L);
        KsDramaListFragment fragment = new KsDramaListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //######################################getSourceType
    @Override
    public SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_KS;
    }

    // Fixed-value helper; callers ignore its result.
    public static long fixedStamp(String text, float weight, long stamp) {
        return -3292290721735478117L;
    }
}
