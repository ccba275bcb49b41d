/*
 * Shows one ad to a VideoListener, choosing between a rewarded video code and a banner code, and
 * bidding them against each other by eCPM when both are set. registerVideo picks the route: a
 * single configured code goes straight to its loader, while two codes go through fetchAds, which
 * shows a loading view and gets an EcpmResult for each code, either from a stored record or after
 * an async request. Both answers land in the shared videoResult and bannerResult fields, and
 * resolveResults acts only once both are non-null. It logs the outcome as a JSON analytics event
 * and starts the winning loader. Each loader passes show, skip, click and close events on to the
 * listener, and wraps a close in an AdShowCache.
 */
package app.ads5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import app.sdk.ad.model.bean.AdShowCache;
import app.sdk.ad.model.bean.EcpmResult;
import app.sdk.ad.model.bean.AdRequest;
import app.sdk.ad.model.bean.AdInfo;

import org.json.JSONException;
import org.json.JSONObject;

import ui.AdapterHelper;

import app.ads.AdBridge;
import app.ads.SensorsAnalytics;
import app.ads7.AdBuilder;
import app.ads7.AdSdk;
import app.ads7.BannerAds;
import app.ads7.RewardedVideoAdLoader;
import app.ads7.VideoCallbacks;

import app.core2.AdCore;

import util.AdManager2;

import codec.StringDecoder;

/** 竞价广告加载器：激励视频与横幅按 eCPM 择优展示 */
public class BiddingAdLoader implements VideoCallbacks {
    private final Activity activity;
    private final String videoCode;
    private final String bannerCode;

    /**
     * Collects failure text from the bid requests, so the fallback video path can report every
     * error of this load in one message.
     */
    private final StringBuilder errorLog;
    /**
     * Null means no answer has come back yet. A failed EcpmResult means an answer came back with
     * no usable bid.
     */
    private EcpmResult videoResult;
    private EcpmResult bannerResult;
    /**
     * Bound to the main looper, so the delayed hide in scheduleTimeout runs on the UI thread that
     * owns the loading view.
     */
    private final Handler handler;
    /**
     * Loading indicator, shown during bidding and hidden by the timeout or once both results are
     * in.
     */
    private final AdapterHelper.ViewHolder viewHolder;

    public BiddingAdLoader(Activity activity, String videoCode, String bannerCode) {
        handler = new Handler(Looper.getMainLooper());
        errorLog = new StringBuilder();
        this.activity = activity;
        this.videoCode = videoCode;
        this.bannerCode = bannerCode;
        viewHolder = AdapterHelper.getInstance().getViewHolder(activity);
    }

    /**
     * With both codes empty, nothing is requested and the listener gets error -1. With one code
     * empty, the other is loaded directly with no bidding.
     */
    @Override
    public void registerVideo(final VideoListener listener, final boolean service) {
        // check ad code
        if (TextUtils.isEmpty(videoCode) && TextUtils.isEmpty(bannerCode)) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (TextUtils.isEmpty(videoCode)) {
            // The first argument is false because there is no rival code to record as cached in
            // the close info.
            loadBannerAd(false, listener, service); // only banner
        } else if (TextUtils.isEmpty(bannerCode)) {
            loadRewardedAd(false, listener, service); // only video
        } else {
            // Both codes are present, so both are bid and the higher eCPM wins.
            fetchAds(listener, service);
        }
    }

    @Override
    public void registerVideo(final VideoListener listener) {
        // Callers without a service flag get false, which is passed on to the SDK load calls.
        registerVideo(listener, false);
    }

    /**
     * Both fields are cleared first so that resolveResults waits for this round's two answers
     * rather than firing on values left over from an earlier call.
     */
    private void fetchAds(final VideoListener listener, boolean b) {
        videoResult = null;
        bannerResult = null;
        // The timer only hides the loading view after 10 seconds. The requests keep running, and a
        // late answer still resolves the bid.
        scheduleTimeout();
        AdBuilder adBuilder = AdSdk.getProvider().createBuilder(activity);
        // Type 4 is the video kind, matching setShowAdType(4) in the video loaders. A successful
        // stored record is used at once, with no new request.
        EcpmResult record = adBuilder.getRecord(4, videoCode);
        if (record.isSuccess()) {
            videoResult = record;
            // If the banner answer is still null, this call returns without doing anything. The
            // banner branch below calls resolveResults again.
            resolveResults(listener, b);
        } else {
            adBuilder.withReward(videoCode, new AdBuilder.ActionCallback() {
                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(videoCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message)
                            .append("\n");

                    // A non-null failed result still counts as an answer, so a failing video
                    // request cannot leave the bid waiting forever.
                    videoResult = new EcpmResult(false, null);
                    resolveResults(listener, b);
                }

                @Override
                public void onSuccess() {
                    // After a successful load, the record is read again so that it carries the new
                    // eCPM.
                    videoResult = adBuilder.getRecord(4, videoCode);
                    resolveResults(listener, b);
                }
            });
        }
        // Type 5 is the banner kind, matching setShowAdType(5) in the banner close info.
        EcpmResult record1 = adBuilder.getRecord(5, bannerCode);
        if (record1.isSuccess()) {
            bannerResult = record1;
            resolveResults(listener, b);
        } else {
            adBuilder.withListener(bannerCode, new AdBuilder.ActionCallback() {
                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(bannerCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message)
                            .append("\n");

                    bannerResult = new EcpmResult(false, null);
                    resolveResults(listener, b);
                }

                @Override
                public void onSuccess() {
                    bannerResult = adBuilder.getRecord(5, bannerCode);
                    resolveResults(listener, b);
                }
            });
        }
    }

    /**
     * Shows the loading view and posts its hide to the main thread 10000 ms later. The earlier
     * hide in resolveResults does not remove this posted task.
     */
    private void scheduleTimeout() {
        // loading
        viewHolder.show();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // timeout: hide loading
                hideLoading();
            }
        }, 10000);
    }

    /**
     * May be called up to twice per round, once from each side, and does nothing until both fields
     * are set. For example, if the video answers first with success, nothing happens. When the
     * banner then fails, the third branch runs and shows the rewarded video.
     */
    private void resolveResults(final VideoListener listener, boolean b) {
        // both request back
        if (videoResult != null && bannerResult != null) {
            hideLoading();

            JSONObject object = new JSONObject();

            // Both bids failed. The event records two false flags and zero eCPMs, and the fallback
            // loadVideoAd is used instead of either bid loader.
            if (!videoResult.isSuccess() && !bannerResult.isSuccess()) {
                // both failed
                try {
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                loadVideoAd(listener); // video default
            } else if (!videoResult.isSuccess()) {
                // video failed
                try {
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bannerResult.getEcpm());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only the banner has a bid, so it is shown with no cached rival. The event
                // records a video eCPM of 0.
                loadBannerAd(false, listener, b);
            } else if (!bannerResult.isSuccess()) {
                // banner failed
                try {
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), videoResult.getEcpm());
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only the video has a bid, so the rewarded ad is shown with no cached rival.
                loadRewardedAd(false, listener, b);
            } else {
                // both success
                final double videoEcpm = videoResult.getEcpm();
                // Both succeeded. Both eCPMs go into the event, and the true flag passed to the
                // chosen loader marks the losing code as cached.
                final double bannerEcpm = bannerResult.getEcpm();
                try {
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), videoEcpm);
                    object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bannerEcpm);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // higher eCPM wins, a tie is decided at random
                switch (Double.compare(videoEcpm, bannerEcpm)) {
                    // For example, video 12.5 against banner 8.0 gives 1, so the rewarded video is
                    // shown and the banner code is recorded as the cached one.
                    case 1:
                        loadRewardedAd(true, listener, b);
                        break;
                    // A lower video eCPM, such as 3.0 against 8.0, shows the banner with the video
                    // code cached.
                    case -1:
                        loadBannerAd(true, listener, b);
                        break;

                    default:
                        // Equal eCPMs leave it to a fair coin flip between the two loaders.
                        if (new Random().nextBoolean()) {
                            loadRewardedAd(true, listener, b);
                        } else {
                            loadBannerAd(true, listener, b);
                        }
                        break;
                }
            }
            // The outcome event is sent after the loader has been started, on all four branches.
            SensorsAnalytics.track(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
        }
    }

    private void hideLoading() {
        viewHolder.hide();
    }

    /**
     * The flag b says the banner won a bid, so its close info also names the video code as the
     * cached ad. The flag c is passed as the second argument of loadBanner.
     */
    private void loadBannerAd(final boolean b, final VideoListener listener, boolean c) {
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(bannerCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdBridge.getAdId()).build();

        BannerAds bannerAds = AdSdk.getProvider().createBannerAd(adRequest, activity);
        // A null banner from the provider is reported as error -1, and no callbacks will follow.
        if (bannerAds == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        bannerAds.loadBanner(new BannerAds.BannerCallback() {
            @Override
            public void onAdShow(String token) {
                listener.onAdShow(token);
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            // This callback is the banner's close signal. The listener gets onAdClose with the
            // shown code id and type 5.
            @Override
            public void onAdMessage(String message) {
                AdShowCache info = new AdShowCache();
                info.setRealShowAdCodeId(message);
                info.setShowAdType(5);
                // The cached fields are filled only after a two-sided bid, so single-code and
                // fallback loads report only what was shown.
                if (b) {
                    info.setCacheAdCode(videoCode);
                    info.setCacheAdType(4);
                }
                listener.onAdClose(info);
            }
        }, c);
    }

    /**
     * Used only when both bids failed. It takes the platform ad info for type 4 from AdManager2
     * and loads through AdCore instead of the AdSdk provider, and its errors report the whole
     * errorLog.
     */
    private void loadVideoAd(final VideoListener listener) {
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(videoCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdBridge.getAdId()).build();

        AdInfo adSource = AdManager2.getPlatformAd(4);
        // With no platform entry there is nothing to load, so the gathered bid errors plus one
        // extra line go to the listener as -1.
        if (adSource == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
        } else {
            // The source label is set on the ad info before it is handed to AdCore.
            adSource.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));

            RewardedVideoAdLoader loader = AdCore.loadRewardedVideo(
                    adSource,
                    adRequest,
                    null,
                    activity);
            // A null loader is reported the same way, with -1 and the gathered log.
            if (loader == null) {
                errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onError(-1, errorLog.toString());
            } else {
                // showAd is used here, while loadRewardedAd calls loadAd on the loader it gets
                // from the provider.
                loader.showAd(new RewardedVideoAdLoader.RewardedVideoListener() {
                    @Override
                    public void onInstalled() {
                    }

                    // The SDK code is written into the log text, but the listener gets -1 in its
                    // place.
                    @Override
                    public void onError(int code, String message) {
                        errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code)
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message);
                        listener.onError(-1, errorLog.toString());
                    }

                    @Override
                    public void onDownloadFinished() {
                    }

                    @Override
                    public void onRewardVerify() {
                    }

                    @Override
                    public void onRewardFailed(int code, String message) {
                    }

                    @Override
                    public void onAdShow(String token) {
                        listener.onAdShow(token);
                    }

                    @Override
                    public void onSkippedVideo() {
                        listener.onSkippedVideo();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        listener.onClick();
                        // 点击广告
                    }

                    // This callback is the video's close signal. It reports type 4 and never a
                    // cached rival, because this path runs only after both bids failed.
                    @Override
                    public void onVideoMessage(String message) {
                        AdShowCache info = new AdShowCache();
                        info.setRealShowAdCodeId(message);
                        info.setShowAdType(4);
                        listener.onAdClose(info);
                    }
                });
            }
        }
    }

    /**
     * Mirror of loadBannerAd for the video code. When b is set, the close info records the banner
     * code as the cached type 5 ad.
     */
    private void loadRewardedAd(final boolean b, final VideoListener listener, boolean c) {
        AdRequest rewardedAdRequest = new AdRequest.Builder()
                .adCode(videoCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdBridge.getAdId()).build();

        RewardedVideoAdLoader loader = AdSdk.getProvider().createRewardedAd(rewardedAdRequest, activity);
        if (loader != null) {

            // Install, download and reward callbacks are ignored. Only error, show, skip, click
            // and close reach the listener.
            loader.loadAd(new RewardedVideoAdLoader.RewardedVideoListener() {
                @Override
                public void onInstalled() {
                }

                @Override
                public void onError(int code, String message) {
                    // Unlike the fallback path, the SDK's own error code and message are passed
                    // through unchanged.
                    listener.onError(code, message);
                }

                @Override
                public void onDownloadFinished() {
                }

                @Override
                public void onRewardVerify() {
                }

                @Override
                public void onRewardFailed(int code, String message) {
                }

                @Override
                public void onAdShow(String token) {
                    listener.onAdShow(token);
                }

                @Override
                public void onSkippedVideo() {
                    listener.onSkippedVideo();
                }

                @Override
                public void onAdVideoBarClick() {
                    listener.onClick();
                    // 点击广告
                }

                @Override
                public void onVideoMessage(String advertisingPartyCode) {
                    AdShowCache info = new AdShowCache();
                    info.setRealShowAdCodeId(advertisingPartyCode);
                    info.setShowAdType(4);
                    if (b) {
                        info.setCacheAdCode(bannerCode);
                        info.setCacheAdType(5);
                    }
                    listener.onAdClose(info);
                }
            }, c);
        } else {
            // A null loader from the provider is reported as error -1.
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
