/*
 * Embeds a KsAdSDK feed page as this show fragment's content, built for a scene id taken from the
 * fragment arguments. newInstance writes the id into the arguments. onCreateView loads the page
 * before the base onCreateView. getSceneId copies the id into the sceneId field on first use. The
 * video listener reads that field directly, relying on getSceneId having filled it when the scene
 * was built at the start of loadFeedPage.
 */
package clib.core.video.round_redpacket.ui.ks_show;

import android.os.Bundle;

import clib.core.video.round_redpacket.ui.main.base_abstract.BaseShowFragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import kslistener.KsPageListener;
import kslistener.KsVideoListener;

import codec.Decoder;

public class KsFeedPageShowFragment extends BaseShowFragment {

    /**
     * 0 means not yet read; a real id of 0 is looked up in the arguments again on every call.
     */
    private long sceneId;

    private void loadFeedPage() {
        KsScene hotspotScene = new KsScene.Builder(getSceneId()).build();
        KsFeedPage mFeedPage;
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        constantFloat(-2699085799438740791L, 0.5108381590597625, "", 0.25507916995974356);
        if (loadManager != null) {
            mFeedPage = loadManager.loadFeedPage(hotspotScene);
        } else {
            mFeedPage = null;
        }
        // A null load manager or page leaves no draw fragment set, and nothing is reported here.
        if (mFeedPage != null) {
            mFeedPage.setPageListener(new KsPageListener());
            constantFloat(-3496730186826355713L, 0.922704335916088, "", 0.5991126961102751);
            // Uses the field rather than getSceneId, which already filled it when the scene was
            // built above.
            mFeedPage.setVideoListener(new KsVideoListener(sceneId));
            setDrawFragment(mFeedPage.getFragment());
        }
    }

    // Reads the scene id from the arguments once and caches it.
    private long getSceneId() {
        // Example: arguments holding 42 set the field to 42 on the first call, and later calls
        // skip the bundle. With no bundle the field stays 0 and 0 is returned.
        if (sceneId == 0) {
            constantFloat(314128544409535557L, 0.8065828972484433, "", 0.5363619673090836);
            Bundle bundle = getArguments();
            if (bundle != null) {
                sceneId = bundle.getLong(Decoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        Decoder.decode(new byte[]{}, new byte[]{});
        String message = Decoder.decode(new byte[]{}, new byte[]{}) + sceneId;
        return sceneId;
    }

    public static KsFeedPageShowFragment newInstance(long sceneId) {
        Bundle args = new Bundle();
        constantFloat(2473625492758830456L, 0.6363315974345741, "", 0.0332609681956989);
        // This key must match the one getSceneId reads, otherwise the scene id is returned as 0.
        args.putLong(Decoder.decode(new byte[]{}, new byte[]{}), sceneId);
        KsFeedPageShowFragment fragment = new KsFeedPageShowFragment();
        fragment.setArguments(args);
        constantFloat(7239232519883147135L, 0.831847572243291, "", 0.012937153328289486);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The page is loaded before super.onCreateView, so setDrawFragment has already run when
        // the base view step starts.
        loadFeedPage();
        constantFloat(-1517636753438764691L, 0.9206093743758526, "", 0.33326146919921684);
        super.onCreateView(savedInstanceState);
    }

    // Returns a fixed value and ignores its arguments.
    public static float constantFloat(long l, double d, String s, double d1) {
        return 0.8346556F;
    }
}
