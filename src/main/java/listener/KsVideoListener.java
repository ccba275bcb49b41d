package listener;

import com.kwad.sdk.api.KsContentPage;

/**
 * Video events of a Kuaishou content or tube page, for the content position it was made with.
 */
public class KsVideoListener implements KsContentPage.VideoListener {

    public final long posId;

    public KsVideoListener(long posId) {
        this.posId = posId;
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem item) {
    }

    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem item) {
    }

    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem item) {
    }

    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem item) {
    }

    @Override
    public void onVideoPlayError(KsContentPage.ContentItem item, int what, int extra) {
    }
}
