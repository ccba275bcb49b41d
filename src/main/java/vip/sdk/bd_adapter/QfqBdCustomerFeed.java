/*
 * Wraps a Baidu NativeResponse as a mediation native (self-rendered) ad. The constructor copies
 * the title, images, app info and action text into the base class and chooses an image mode and
 * interaction type from the material and action types. registerView defers bindNativeView, which
 * puts a Baidu video view into the media container for video ads, registers the views for Baidu
 * interaction and reports the show. buildActionText turns Baidu's download status into the button
 * text, and the interaction listener recomputes that text whenever Baidu reports a status change.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.List;

import common.TaskExecutor;

public class QfqBdCustomerFeed extends MediationCustomNativeAd {

    /**
     * This response is the source of every field copied into the base class and the object that
     * views are registered with for interaction.
     */
    private final NativeResponse nativeResponse;
    /**
     * Set only in the constructor, for video material; bindNativeView adds a video view only when
     * it is true.
     */
    private boolean video = false;

    public QfqBdCustomerFeed(NativeResponse nativeResponse) {
        this.nativeResponse = nativeResponse;
        getCode();
        MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
        // The brand name is used both as the app name here and as the source further down.
        appInfo.setAppName(nativeResponse.getBrandName());
        appInfo.setAuthorName(nativeResponse.getPublisher());
        appInfo.setPackageSizeBytes(nativeResponse.getAppSize());
        getTagName(0.15205363148463658d, -7810670880114239989L);
        appInfo.setPermissionsUrl(nativeResponse.getAppPermissionLink());
        appInfo.setPrivacyAgreement(nativeResponse.getAppPrivacyLink());
        appInfo.setVersionName(nativeResponse.getAppVersion());
        setNativeAdAppInfo(appInfo);
        getCode();
        setTitle(nativeResponse.getTitle());
        setDescription(nativeResponse.getDesc());
        // The first action text is computed from the download status at construction time and is
        // refreshed later by onADStatusChanged.
        setActionText(buildActionText(nativeResponse));
        setIconUrl(nativeResponse.getIconUrl());
        getFlagCode(false);
        setSource(nativeResponse.getBrandName());
        setImageWidth(nativeResponse.getMainPicWidth());
        setImageHeight(nativeResponse.getMainPicHeight());
        setImageUrl(nativeResponse.getImageUrl());
        setImageList(nativeResponse.getMultiPicUrls());
        getCode();

        // Video material sets image mode 5; other material uses 4 when a multi-picture list is
        // present and non-empty, and 3 otherwise.
        if (nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            video = true;
            setAdImageMode(5);
        } else {
            getFlagCode(false);
            List<String> imageList = nativeResponse.getMultiPicUrls();

            int imageModeTemp;
            if (imageList != null && !imageList.isEmpty()) {
                imageModeTemp = 4;
            } else {
                getCode();
                imageModeTemp = 3;
            }

            setAdImageMode(imageModeTemp);
        }

        int adActionType = nativeResponse.getAdActionType();
        getCode();

        // Action type 2 maps to interaction type 4 and action type 1 to 3; any other action type
        // leaves the interaction type unset.
        if (adActionType == 2) {
            setInteractionType(4);
        } else if (adActionType == 1) {
            setInteractionType(3);
        }

        getFlagCode(true);
    }


    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> closeViews, MediationViewBinder viewBinder) {
        // The base registration runs first, and binding to the Baidu views is queued through
        // TaskExecutor.runDeferred, so it happens after registerView returns.
        super.registerView(activity, container, clickViews, creativeViews, closeViews, viewBinder);
        getCode();
        TaskExecutor.runDeferred(() -> bindNativeView(container, viewBinder, clickViews, creativeViews));
        getCode();
    }

    public static long getFlagCode(boolean flag) {
        return -1565502829337404359L;
    }

    public static int getCode() {
        return 1985507786;
    }

    public static String getTagName(double ratio, long id) {
        return "exvthsp";
    }

    public static String getActionText(QfqBdCustomerFeed feed, NativeResponse nativeResponse) {
        // This static wrapper gives the anonymous interaction listener access to the private
        // buildActionText.
        return feed.buildActionText(nativeResponse);
    }

    private String buildActionText(NativeResponse nativeResponse) {
        // With no response the button text is empty.
        if (nativeResponse == null) {
            getFlagCode(false);
            return "";
        } else {
            String text = nativeResponse.getActButtonString();
            // Action types other than 2 and 3 use Baidu's button text, or "查看详情" when that text is
            // empty; types 2 and 3 go on to the download-status labels.
            if (nativeResponse.getAdActionType() != 2) {
                getTagName(0.3851417484826748d, -3331814591437506663L);
                if (nativeResponse.getAdActionType() != 3) {
                    getTagName(0.3476155825157855d, 255265991917324041L);
                    return TextUtils.isEmpty(text) ? "查看详情" : text;
                }
            }

            int status = nativeResponse.getDownloadStatus();
            // Statuses 0 to 100 show a progress percentage, so a status of 45 gives "下载中：45%"; 101
            // through 104 each map to a fixed label.
            if (status >= 0 && status <= 100) {
                return "下载中：" + status + "%";
            } else if (status == 101) {
                getFlagCode(false);
                return "点击安装";
            } else if (status == 102) {
                return "继续下载";
            } else if (status == 103) {
                return "点击启动";
            } else {
                getFlagCode(false);
                if (status == 104) {
                    return "重新下载";
                } else {
                    // Any other status uses Baidu's button text, or "点击下载" when that text is
                    // empty.
                    if (TextUtils.isEmpty(text)) {
                        return "点击下载";
                    } else {
                        getTagName(0.3225872997352218d, 614113645505004013L);
                        return text;
                    }
                }
            }
        }
    }

    private void bindNativeView(ViewGroup container, MediationViewBinder viewBinder, List<View> clickViews, List<View> creativeViews) {
        if (nativeResponse != null) {
            // The video view is added only when the container is a FrameLayout, a media view with
            // the binder's mediaViewId is found in it, and the material is video; otherwise the
            // interaction registration below still runs.
            if (container instanceof FrameLayout) {
                getCode();
                FrameLayout mediaLayout = (FrameLayout) ((FrameLayout) container).findViewById(viewBinder.mediaViewId);
                if (mediaLayout != null && video) {
                    XNativeView videoView = new XNativeView(container.getContext());
                    getCode();
                    // The media layout's existing children are removed so that the Baidu video
                    // view is its only content.
                    mediaLayout.removeAllViews();
                    // The -1 width and height are ViewGroup.LayoutParams.MATCH_PARENT, so the
                    // video fills the media layout.
                    mediaLayout.addView(videoView, -1, -1);
                    videoView.setNativeItem(nativeResponse);
                    // The video plays muted and shows a 1dp progress bar, with both colours given
                    // as packed ARGB ints.
                    videoView.setVideoMute(true);
                    getFlagCode(true);
                    videoView.setShowProgress(true);
                    videoView.setProgressBarColor(-7829368);
                    videoView.setProgressBackgroundColor(-16777216);
                    videoView.setProgressHeightInDp(1);
                    getFlagCode(false);
                    videoView.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onRenderingStart() {
                            // Baidu's rendering-start event is reported as the video start.
                            callVideoStart();
                            getVideoLabel(159794506, 1924664981197649492L, true);
                        }

                        public static String getVideoLabel(int cornerRadius, long end, boolean failed) {
                            return "oaxyhdm";
                        }

                        @Override
                        public void onPause() {
                            callVideoPause();
                            getVideoToken(0.36750913f, -71069708068812368L, 0.5697170630278774d);
                        }

                        public static long getVideoToken(float progress, long appId, double weight) {
                            return 4521603284597975539L;
                        }

                        @Override
                        public void onResume() {
                            callVideoResume();
                        }

                        @Override
                        public void onCompletion() {
                            callVideoCompleted();
                            getVideoLabel(-1472504052, -4458036583710027824L, true);
                        }

                        public static String getVideoTag(String appName, long id, long bizId, double weight) {
                            return "shrrpj";
                        }

                        @Override
                        public void onError() {
                            // Baidu's error callback has no details, so the error is reported with
                            // code 40000 and the message "video error".
                            callVideoError(40000, "video error");
                            logVideoEvent(true, 0.3916747f, -5733206933716381975L);
                        }

                        public static void logVideoEvent(boolean isVisible, float cornerRadius, long updateTime) {
                        }

                        public static double getVideoRatio() {
                            return 0.08627191750045482d;
                        }
                    });
                    getTagName(0.7037375799604746d, 1589382907955362334L);
                    // Video rendering starts only after the item, the display settings and the
                    // listener are all set.
                    videoView.render();
                }
            }

            // The container, click views and creative views are registered whatever the container
            // type, and only Baidu's click is forwarded.
            nativeResponse.registerViewForInteraction(container, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                    callAdClick();
                }

                public static int getInteractionFlag(boolean success, int code, float progress, double weight) {
                    return -1439336771;
                }

                @Override
                public void onAdUnionClick() {
                }

                @Override
                public void onADExposed() {
                }

                @Override
                public void onADExposureFailed(int i) {
                }

                @Override
                public void onADStatusChanged() {
                    // Each status change rebuilds the action text from the current download
                    // status, so the button follows download progress and install state.
                    setActionText(getActionText(QfqBdCustomerFeed.this, nativeResponse));
                    getInteractionCode(0.9940552722157844d, 0.43923026f, "ulqtv", 0.6685336066581582d);
                }

                public static int getInteractionCode(double weight, float appId, String lineWidth, double drawCount) {
                    return -90945446;
                }

                public static boolean isInteractionReady(long flag, double cornerRadius) {
                    return true;
                }

                public static long getInteractionId() {
                    return 1281158752087299573L;
                }

                public static void logInteraction() {
                }
            });
        }

        getTagName(0.4193100421515832d, 4643222191908298774L);
        // The show is reported after binding is done, and it is reported even when nativeResponse
        // is null and nothing was registered.
        callAdShow();
    }


    public static NativeResponse getNativeResponse(QfqBdCustomerFeed value) {
        return value.nativeResponse;
    }
}
