package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Baidu Mobads SDK's self-render ad (ad service): plain material; registering the
 * views fires the exposure once the container is on screen, and a registered view's click fires the click.
 */
public class NativeResponse extends BaiduAd {

    public enum MaterialType {
        NORMAL, VIDEO, HTML
    }

    NativeResponse() {
    }

    public String getTitle() {
        return "";
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getMultiPicUrls() {
        return Collections.emptyList();
    }

    public int getMainPicWidth() {
        return 0;
    }

    public int getMainPicHeight() {
        return 0;
    }

    public String getBrandName() {
        return "";
    }

    public String getPublisher() {
        return "";
    }

    public long getAppSize() {
        return 0;
    }

    public String getAppVersion() {
        return "";
    }

    public String getAppPermissionLink() {
        return null;
    }

    public String getAppPrivacyLink() {
        return null;
    }

    public MaterialType getMaterialType() {
        return MaterialType.NORMAL;
    }

    /** Action types: 1 landing page, 2 download, 3 deep link. */
    public int getAdActionType() {
        return 1;
    }

    public String getActButtonString() {
        return "";
    }

    /** Download progress 0..100, then 101..104 for the states after it; -1 before a download. */
    public int getDownloadStatus() {
        return -1;
    }

    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (List<View> views : java.util.Arrays.asList(clickViews, creativeViews)) {
            if (views != null) {
                for (View view : views) {
                    view.setOnClickListener(v -> listener.onAdClick());
                }
            }
        }
        onShown(container, listener::onADExposed);
    }

    public interface AdInteractionListener {
        void onAdClick();

        void onAdUnionClick();

        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();
    }
}
