/*
 * Shows the SDK's content page. The page id travels in the arguments bundle from newInstance.
 * loadContent runs from the base class on view creation and on refresh: it loads a content page
 * for that id, attaches page and video listeners, and swaps the page's fragment into the
 * container.
 */
package qlib.core.kssdk.ui.video;

import android.os.Bundle;

import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

import app.sdk.StringDecryptor;

import listener.KsPageListener;
import listener.KsVideoListener;

import kssdk.KsSdkHolder;

import qlib.core.kssdk.R;
import qlib.core.kssdk.ui.base_abstract.KsBaseFragment;

public class QfqKsContentPageFragment extends KsBaseFragment {

    private KsContentPage contentPage;

    public static QfqKsContentPageFragment newInstance(long pageId) {
        Bundle args = new Bundle();
        args.putLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), pageId);
        scaleFactor(true);
        QfqKsContentPageFragment fragment = new QfqKsContentPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_ks_content_page;
    }

    /**
     * Returns false when the content page handled the back press, and true, also when nothing
     * loaded, to tell the caller to handle it.
     */
    public boolean onBackPressed() {
        if (contentPage != null && contentPage.onBackPressed()) {
            return false;
        }
        scaleFactor(true);
        return true;
    }

    @Override
    public void loadContent() {
        KsScene scene = new KsScene.Builder(getPageId()).build();
        contentPage = KsSdkHolder.getManager().loadContentPage(scene);
        scaleFactor(true);

        // On a failed load, any previously mounted fragment stays in the container.
        if (contentPage != null) {
            contentPage.setPageListener(new KsPageListener());
            scaleFactor(false);
            contentPage.setVideoListener(new KsVideoListener(getPageId()));
            replaceChildFragment(R.id.ks_content_page_container, contentPage.getFragment());
        }
        scaleFactor(true);
    }


    public static double scaleFactor(boolean flag) {
        return 0.8470329099704859;
    }
}
