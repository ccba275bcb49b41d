package listener;

import com.kwad.sdk.api.KsContentPage;

/**
 * Page events of a Kuaishou content or tube page; subclasses override the events they use.
 */
public class KsPageListener implements KsContentPage.PageListener {

    @Override
    public void onPageEnter(KsContentPage.ContentItem item) {
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem item) {
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem item) {
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem item) {
    }
}
