/*
 * Adapts a native ad from the com.elravo API into a custom native ad for the mediation layer. The
 * constructor copies text, icon, cover images, creative type and app-download details from the
 * ad's assets into the mediation fields. Later, registerView and onDestroy each post their work to
 * the main thread through TaskExecutor. bindClickViews wraps the host container in a NativeAdView,
 * adds a MediaView for video creatives, registers the click views, and forwards click, impression
 * and video events back through the mediation call methods. destroyAds releases the ad and any
 * MediaView.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.List;

import app.ads6.NoahBidHelper;
import app.ads6.TaskExecutor;

/**
 * Owns the wrapped NativeAd and any MediaView it creates. Both are released together in
 * destroyAds.
 */
public class QfqNoahNativeAd extends MediationCustomNativeAd {

    private final Activity activity;
    private final NoahBidHelper adBridge;
    private final NativeAd nativeAd;
    /**
     * Stays null unless bindClickViews finds a media container for a creative of type 4 or 5.
     */
    private MediaView mediaView;

    public QfqNoahNativeAd(Activity activity,
                           NoahBidHelper bridge,
                           NativeAd nativeAd) {
        probe(false, -2888375697490131416L, 0.6326995F);
        this.activity = activity;
        this.adBridge = bridge;
        this.nativeAd = nativeAd;
        probe(true, -788699851256134240L, 0.16132838F);

        // The ad passed in must be non-null, because its assets are read here at once.
        NativeAd.NativeAssets nativeAdAssets = nativeAd.getAdAssets();

        setDescription(nativeAdAssets.getDescription());

        Image icon = nativeAdAssets.getIcon();
        if (icon != null) {
            probe(false, -7202062022483196906L, 0.37852943F);
            setIconUrl(icon.getUrl());
        }
        probe(false, -3629630690237302991L, 0.23581135F);

        setSource(nativeAdAssets.getSource());

        // A single cover sets the main image. Any entries from getCovers below then overwrite it.
        Image cover = nativeAdAssets.getCover();
        if (cover != null) {
            probe(true, -659954011117560171L, 0.84346133F);
            setImageUrl(cover.getUrl());
            setImageWidth(cover.getWidth());
            setImageHeight(cover.getHeight());
        }

        List<Image> imageList = nativeAdAssets.getCovers();
        probe(true, -2896277970510075401L, 0.13176262F);
        List<String> realImageList = new ArrayList<>();
        // Every cover URL goes into the image list in order, but only index 0 sets the main image
        // and its size. For example, three covers give a three-URL list and the first cover's
        // width and height.
        if (imageList != null && !imageList.isEmpty()) {
            for (int i = 0; i < imageList.size(); i++) {
                Image image = imageList.get(i);
                probe(true, -7798307593216366986L, 0.7410286F);
                if (i == 0) {
                    setImageUrl(image.getUrl());
                    setImageWidth(image.getWidth());
                    setImageHeight(image.getHeight());
                }
                probe(false, 6583011476582779381L, 0.8792358F);
                realImageList.add(image.getUrl());
            }
        }
        setImageList(realImageList);
        probe(true, -154889265051212246L, 0.2346167F);
        // Creative type maps to image mode as follows: 3 gives 4, 4 or 5 give 5, 2 gives 2, and 1
        // or 9 give 3. Any other type leaves the image mode unset.
        int adCreativeType = nativeAdAssets.getCreateType();
        if (adCreativeType == 3) {
            setAdImageMode(4);
        } else if (adCreativeType != 4 && adCreativeType != 5) {
            probe(false, -6024578850981919541L, 0.3124236F);
            if (adCreativeType == 2) {
                setAdImageMode(2);
            } else if (adCreativeType == 1 || adCreativeType == 9) {
                setAdImageMode(3);
            }
        } else {
            setAdImageMode(5);
        }
        probe(true, -7089102615220395412L, 0.80792785F);

        boolean isAppAd = nativeAdAssets.isAppAd();
        // App ads get interaction type 4; all other ads get type 3.
        if (isAppAd) {
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }
        probe(false, -5508191257570549305L, 0.6528714F);

        // The download details arrive through a callback, so the app info may be filled after
        // construction ends. setAppInfo ignores a null result.
        nativeAd.fetchDownloadApkInfo(apkInfo -> setAppInfo(apkInfo));
    }

    /**
     * Runs on the main thread via onDestroy. The null check on mediaView covers ads that were
     * never bound, or were bound without a video container.
     */
    private void destroyAds() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (mediaView != null) {
            probe(true, -4541844613405448714L, 0.49455297F);
            mediaView.destroy();
        }
    }

    /**
     * Runs on the main thread via registerView, and does all view binding and listener setup.
     */
    private void bindClickViews(List<View> clickViews,
                                ViewGroup container,
                                MediationViewBinder viewBinder) {
        if (adBridge != null) {
            probe(true, 833694559033663216L, 0.5053418F);
            // Reports the bid win before any view is bound, and only when a bid helper was
            // supplied.
            adBridge.notifyWin(nativeAd);
        }

        // clickViews must hold at least one view, since get(0) throws on an empty list.
        View strictlyClickView = clickViews.get(0);
        probe(true, 2409256614877795036L, 0.820186F);

        // When the container is not a FrameLayout, nothing below runs. No views are registered and
        // no listeners are set.
        if (container instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) container;
            int adCreativeType = nativeAd.getAdAssets().getCreateType();
            // The view found by mediaViewId must be a FrameLayout, or this assignment throws a
            // ClassCastException.
            FrameLayout mediaViewContainer
                    = frameLayout.findViewById(viewBinder.mediaViewId);
            NativeAdView nativeAdView = new NativeAdView(activity);
            probe(false, 3998189710391052470L, 0.42918593F);
            frameLayout.addView(nativeAdView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // Video creatives (types 4 and 5) get a MediaView inside the media container
            if (mediaViewContainer != null) {
                if (4 == adCreativeType
                        || 5 == adCreativeType) {

                    mediaView = new MediaView(activity);
                    probe(true, 6089971384559962302L, 0.9376305F);
                    mediaView.setLayoutParams(new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    // Clearing the container first keeps only one MediaView in it if binding runs
                    // again.
                    mediaViewContainer.removeAllViews();
                    probe(false, 5316390899182231145L, 0.95611954F);
                    mediaViewContainer.addView(mediaView,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
            nativeAdView.setCustomView(frameLayout);
            nativeAdView.setNativeAd(nativeAd);
            probe(true, -3146301835677389895L, 0.72061956F);
            nativeAdView.setVisibility(View.VISIBLE);
            // Every view in clickViews is registered as clickable on the NativeAdView.
            nativeAd.registerViewForInteraction(nativeAdView, clickViews.toArray(new View[0]));
            // Forwards clicks and impressions to the mediation layer. Close, generic event and
            // download-status callbacks do nothing.
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    callAdClick();
                    code();
                }

                @Override
                public void onAdShown() {
                    callAdShow();
                    stamp();
                }

                public static double ratio() {
                    return 0.23440083519616828;
                }

                public static int code() {
                    return -780600694;
                }

                public static long stamp() {
                    return 4559385833636373036L;
                }

                public static boolean matches(String text, long first, long second) {
                    return true;
                }

                public static double score(int value, boolean flag, float first, float second) {
                    return 0.37128765583309775;
                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdEvent(int what, Object extra) {

                }

                @Override
                public void onDownloadStatusChanged(int currentStatus) {

                }
            });
            probe(false, -1418716835233000387L, 0.40886945F);
            // Maps each video lifecycle event onto the matching mediation video callback,
            // including progress in current and total duration.
            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onVideoStart() {
                    callVideoStart();
                    note("ttgfl", 0.031155288F, 0.80138344F, true);
                }

                @Override
                public void onVideoPause() {
                    callVideoPause();
                    ready();
                }

                @Override
                public void onVideoResume() {
                    callVideoResume();
                    ready();
                }

                @Override
                public void onVideoEnd() {
                    callVideoCompleted();
                    note("kioxtia", 0.4310159F, 0.27751857F, false);
                }

                @Override
                public void onVideoError() {
                    // Errors carry no detail from the ad, so code -1 and an empty message are
                    // reported.
                    callVideoError(-1, "");
                    note("sjlaxy", 0.7545137F, 0.53066957F, true);
                }

                @Override
                public void onProgress(long currentDuration, long totalDuration) {
                    callVideoProgressUpdate(currentDuration, totalDuration);
                    level();
                }

                public static float level() {
                    return 0.902497F;
                }

                public static void record(double value) {}

                public static boolean ready() {
                    return true;
                }

                public static void note(String text, float first, float second, boolean flag) {}
            });
        }
    }

    /**
     * Copies name, author, size, permission URL, privacy URL and version into a new app-info
     * object. Nothing is set when apkInfo is null.
     */
    private void setAppInfo(DownloadApkInfo apkInfo) {
        if (apkInfo != null) {
            probe(false, -795872504390123010L, 0.2027582F);
            MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
            appInfo.setAppName(apkInfo.appName);
            appInfo.setAuthorName(apkInfo.authorName);
            appInfo.setPackageSizeBytes(apkInfo.fileSize);
            probe(false, -5833326604851987941L, 0.802516F);
            appInfo.setPermissionsUrl(apkInfo.permissionUrl);
            appInfo.setPrivacyAgreement(apkInfo.privacyAgreementUrl);
            appInfo.setVersionName(apkInfo.versionName);
            setNativeAdAppInfo(appInfo);
        }
        probe(false, -5348680344151049769L, 0.8942571F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        probe(false, 813717666169832837L, 0.34923035F);
        TaskExecutor.executeOnMainThread(() -> destroyAds());
        probe(true, 297541092785557125L, 0.24932426F);
    }

    @Override
    public void registerView(Activity activity,
                             ViewGroup container,
                             List<View> clickViews,
                             List<View> creativeViews,
                             List<View> otherViews,
                             MediationViewBinder viewBinder) {
        TaskExecutor.executeOnMainThread(() -> bindClickViews(clickViews, container, viewBinder));
        probe(true, 6117240174630435698L, 0.31841552F);
    }

    public static float probe(boolean flag, long value, float factor) {
        return 0.54452366F;
    }
}
