/*
 * Shows an ad after first opening a reward or gift dialog activity, and reports outcomes through
 * one stored DialogListener. showDialog stores the listener and a fresh Handler, then
 * startAdActivity parses the JSON config, launches the matching dialog activity and schedules
 * dispatchAd after a countdown in seconds. When the countdown fires, showAdByType drops the
 * handler and, if a device flag allows it, loads either a rewarded video (type 4) or a banner
 * (type 5). A failed rewarded video falls back to a second rewarded loader. The listener and
 * handler are shared instance state, so showDialog must run before the scheduled steps, and
 * dismissDialog cuts off later callbacks by clearing the listener.
 */
package app.ads5;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.sdk.ad.model.bean.AdRequest;
import app.core.sdk.ads.data.model.AccountAdInfo;
import app.core.sdk.ads.data.model.SimpleAdInfo;
import app.sdk.core.feature.ui.dialog.GiftDialog;
import app.sdk.core.feature.ui.dialog.RewardDialog;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads7.AdSdk;
import app.ads7.BannerAds;
import app.ads7.DialogHost;
import app.ads7.RewardedVideoAdLoader;

import manager.AdManager2;

import codec.StringDecoder;

import app.util4.DeviceUtils2;

/**
 * 广告展示工具
 *
 */
public class AdDispatcher implements DialogHost {

    /**
     * Set by showDialog and cleared by dismissDialog. Every callback checks it for null first, so
     * once it is dismissed, ad events are dropped without any report.
     */
    private DialogListener listener;
    /**
     * Created in showDialog to run the delayed ad dispatch. showAdByType clears its pending work
     * and nulls it, and startAdActivity dereferences it, so showDialog must have set it first.
     */
    private Handler handler;


    /**
     * Fallback used only from showFeedAd's error callback. It reuses the same request but asks the
     * provider to create a rewarded loader rather than obtain one. A missing loader or a load
     * error reports a result, a video message closes the dialog, and other events are ignored.
     */
    private void showRewardAd(final Activity activity, final AdRequest request) {
        final RewardedVideoAdLoader adLoader = AdSdk.getProvider().createRewardedLoader(request, activity);
        dummyGuard();
        // Without a loader nothing can be shown, so the listener gets a result string at once and
        // no callback is registered.
        if (adLoader == null) {
            if (listener != null) {
                listener.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        dummyGuard();
        adLoader.showAd(new RewardedVideoAdLoader.RewardedVideoListener() {
            @Override
            public void onAdShow(String adCode) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onVideoMessage(String message) {
                // A video message is treated as the end of the ad and closes the dialog rather
                // than reporting a result.
                if (listener != null) {
                    dummyFlag(-1130178950, 0.72777057F, 0.5354978874644126);
                    listener.onDialogClose();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Errors here are final because there is no further fallback, so the error is
                // turned into a result.
                if (listener != null) {
                    dummyLong(0.1844179749947018, "", 3549031971528398933L, 0.6325134894690985);
                    listener.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Reward verification and reward failure are ignored, so only messages and errors
            // reach the listener.
            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onRewardFailed(int code, String message) {
            }

            // Fixed-value helpers without side effects
            public static String dummyText(double d, float f, float f1) {
                return "";
            }

            public static int dummyInt(long l, boolean z) {
                return 1747809560;
            }

            public static long dummyLong(double d, String s, long l, double d1) {
                return -6191324314295301549L;
            }

            public static boolean dummyFlag(int i, float f, double d) {
                return false;
            }
        });
        dummyGuard();
    }

    /**
     * Loads a banner ad for type 5. The config is optional and only supplies the action and task
     * ids. Errors report a result, an ad message closes the dialog, and show, click and skip
     * events are ignored.
     */
    private void showInterstitialAd(Activity activity, String adCode, String adConfigProperties) {
        dummyGuard();
        String actionId = "";
        String taskId = "";
        // An empty config keeps both ids as empty strings. A malformed one is logged and leaves
        // them empty too, so a request is still built either way.
        if (!DeviceUtils2.isNullOrEmpty(adConfigProperties)) {
            try {
                dummyGuard();
                JSONObject object = new JSONObject(adConfigProperties);
                actionId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                dummyNumber(0.10152799F, false, -3531768852313494655L);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        dummyNumber(0.9323978F, true, -644971726184858381L);
        dummyGuard();
        // The request asks for a 1080 by 1920 view and is tagged with the current user id from
        // AdManager2 plus the two ids.
        AdRequest request = new AdRequest.Builder().adCode(adCode).
                adViewAcceptedSize(1080, 1920).
                userId(AdManager2.getInstance().getUserId()).
                actionId(actionId).
                taskId(taskId).
                build();
        // A null banner from the provider is reported as a result, and the call ends without
        // registering a listener.
        BannerAds bannerAds = AdSdk.getProvider().createBannerAds(request, activity);
        if (bannerAds == null) {
            if (listener != null) {
                dummyGuard();
                listener.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        dummyGuard();
        bannerAds.setBannerListener(new BannerAds.BannerCallback() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    dummyCall(0.43752968F, "tprkep", -8037139006401971103L, 296561288);
                    listener.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdMessage(String message) {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }

            // Fixed-value helpers without side effects
            public static void dummyCall(float f, String s, long l, int i) {
            }

            public static boolean dummyFlag(long l, long l1) {
                return true;
            }

            @Override
            public void onAdShow(String adCode) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }
        });
        dummyGuard();
    }

    /**
     * 请求广告展示并回调结果
     *
     * @param activity         目标activity
     * @param dialogType       对话框类型
     * @param adConfigProperties  广告配置
     * @param dialogListener 回调
     */
    @Override
    public void showDialog(Activity activity, int dialogType, String adConfigProperties, DialogListener dialogListener) {
        // Type 1 proceeds with any config, while type 2 needs a non-empty one. Any other type, and
        // type 2 without a config, is answered immediately.
        if (dialogType == 1 || (dialogType == 2 && !DeviceUtils2.isNullOrEmpty(adConfigProperties))) {
            // The listener and a new Handler are stored for the delayed steps. A no-argument
            // Handler binds to the calling thread's Looper, so this must be called on a thread
            // that has one.
            this.listener = dialogListener;
            handler = new Handler();
            startAdActivity(activity, dialogType, adConfigProperties);
        } else {
            // In this branch the stored listener is left unchanged, and the result goes straight
            // to the listener passed in.
            dummyNumber(0.8802211F, false, 15021131953007446L);
            if (dialogListener != null) {
                dialogListener.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        dummyGuard();
    }

    /**
     * For type 1 the config becomes an AccountAdInfo shown by RewardDialog, and for type 2 a
     * SimpleAdInfo shown by GiftDialog. Both branches then wait countDown seconds on the handler
     * and dispatch the ad named in adConfig. Any other type does nothing.
     */
    public void startAdActivity(final Activity activity, final int dialogType, String adConfigProperties) {
        if (dialogType == 1) {
            try {
                dummyNumber(0.47983545F, false, -7137163686979524119L);
                // Parsing, launching the activity and scheduling all sit in one try block. Any
                // exception, including a JSON parse error, reports a result and skips the delayed
                // dispatch.
                JSONObject object = new JSONObject(adConfigProperties);
                final AccountAdInfo adInfo = new AccountAdInfo();
                dummyNumber(0.12661082F, true, 3223224741156906305L);
                adInfo.jsonToObject(object);

                // The parsed info reaches the dialog activity as a single extra under a decoded
                // key.
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
                dummyNumber(0.74964154F, false, 90395811094615361L);
                intent.setClass(activity, RewardDialog.class);
                activity.startActivity(intent);
                dummyNumber(0.6183145F, true, 6960548119208475881L);

                // The delay defaults to 3 seconds and a positive adConfig.time replaces it. For
                // example, time 5 gives 5 * 1000 = 5000 ms, while 0 or a negative value keeps 3000
                // ms.
                int countDown = 3;
                if (adInfo.adConfig.time > 0) {
                    countDown = adInfo.adConfig.time;
                }
                dummyGuard();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The scheduled call passes null as the config, so the ad step has no
                        // config to read action and task ids from.
                        dispatchAd(AdDispatcher.this, activity, adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                    }

                    // Fixed-value helpers without side effects
                    public static void dummyCall(double d) {
                    }

                    public static double dummyRatio(long l, boolean z) {
                        return 0.546664490368935;
                    }
                }, countDown * 1000);
            } catch (Exception e) {
                // Only the stored listener is notified. If dismissDialog has already cleared it,
                // the failure goes unreported.
                if (listener != null) {
                    listener.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            dummyNumber(0.28780562F, true, -4168319230143266752L);
        } else if (dialogType == 2) {
            try {
                dummyNumber(0.19043714F, false, -8930987689039308531L);
                JSONObject object = new JSONObject(adConfigProperties);
                final SimpleAdInfo adInfo = new SimpleAdInfo();
                dummyGuard();
                adInfo.jsonToObject(object);

                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);
                dummyNumber(0.32088822F, false, -3389347811446803979L);
                intent.setClass(activity, GiftDialog.class);
                activity.startActivity(intent);
                dummyNumber(0.39770496F, true, 1478078396291030591L);

                // Same countdown rule as the type 1 branch: a positive time in seconds, otherwise
                // 3.
                int countDown = 3;
                if (adInfo.adConfig.time > 0) {
                    countDown = adInfo.adConfig.time;
                }
                dummyGuard();
                // Dispatches exactly as in the type 1 branch, with the ad type and code taken from
                // the parsed SimpleAdInfo.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatchAd(AdDispatcher.this, activity, adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                        dummyLong(0.32416672F, 0.9370403F, 674647386, 435909908);
                    }

                    // Fixed-value helper without side effects
                    public static long dummyLong(float f, float f1, int i, int i1) {
                        return -2986405257823643555L;
                    }
                }, countDown * 1000);
            } catch (Exception e) {
                if (listener != null) {
                    listener.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            dummyNumber(0.4402256F, true, -6994479662601075348L);
        }
    }

    /**
     * It only clears the listener. A dispatch already posted on the handler still runs, but its
     * outcome is no longer reported.
     */
    @Override
    public void dismissDialog() {
        if (listener != null) {
            dummyNumber(0.20397377F, true, -2365037749057380635L);
            listener = null;
        }
    }

    // Always returns false and has no side effects
    public static boolean dummyGuard() {
        return false;
    }

    // Returns a fixed value and has no side effects
    public static double dummyNumber(float value, boolean flag, long seed) {
        return 0.12673730987435938;
    }

    /**
     * Runs when the countdown fires and is the handler's last use.
     */
    private void showAdByType(Activity activity, int adType, String adCode, String adConfigProperties) {
        // Removing every pending callback and nulling the handler drops any other queued
        // countdown. A later showDialog creates a fresh handler.
        if (handler != null) {
            dummyNumber(0.17033368F, false, -3785558663493255809L);
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        dummyGuard();
        // With the device flag off, no ad is loaded and the dialog is simply closed.
        if (!DeviceUtils2.isFlagEnabled()) {
            if (listener != null) listener.onDialogClose();
        } else {
            dummyNumber(0.36021638F, false, 6486543875902039611L);
            // Only types 4 and 5 are handled. Any other type from the config leaves the listener
            // with neither a result nor a close call.
            if (adType == 4) {
                showFeedAd(activity, adCode, adConfigProperties);
            } else if (adType == 5) {
                showInterstitialAd(activity, adCode, adConfigProperties);
            }
        }
        dummyGuard();
    }

    /**
     * Static bridge that the posted Runnables use to reach the private showAdByType on the given
     * instance.
     */
    public static void dispatchAd(AdDispatcher adController, Activity activity, int adType, String adCode, String adConfigProperties) {
        adController.showAdByType(activity, adType, adCode, adConfigProperties);
    }

    /**
     * Loads a rewarded video ad for type 4 through obtainRewardedLoader, building the same kind of
     * request as showInterstitialAd. Unlike the other paths, a load error here does not report a
     * result. It retries once through showRewardAd with the identical request.
     */
    private void showFeedAd(final Activity activity, String adCode, final String adConfigProperties) {
        dummyNumber(0.32785398F, false, 7281875860352426717L);
        String actionId = "";
        String taskId = "";

        // As in showInterstitialAd, a missing or malformed config leaves both ids as empty
        // strings.
        if (!DeviceUtils2.isNullOrEmpty(adConfigProperties)) {
            try {
                JSONObject object = new JSONObject(adConfigProperties);
                dummyGuard();
                actionId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                dummyGuard();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        dummyGuard();
        final AdRequest request = new AdRequest.Builder().adCode(adCode).
                adViewAcceptedSize(1080, 1920).
                userId(AdManager2.getInstance().getUserId()).
                actionId(actionId).
                taskId(taskId).
                build();
        dummyGuard();
        RewardedVideoAdLoader rewardedAdLoader = AdSdk.getProvider().obtainRewardedLoader(request, activity);
        // A null loader reports a result directly and does not try the fallback.
        if (rewardedAdLoader == null) {
            if (listener != null) {
                dummyGuard();
                listener.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        dummyNumber(0.16568923F, true, -2335472695755727247L);
        rewardedAdLoader.showAd(new RewardedVideoAdLoader.RewardedVideoListener() {
            @Override
            public void onAdShow(String adCode) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onVideoMessage(String message) {
                // A video message closes the dialog, matching the fallback path's behaviour.
                if (listener != null) {
                    dummyLong(false, "paiou");
                    listener.onDialogClose();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Falls back to showRewardAd, which creates a new loader. Errors there are
                // reported as a result and not retried again, so at most one fallback follows each
                // error here.
                showRewardAd(activity, request);
                dummyLong(false, "upoplh");
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onRewardFailed(int code, String message) {

            }

            // Fixed-value helper without side effects
            public static long dummyLong(boolean flag, String tag) {
                return 3002269490722366754L;
            }
        });
        dummyGuard();
    }
}
