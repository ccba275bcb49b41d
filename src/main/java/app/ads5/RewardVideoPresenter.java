/*
 * Loads rewarded video ads through a mediation ad SDK and plays them, while also serving as the
 * object that receives the AdLoader's results. loadAd(listener, keepOld) only resets state and
 * registers this object and the listener with the AdLoader, which is built from the channel, ad
 * type 4 and the ad id. loadAd(callback) sends the actual SDK request and passes the cached ad to
 * the callback inside an AdHolder. showAd(holder, listener) attaches one interaction listener for
 * the first playback and one for the play-again playback, then plays the video. The adShown flag
 * decides which of the two event-report objects receives errors.
 */
package app.ads5;

import app.core2.AdLoader;
import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Locale;
import java.util.Map;

import app.sdk.ad.model.bean.AdConfig2;
import app.sdk.ad.model.bean.AdConfigHolder;
import app.sdk.ad.model.bean.AdEventReport;
import app.sdk.ad.model.bean.AdInfo;
import app.sdk.ad.model.bean.AdRequest;
import com.blankj.utilcode.util.ActivityUtils;
import adsdk.open.core.model.error.SplashErrorCode;

import app.codec.StringDecoder;

import app.ads7.ConfigListener;
import app.ads7.RewardedVideoAdLoader;
import app.bind.AdBinding;
import app.core2.AdEcpmReporter;
import app.core2.AdViewHelper;
import app.core2.BidTracker;
import stats.StatsReporter;
import util.AdManager2;
import app.util4.BannerLifecycleCallbacks;
import app.util4.DeviceUtils2;
import app.util4.EcpmHelper;

/**
 * Acts as a rewarded-video loader, a config listener and the AdLoader's load callback, so the
 * loader can call back into this same instance.
 */
public class RewardVideoPresenter extends BaseBannerAd
        implements RewardedVideoAdLoader,
        ConfigListener,
        AdLoader.AdLoadCallback2<AdHolder<TTRewardVideoAd>,
                RewardedVideoAdLoader.RewardedVideoListener> {

    // Set once an ad is shown; later errors are reported against the play-again slot.
    private boolean adShown;
    /**
     * Receives play-again events and is set only through setListener. If it is null, the
     * play-again interaction listener skips every listener notification.
     */
    private RewardedVideoAdLoader.RewardedVideoListener playAgainListener;
    /**
     * Created in showAd only when the template config enables tips. It is never cleared, so a
     * dialog from an earlier show stays referenced when a later config check fails.
     */
    private BannerLifecycleCallbacks tipDialog;
    /**
     * Built the same way as slot but flagged playAgain(true), so events from a replayed video are
     * reported separately from the first playback.
     */
    private final AdEventReport playAgainSlot;
    /**
     * Keyed by channel, ad type 4 and the ad id. It holds the registered listeners and any queued
     * state that loadAd(listener, false) clears.
     */
    private final AdLoader<AdHolder<TTRewardVideoAd>, RewardedVideoAdLoader.RewardedVideoListener> loader;

    /**
     * The inherited slot and the play-again slot use type 4, the same type passed to AdLoader,
     * saveShowCount and recordClick.
     */
    public RewardVideoPresenter(AdRequest request, AdInfo adInfo, Activity container) {
        super(request, adInfo, container, true);
        String adId;
        isDebugEnabled(0.7015167F, -2019195973, false, false);
        slot = AdEventReport.create(request, 4, getAdInfo());
        playAgainSlot = AdEventReport.create(request, 4, getAdInfo()).playAgain(true);
        adId = getAdInfo().getAdId();
        // A missing ad id is replaced by an empty string, so the AdLoader never receives a null
        // id.
        if (adId == null) {
            adId = "";
            log("");
        }
        loader = new AdLoader<>(getAdInfo().getChannel(), 4, adId);
    }

    /**
     * Destroys the ad's mediation manager. A null ad or null manager is skipped. It runs after a
     * close and after a video error, so the ad must not be shown again after either.
     */
    private void releaseAd(TTRewardVideoAd entity) {
        if (entity != null) {
            MediationRewardManager mediationManager;
            isDebugEnabled(0.106006265F, -1944742557, true, false);
            mediationManager = entity.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
        defaultRatio();
    }

    /**
     * Detaches the inherited banner when one exists. It runs before each show, on SDK load errors
     * and on every reported error.
     */
    private void finishCallback() {
        if (banner != null) {
            defaultRatio();
            banner.detach();
        }
    }

    /**
     * Builds a listener bound to one report object and one caller listener. showAd calls it twice:
     * once with slot and the caller's listener, and once with playAgainSlot and playAgainListener.
     * Both listeners share the rewardAd taken from the holder at this point.
     */
    private TTRewardVideoAd.RewardAdInteractionListener createInteractionListener(
            final AdEventReport data,
            final AdHolder<TTRewardVideoAd> entity,
            final RewardedVideoListener listener) {
        final TTRewardVideoAd rewardAd = entity.getValue();
        defaultRatio();
        return new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                String sdkName;
                String requestId;
                String ecpm;
                MediationAdEcpmInfo ecpmInfo;
                // Once any playback has shown, later reportError calls go to playAgainSlot until
                // onVideoError on the first-slot listener resets this flag.
                adShown = true;
                formatPoint(0.41745102F, 0.6526028162368209, 0.06938932391930897);
                // If no eCPM info is available, sdkName, requestId and ecpm stay null. They are
                // then passed as null to the bid tracker, the stats key, the reporter and
                // listener.onAdShow.
                ecpmInfo = EcpmHelper.getRewardShowEcpm(rewardAd);
                sdkName = null;
                requestId = null;
                ecpm = null;
                if (ecpmInfo != null) {
                    sdkName = DeviceUtils2.normalizeBrand(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    hashTag("");
                    // The platform and code id are overwritten only when the normalized SDK name
                    // is non-empty. The eCPM is stored either way.
                    if (!DeviceUtils2.isNullOrEmpty(sdkName)) {
                        data.platform(sdkName)
                                .codeId(ecpmInfo.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    formatPoint(0.5275474F, 0.045486599098036096, 0.777020431552317);
                    ecpm = ecpmInfo.getEcpm();
                    data.ecpm(ecpm);
                }
                matchesTag("", -1027040913);
                // Page info is collected for the top activity using data's platform, which the
                // block above may have just replaced.
                Map<String, Object> pageInfo = AdViewHelper.getAdInfo(ActivityUtils.getTopActivity(),
                        data.getPlatform());
                data.collectInfo(pageInfo);
                // The shown eCPM is handed to the bid tracker that is looked up by this holder.
                BidTracker.getOrCreate(entity).notifyLoss(ecpm);
                // onAdVideoBarClick builds its key from the same SDK name and request id, so click
                // statistics line up with this show.
                String key = trackKey(sdkName, requestId);
                StatsReporter.getReporter().reportShowAd(key, 0, ecpm, sdkName);
                hashTag("");

                reportShow(
                        data,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        "",
                        key);
                AdEcpmReporter.report(data.getType(), sdkName, ecpm);

                matchesTag("", -1664051705);
                AdManager2.saveShowCount(4);

                if (listener != null) {
                    listener.onAdShow(ecpm);
                }
                formatPoint(0.35633057F, 0.7511806493328038, 0.719487963905681);
                // The tip dialog appears only after the caller has been told about the show.
                if (tipDialog != null) {
                    tipDialog.show();
                }
            }

            // Reports the close and forwards the slot id to onVideoMessage, using an empty string
            // when there is no eCPM info. It then detaches the tip and destroys the mediation
            // manager.
            @Override
            public void onAdClose() {
                reportEvent(data,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        "");
                recordAction(-1557861804, 2748013289627337634L, "");
                String slotId = "";
                MediationAdEcpmInfo ecpmInfo = EcpmHelper.getRewardShowEcpm(rewardAd);
                if (ecpmInfo != null) {
                    slotId = ecpmInfo.getSlotId();
                }
                if (listener != null) {
                    formatPoint(0.5631797F, 0.775459686782773, 0.43715389178133923);
                    listener.onVideoMessage(slotId);
                }
                if (tipDialog != null) {
                    tipDialog.detach();
                }
                releaseAd(rewardAd);
                matchesTag("", 1851455134);
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent(data,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        "");
                recordAction(1217651368, -2624149995412968959L, "");
                MediationAdEcpmInfo ecpmInfo;
                String adnObj;
                String requestId;
                // With no eCPM info, both the network name and the request id are null when the
                // key is built.
                ecpmInfo = EcpmHelper.getRewardShowEcpm(rewardAd);
                adnObj = null;

                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    adnObj = DeviceUtils2.normalizeBrand(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                } else {
                    requestId = null;
                }
                formatPoint(0.83972716F, 0.3255947018423383, 0.4047656522671882);
                String key = trackKey(adnObj, requestId);
                StatsReporter.getReporter().reportClick(key, 0, adnObj);
                // The click is counted under ad type 4, matching the show count saved in onAdShow.
                manager.AdManager2.getInstance().recordClick(adnObj, 4);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            // Only valid rewards reach the caller. An invalid reward is dropped, and rewardType
            // and extraInfo are not used.
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                if (listener != null && isRewardValid) {
                    formatPoint(0.27155572F, 0.8105363368928109, 0.3234664071688228);
                    listener.onRewardVerify();
                }
            }

            // Disposes the tip dialog instead of detaching it. Unlike close and error, it does not
            // call releaseAd.
            @Override
            public void onSkippedVideo() {
                reportEvent(data,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        "");
                describeState("", 0.24365884F, "", true);
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                if (tipDialog != null) {
                    describeState("", 0.86400867F, "", true);
                    tipDialog.dispose();
                }
            }

            @Override
            public void onVideoComplete() {
                reportEvent(data,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        "");
                recordAction(1188557382, -3159025539449592256L, "");
            }

            // Only the first-slot listener clears adShown. For example, after the first video
            // shows and the replay fails, the play-again listener leaves adShown true, so the
            // error goes to playAgainSlot. If the first video itself fails, adShown becomes false
            // and the error goes to slot.
            @Override
            public void onVideoError() {
                if (slot == data) {
                    adShown = false;
                }
                SplashErrorCode errorCode = SplashErrorCode.REWARD_VIDEO_SHOW_ERROR;
                hashTag("");
                reportError(errorCode.getErrorCode(), errorCode.getMessage(), listener);
                if (tipDialog != null) {
                    tipDialog.destroy();
                }
                recordAction(-608739524, -8848715488059604963L, "");
                releaseAd(rewardAd);
            }

            public static boolean matchesTag(String tag, int code) {
                return false;
            }

            public static String formatPoint(float x, double y, double z) {
                return "";
            }

            public static String describeState(String name, float level, String label, boolean enabled) {
                return "";
            }

            public static long hashTag(String tag) {
                return -4080023427327873739L;
            }

            public static void recordAction(int action, long stamp, String tag) {
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

            }
        };
    }

    /**
     * Gives the loader both this callback and the config binding.
     */
    @Override
    public void onConfigReady(@NonNull AdBinding bridge) {
        loader.bindConfig(this, bridge);
        isDebugEnabled(0.19761175F, -1705849643, true, false);
    }

    /**
     * Order matters here. The banner is detached and the optional tip dialog is attached before
     * the ad is checked. A dialog created here stays attached on the error paths, because
     * reportError only detaches the banner.
     */
    @Override
    public void showAd(AdHolder<TTRewardVideoAd> entity, RewardedVideoAdLoader.RewardedVideoListener listener) {
        finishCallback();
        defaultRatio();
        AdConfigHolder.AdConfigModel configModel;
        configModel = manager.AdManager2.getInstance().getConfig();
        // A missing config model or template skips the tip dialog entirely.
        if (configModel != null) {
            AdConfig2 userConfig = configModel.getTemplate();
            if (userConfig != null) {
                defaultRatio();
                // The dialog is created only when the template's tips setting matches a fixed
                // value.
                if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(userConfig.getShowRewardVideoTips())) {
                    tipDialog = new BannerLifecycleCallbacks(getActivity());
                    tipDialog.attach();
                }
            }
        }

        log("");
        TTRewardVideoAd rewardAd = entity.getValue();
        // A null ad reports UNKNOWN_ERROR. An ad whose mediation manager is missing or not ready
        // reports NOT_READY.
        if (rewardAd != null) {

            MediationBaseManager mediationManager = rewardAd.getMediationManager();
            if (mediationManager != null && mediationManager.isReady()) {
                // The best eCPM and cache list are recorded before the listeners are attached, so
                // notifyLoss in onAdShow sees this bid data.
                BidTracker.getOrCreate(entity).updateEcpm(mediationManager.getBestEcpm(), mediationManager.getCacheList());
                defaultRatio();
                // Both listeners are set before showRewardVideoAd, so no early show event is
                // missed.
                rewardAd.setRewardAdInteractionListener(createInteractionListener(slot, entity, listener));
                rewardAd.setRewardPlayAgainInteractionListener(createInteractionListener(playAgainSlot,
                        entity, playAgainListener));
                rewardAd.showRewardVideoAd(getActivity());
            } else {
                isDebugEnabled(0.8240981F, -1665955594, true, true);
                SplashErrorCode errorCode = SplashErrorCode.REWARD_VIDEO_NOT_READY;
                reportError(errorCode.getErrorCode(), errorCode.getMessage(), listener);
            }
        } else {
            log("");
            SplashErrorCode errorCode = SplashErrorCode.REWARD_VIDEO_UNKNOWN_ERROR;
            reportError(errorCode.getErrorCode(), errorCode.getMessage(), listener);
        }
    }

    /**
     * Errors are reported against playAgainSlot after a show and against slot otherwise. The
     * banner is then detached, and the listener, which may be null, is notified last.
     */
    @Override
    public void reportError(int errCode, String errMsg,
                            RewardedVideoAdLoader.RewardedVideoListener listener) {
        reportEvent(adShown ? playAgainSlot : slot,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                errMsg);
        log("");
        finishCallback();
        if (listener != null) {
            listener.onError(errCode, errMsg);
        }
        parseStamp("");
    }

    /**
     * reset() runs first. With keepOld false, earlier loader state is cleared before this listener
     * is registered. showAd(listener) passes true so that earlier state is kept.
     */
    @Override
    public void loadAd(@NonNull RewardedVideoAdLoader.RewardedVideoListener listener, boolean keepOld) {
        reset();
        if (!keepOld) {
            this.loader.clear();
        }
        this.loader.register(this, listener);
        isDebugEnabled(0.19255114F, 1170387147, false, false);
    }

    @Override
    public void loadAd(final AdLoader.AdLoadCallback<AdHolder<TTRewardVideoAd>> callback) {
        // Each request gets a new holder. The bid tracker parameters below are looked up by this
        // holder, and the same holder is filled in onRewardVideoCached.
        final AdHolder<TTRewardVideoAd> holder = new AdHolder<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        parseStamp("");
        MediationAdSlot.Builder mediationSlot = new MediationAdSlot.Builder()
                .setExtraObject(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        AdEcpmReporter.getExtra(slot.getType()));

        isDebugEnabled(0.46585763F, 575528335, false, true);
        mediationSlot.setExtraObject(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                BidTracker.getOrCreate(holder).getParams()).setBidNotify(true);
        defaultRatio();
        // The ad loads muted at zero volume and without a SurfaceView.
        mediationSlot.setMuted(true).setVolume(0.0f).setUseSurfaceView(false);
        log("");
        // Reward amount and name are set only for a positive amount. Zero or a negative amount
        // leaves the slot's defaults.
        if (request.getRewardAmount() > 0) {
            mediationSlot.setRewardAmount(request.getRewardAmount())
                    .setRewardName(request.getRewardName());
        }
        parseStamp("");
        // Orientation 0 maps to vertical. Any other value, such as 1 or -1, maps to horizontal.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(getAdInfo().getAdId())
                .setOrientation(request.getOrientation() == 0 ?
                        TTAdConstant.VERTICAL : TTAdConstant.HORIZONTAL);
        log("");
        adNative.loadRewardVideoAd(
                builder
                        .setUserID(manager.AdManager2.getInstance().getUserId())
                        .setMediationAdSlot(mediationSlot.build()).build(), new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // The banner is detached even when no callback exists. The callback
                        // receives LOAD_ERROR's code and a message formatted from that error's
                        // message, the SDK code and the SDK message.
                        finishCallback();
                        joinFlags(true, false, false);
                        if (callback != null) {
                            SplashErrorCode errorCode = SplashErrorCode.REWARD_VIDEO_LOAD_ERROR;
                            String msg = String.format(Locale.getDefault(),
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                                    errorCode.getMessage(), code, message);
                            callback.error(errorCode.getErrorCode(), msg);
                        }
                        joinFlags(false, false, true);
                    }

                    // The ad is not delivered here. It reaches the callback only after caching,
                    // through the one-argument onRewardVideoCached.
                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd rewardAd) {
                        // ad load complete
                    }

                    @Override
                    public void onRewardVideoCached() {
                        // video cached
                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd rewardAd) {
                        // The holder is filled only when a callback exists, so with a null
                        // callback the cached ad is dropped.
                        if (callback != null) {
                            holder.setValue(rewardAd);
                            joinFlags(false, false, false);
                            callback.onLoaded(getAdInfo().getAdId(), holder);
                        }
                    }

                    public static String joinFlags(boolean first, boolean second, boolean third) {
                        return "";
                    }
                });
        defaultRatio();
    }

    /**
     * This listener is used only for play-again events, which showAd wires through
     * createInteractionListener.
     */
    @Override
    public void setListener(RewardedVideoAdLoader.RewardedVideoListener listener) {
        playAgainListener = listener;
        defaultRatio();
    }

    /**
     * Does not play anything directly. It registers the listener with the loader and keeps any
     * existing loader state.
     */
    @Override
    public void showAd(@NonNull final RewardedVideoAdLoader.RewardedVideoListener listener) {
        loadAd(listener, true);
        parseStamp("");
    }

    public static String log(String text) {
        return "";
    }

    public static boolean isDebugEnabled(float ratio, int code, boolean first, boolean second) {
        return false;
    }

    public static double defaultRatio() {
        return 0.8205327853154918;
    }

    public static long parseStamp(String text) {
        return -5917529034716087118L;
    }
}
