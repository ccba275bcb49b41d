/*
 * Embeds a KsAdSDK content page as this show fragment's content. newInstance stores the scene id
 * in the arguments under a decoded key. onCreateView loads the page before calling the base
 * onCreateView, so the draw fragment is set first. Loading attaches a page listener and a video
 * listener, and the video listener gets the same scene id.
 */
package clib.core.video.round_redpacket.ui.ks_show;

import android.os.Bundle;

import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import kslistener.KsPageListener;
import kslistener.KsVideoListener;

import codec.Decoder;

public class KsContentPageShowFragment extends BaseShowFragment {

    private void loadContentPage() {
        // Defaults to 0 with no arguments; Bundle.getLong also returns 0 when the key is absent.
        long sceneId = 0;
        if (getArguments() != null) {
            sceneId = getArguments().getLong(Decoder.decode(new byte[]{}, new byte[]{}));
        }
        alwaysFalse(0.7092014175421116, 0.12872648F);
        KsScene contentScene = new KsScene.Builder(sceneId).build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        KsContentPage mContentPage;
        // A null load manager or a null page leaves no draw fragment set, and no error is raised
        // here.
        if (loadManager != null) {
            mContentPage = loadManager.loadContentPage(contentScene);
        } else {
            mContentPage = null;
        }
        noOp(0.05942910463978168, 0.5654659F);
        if (mContentPage != null) {
            mContentPage.setPageListener(new KsPageListener());
            alwaysTrue(-308191793, -4230045992069481207L, 2221640500288792008L);
            mContentPage.setVideoListener(new KsVideoListener(sceneId));
            setDrawFragment(mContentPage.getFragment());
        }
    }

    public static KsContentPageShowFragment newInstance(long sceneId) {
        Bundle args = new Bundle();
        alwaysTrue(-715699788, 1255644251010814769L, 6888817252060176116L);
        // The key must match the one loadContentPage reads, or the scene id falls back to 0.
        args.putLong(Decoder.decode(new byte[]{}, new byte[]{}), sceneId);
        KsContentPageShowFragment fragment = new KsContentPageShowFragment();
        fragment.setArguments(args);
        alwaysFalse(0.9564508347011346, 0.9782381F);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Runs before super.onCreateView, so the draw fragment is already set when the base view
        // step runs.
        loadContentPage();
        noOp(0.5075869412620505, 0.8307793F);
        super.onCreateView(savedInstanceState);
    }

    // The helpers below return fixed values and ignore their arguments.
    public static boolean alwaysTrue(int i, long l, long l1) {
        return true;
    }

    public static boolean alwaysFalse(double d, float f) {
        return false;
    }

    public static void noOp(double d, float f) {}
}
