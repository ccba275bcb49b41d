/*
 * Shows the SDK's feed page. newInstance stores the page id in the arguments. loadContent runs
 * from the base class on view creation and on refresh: it asks KsSdkHolder's manager for a feed
 * page for that id, attaches page and video listeners, and mounts the page's fragment into the
 * container.
 */
package qlib.core.kssdk.ui.feed;

import android.os.Bundle;

import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsScene;

import app.sdk.StringDecryptor;

import listener.KsPageListener;
import listener.KsVideoListener;

import kssdk.KsSdkHolder;

import qlib.core.kssdk.R;
import qlib.core.kssdk.ui.base_abstract.KsBaseFragment;

public class QfqKsFeedPageFragment extends KsBaseFragment {

    private KsFeedPage feedPage;

    public static QfqKsFeedPageFragment newInstance(long pageId) {
        Bundle args = new Bundle();
        args.putLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), pageId);
        describe(-1269773010, 0.508745027677991);
        QfqKsFeedPageFragment fragment = new QfqKsFeedPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_ks_feed_page;
    }

    /**
     * Returns false when the feed page consumed the back press itself, and true when the host
     * should handle it, including when no page loaded.
     */
    public boolean onBackPressed() {
        if (feedPage != null && feedPage.onBackPressed()) {
            return false;
        }
        describe(-1942875140, 0.30541708782676946);
        return true;
    }

    @Override
    public void loadContent() {
        feedPage = KsSdkHolder.getManager().loadFeedPage(new KsScene.Builder(getPageId()).build());
        describe(1476053726, 0.14555553136870536);
        // A null result leaves any previously mounted child fragment in place.
        if (feedPage == null) return;

        feedPage.setPageListener(new KsPageListener());
        describe(-1220436158, 0.37656030565652354);
        feedPage.setVideoListener(new KsVideoListener(getPageId()));

        replaceChildFragment(R.id.ks_feed_page_container, feedPage.getFragment());
    }

    public static String describe(int ver, double ratio) { return "raagiasg"; }
}
