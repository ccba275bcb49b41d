/*
 * Maps one loaded Ks native ad onto the mediation native-ad fields and binds it to the host's
 * views. The constructor copies app info, text, rating and images, and translates the material and
 * interaction types into the mediation codes. registerView posts bindInteraction to the main
 * thread, which sends the bidding result, puts a video view into the media container for video
 * material, and registers the click views with the SDK. Show, click and video events are then
 * forwarded to the mediation callbacks. Views are bound only when the container is a FrameLayout.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ks.adapter.AsyncRunner;
import ks.adapter.KsBiddingHelper;

public class QfqKsNativeAd extends MediationCustomNativeAd {
    /**
     * The constructor's activity builds the video view, while click registration uses the activity
     * passed to registerView.
     */
    private final Activity activity;
    private final KsNativeAd nativeAd;
    private final KsBiddingHelper adWrapper;

    public QfqKsNativeAd(Activity activity,KsBiddingHelper adWrapper, KsNativeAd nativeAd) {
        this.activity = activity;
        this.adWrapper = adWrapper;
        this.nativeAd = nativeAd;

        MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
        appInfo.setAppName(nativeAd.getAppName());
        appInfo.setAuthorName(nativeAd.getCorporationName());
        appInfo.setPackageSizeBytes(nativeAd.getAppPackageSize());
        appInfo.setPermissionsUrl(nativeAd.getPermissionInfoUrl());
        appInfo.setPrivacyAgreement(nativeAd.getAppPrivacyUrl());
        appInfo.setVersionName(nativeAd.getAppVersion());
        setNativeAdAppInfo(appInfo);

        setDescription(nativeAd.getAdDescription());
        setIconUrl(nativeAd.getAppIconUrl());
        setStarRating(nativeAd.getAppScore());
        setSource(nativeAd.getAdSource());

        List<KsImage> imageList = nativeAd.getImageList();
        List<String> list = new ArrayList<>();
        // The first image supplies the main url and size, and every url including the first goes
        // into the list, so three images give a three-entry list; a null or empty image list
        // yields an empty list.
        if (imageList != null && !imageList.isEmpty()) {
            for (int i = 0; i < imageList.size(); i++) {
                KsImage image = imageList.get(i);
                if (i == 0) {
                    setImageUrl(image.getImageUrl());
                    setImageWidth(image.getWidth());
                    setImageHeight(image.getHeight());
                }
                list.add(image.getImageUrl());
            }
        }
        setImageList(list);

        // Material types 1, 2 and 3 map to image modes 5, 3 and 4; any other value leaves the mode
        // unset.
        int materialType = nativeAd.getMaterialType();
        if (materialType == 1) {
            setAdImageMode(5); // 视频素材为1
        } else if (materialType == 2) {
            setAdImageMode(3);
        } else if (materialType == 3) {
            setAdImageMode(4);
        }

        // Interaction type 2 maps to 3 and 1 maps to 4; any other value leaves the interaction
        // type unset.
        int interactionType = nativeAd.getInteractionType();
        if (interactionType == 2) {
            setInteractionType(3);
        } else if (interactionType == 1) {
            setInteractionType(4);
        }
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> allClickView, MediationViewBinder mediationViewBinder) {
        // Binding touches views, so it is deferred to the main thread.
        AsyncRunner.postToMain(() -> bindInteraction(container,mediationViewBinder,clickViews,activity));
    }

    private void bindInteraction(ViewGroup container,MediationViewBinder mediationViewBinder,List<View> clickViews,Activity activity){
        if (adWrapper != null) {
            adWrapper.sendBiddingResult(nativeAd);
        }
        // For a container that is not a FrameLayout, only the bidding result is sent and no views
        // or listeners are bound.
        if (container instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) container;
            int materialType = nativeAd.getMaterialType();

            // A video view is placed only when the binder's media view is found in the container
            // and the material type is 1.
            FrameLayout videoContainer = frameLayout.findViewById(mediationViewBinder.mediaViewId);
            if (videoContainer != null && materialType == 1) {
                KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder().videoAutoPlayType(1).build();
                View videoView = nativeAd.getVideoView(this.activity, videoPlayConfig);
                nativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                    public void onVideoPlayStart() {
                        callVideoStart();
                    }

                    public void onVideoPlayPause() {
                        callVideoPause();
                    }

                    public void onVideoPlayResume() {
                        callVideoResume();
                    }

                    public void onVideoPlayComplete() {
                        callVideoCompleted();
                    }

                    public void onVideoPlayError(int what, int extra) {
                        callVideoError(what,"广告播放出错："+extra);
                    }

                    public void onVideoPlayReady() {
                    }
                });

                // Old children are removed first so that repeated binding does not stack video
                // views; if getVideoView returned null, the container is left empty.
                videoContainer.removeAllViews();
                if (videoView != null) {
                    videoContainer.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }

            // Each click view maps to the value 1, and a view listed twice becomes a single map
            // entry.
            Map<View, Integer> creativeViewMap = new HashMap<>();
            for (View view : clickViews) {
                creativeViewMap.put(view, 1);
            }

            // The whole frame layout is registered as the ad root, together with the activity
            // handed to registerView.
            nativeAd.registerViewForInteraction(activity, frameLayout, creativeViewMap, new KsNativeAd.AdInteractionListener() {
                public void onAdShow(KsNativeAd ksNativeAd) {
                    callAdShow();
                }

                public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                    callAdClick();
                }

                public void onDownloadTipsDialogShow() {

                }

                public void onDownloadTipsDialogDismiss() {

                }

                public boolean handleDownloadDialog(DialogInterface.OnClickListener clickListener) {
                    return false;
                }
            });
        }
    }
}
