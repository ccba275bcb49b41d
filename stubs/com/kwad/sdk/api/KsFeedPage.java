package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

/** Stand-in for the Kuaishou feed page: a video feed with the content page's listeners. */
public class KsFeedPage {
    private final KsContentPage page;

    public KsFeedPage(KsScene scene) {
        page = new KsContentPage(scene);
    }

    public void setPageListener(KsContentPage.PageListener listener) {
        page.setPageListener(listener);
    }

    public void setVideoListener(KsContentPage.VideoListener listener) {
        page.setVideoListener(listener);
    }

    public Fragment getFragment() {
        return page.getFragment();
    }

    public boolean onBackPressed() {
        return page.onBackPressed();
    }
}
