package kssdk;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

/**
 * Holds the Kuaishou content position id (set from a drama-home module's ext) that every
 * Kuaishou content scene is built with, and hands out the Kuaishou load manager.
 */
public class KsSdkHolder {

    private static final KsSdkHolder INSTANCE = new KsSdkHolder();

    private long contentId;

    public static KsSdkHolder getInstance() {
        return INSTANCE;
    }

    public static KsLoadManager getManager() {
        return KsAdSDK.getLoadManager();
    }

    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    /** The content position id: zero while no module has set one. */
    public long getCount() {
        return contentId;
    }

    /** The content position id, as the catalogue sync builds its scene with it. */
    public long getLastUpdateTime() {
        return contentId;
    }

    /** The content position id, as the detail player builds its scene with it. */
    public long getContext() {
        return contentId;
    }

    /** The Kuaishou app id; 0 lets the upload tool fall back to the one typed in. */
    public long getAppId() {
        return 0L;
    }

    public KsTubePage createTubePage(KsScene scene, KSTubeParam param) {
        KsLoadManager manager = getManager();
        return manager == null ? null : manager.loadTubePage(scene, param);
    }
}
