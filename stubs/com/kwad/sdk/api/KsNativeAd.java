package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Kuaishou SDK's self-render native ad (ad service): plain material; registering the
 * views fires the show once the container is on screen, and a registered view's click fires the click.
 */
public class KsNativeAd extends KsAd {

    /** Material types: 1 video, 2 single image, 3 group image. */
    private final int materialType = 2;
    private VideoPlayListener videoPlayListener;

    KsNativeAd(long posId) {
        super(posId);
    }

    /**
     * Material getters here return empty strings, null or 0, and the image list is empty, unlike
     * the Kuaishou SDK, which fills them from the served ad.
     */
    public String getAdDescription() {
        return "";
    }

    public String getAdSource() {
        return "";
    }

    public String getAdSourceLogoUrl(int type) {
        return null;
    }

    public String getAppName() {
        return "";
    }

    public String getAppIconUrl() {
        return null;
    }

    public String getCorporationName() {
        return "";
    }

    public long getAppPackageSize() {
        return 0;
    }

    public String getPermissionInfoUrl() {
        return null;
    }

    public String getAppPrivacyUrl() {
        return null;
    }

    public String getAppVersion() {
        return "";
    }

    public float getAppScore() {
        return 0;
    }

    public List<KsImage> getImageList() {
        return Collections.emptyList();
    }

    public int getMaterialType() {
        return materialType;
    }

    /** Interaction types: 1 download, 2 landing page. */
    public int getInteractionType() {
        return 2;
    }

    /**
     * Only an empty frame is returned here and no video plays; once the frame is shown, only ready
     * and start are reported.
     */
    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        FrameLayout view = new FrameLayout(context);
        onShown(view, () -> {
            if (videoPlayListener != null) {
                videoPlayListener.onVideoPlayReady();
                videoPlayListener.onVideoPlayStart();
            }
        });
        return view;
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        this.videoPlayListener = listener;
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, Map<View, Integer> clickViews,
                                           AdInteractionListener listener) {
        for (View view : clickViews.keySet()) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        onShown(container, () -> listener.onAdShow(this));
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public interface VideoPlayListener {
        void onVideoPlayReady();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);
    }
}
