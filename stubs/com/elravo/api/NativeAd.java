package com.elravo.api;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.elravo.adn.huichuan.data.AdInfo;
import com.elravo.adn.huichuan.view.splash.HCApkDownloadTask;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;
import com.elravo.sdk.business.engine.AdEngine;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Noah ad SDK's native ad (ad service): a template view or registered views fire the
 * show once on screen and a click when tapped; the app details come from the SDK's download task.
 */
public class NativeAd extends NoahAd {

    private final AdListener listener;
    private final AdInfo adInfo = new AdInfo();
    private IAdInteractionListener interactionListener;

    private NativeAd(String slotId, AdListener listener) {
        super(slotId);
        this.listener = listener;
    }

    public static void getAd(Activity activity, String slotId, AdListener listener) {
        NativeAd ad = new NativeAd(slotId, listener);
        MAIN.post(() -> listener.onAdLoaded(ad));
    }

    public NativeAssets getAdAssets() {
        return new NativeAssets();
    }

    public void setInteractionListener(IAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setVideoLifeCallBack(IVideoLifeCallback callback) {
    }

    public void fetchDownloadApkInfo(ApkInfoCallback callback) {
        callback.onApkInfo(new HCApkDownloadTask(new AdEngine(), adInfo, null).getApkInfo());
    }

    /** The template view of the ad. */
    public View getView(Activity activity) {
        FrameLayout view = new FrameLayout(activity);
        registerViewForInteraction(view, view);
        return view;
    }

    public void registerViewForInteraction(View adView, View... clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                if (interactionListener != null) {
                    interactionListener.onAdClicked();
                }
                listener.onAdClicked(this);
            });
        }
        onShown(adView, () -> {
            if (destroyed) {
                return;
            }
            if (interactionListener != null) {
                interactionListener.onAdShown();
            }
            listener.onAdShown(this);
        });
    }

    /** The ad's material: creative types 1 text, 2 image, 3 images, 4 and 5 video. */
    public static class NativeAssets {
        public String getTitle() {
            return "";
        }

        public String getDescription() {
            return "";
        }

        public String getSource() {
            return "";
        }

        public Image getIcon() {
            return null;
        }

        public Image getCover() {
            return null;
        }

        public List<Image> getCovers() {
            return Collections.emptyList();
        }

        public int getCreateType() {
            return 2;
        }

        public boolean isAppAd() {
            return false;
        }
    }

    public interface ApkInfoCallback {
        void onApkInfo(DownloadApkInfo info);
    }

    public interface AdListener {
        void onAdLoaded(NativeAd ad);

        void onAdLoaded(List<NativeAd> ads);

        void onAdError(AdError error);

        void onAdShown(NativeAd ad);

        void onAdClicked(NativeAd ad);

        void onAdClosed(NativeAd ad);

        void onAdEvent(NativeAd ad, int event, Object data);

        void onDownloadStatusChanged(NativeAd ad, int status);
    }
}
