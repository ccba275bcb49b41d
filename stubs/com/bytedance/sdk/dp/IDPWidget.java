package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/** Stand-in for a content SDK widget: a fragment to embed, with drama/page switching. */
public interface IDPWidget {
    Fragment getFragment();

    void destroy();

    /** Switches the drama widget to an episode (1-based). */
    void setCurrentDramaIndex(int index);

    int getCurrentDramaIndex();

    boolean canBackPress();

    /** Moves a draw (video feed) widget to a page. */
    void setCurrentPage(int page);
}
