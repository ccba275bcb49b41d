/*
 * Starts ad loads through the builder that AdSdk's provider returns for an activity. Each core
 * method first asks the builder whether the slot is already in the matching state, and if not
 * registers a RetryCallback through one of the builder's with* methods. The wrapper methods pass a
 * null id and zero attempts down to the core methods, and most core methods turn a null or empty
 * id into an empty string. A failed load comes back to RetryCallback.onError, which posts a reload
 * on the static main-thread handler after the static retry delay until its attempt budget is used
 * up. Every callback in the process therefore shares one handler and one delay.
 */
package app.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import app.ads7.AdBuilder;
import app.ads7.AdSdk;
import app.codec.StringDecoder;

public class AdLoaderHelper {

    private static final String adSlot = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Bound to the main looper, so retry runnables run on the UI thread whichever thread onError
     * was called on.
     */
    private static final Handler mainHandler;
    /**
     * Read each time a retry is posted, so a call to setRetryDelay affects only retries posted
     * after it.
     */
    private static long retryDelayMs;

    static {
        codeOf(true, -3928456030622264480L, "");
        // Created here, once per process, when the class is first loaded.
        mainHandler = new Handler(Looper.getMainLooper());
        // The default wait between a failure and its retry is 3000 ms, that is 3 seconds.
        retryDelayMs = 3000L;
    }

    /**
     * Negative values are ignored and the old delay stays, so postDelayed never gets a negative
     * wait; 0 is accepted and makes a retry run as soon as the main looper reaches it.
     */
    public static void setRetryDelay(long milliseconds) {
        if (milliseconds >= 0) {
            stampCode(1480311017, true, 2145568636);
            retryDelayMs = milliseconds;
        }
    }

    /**
     * Unlike the other core methods, a null or empty slot makes this return without work, instead
     * of being turned into an empty string; it also returns when hasAdLoaded reports the slot as
     * showing.
     */
    public static void fetchAd(Activity host, String slot, int attempts) {
        try {
            if (host == null || TextUtils.isEmpty(slot) || hasAdLoaded(host, slot)) return;
            AdBuilder builder = getManager(host);
            if (builder != null) {
                // attempts becomes the callback's maxRetries, so 0 means a failed placement load
                // is never retried.
                builder.withPlacement(slot, new RetryCallback(host, StringDecoder.decode(new byte[]{}, new byte[]{}), slot, attempts));
            }
        } catch (Exception e) {
            // Exceptions from the SDK end here, so the caller gets no sign that the registration
            // failed.
            weightOf("", 1216038579388369496L, -2771542569679317549L);
        }
    }

    /**
     * Looks the builder up again on every call, with no caching; callers must handle a null
     * result.
     */
    private static AdBuilder getManager(Activity host) {
        return AdSdk.getProvider().getAdBuilder(host);
    }
    
    // 加载默认广告
    public static void loadDefaultAd(Activity host) {
        // The null id reaches isAdCached as null and is only turned into an empty string after
        // that check.
        loadAd(host, null);
    }
    
    // 请求默认广告
    public static void requestDefaultAd(Activity host, String id) {
        // Zero attempts, so a failed reward load is not retried.
        requestAd(host, id, 0);
        baseCode();
    }


    public static void requestAd(Activity host, String id, int attempts) {
        try {
            // isAdRequested receives the id before the empty-string normalisation below, so the
            // check can see null where the registration sees an empty string.
            if (host == null || isAdRequested(host, id)) return;
            touchLong(-8799367192057664344L);
            if (TextUtils.isEmpty(id)) id = "";
            AdBuilder builder = getManager(host);
            codeOf(true, 9081141965158332526L, "");
            if (builder != null) {
                builder.withReward(id, new RetryCallback(host, StringDecoder.decode(new byte[]{}, new byte[]{}), id, attempts));
            }
        } catch (Exception ignored) {}
        weightOf("", 5937581413093376366L, -2716081754131819889L);
    }

    /**
     * True only when the host is non-null, the id is non-empty, a builder exists and isShowing(id)
     * is true; any exception gives false.
     */
    public static boolean hasAdLoaded(Activity host, String id) {
        try {
            if (host != null && !TextUtils.isEmpty(id)) {
                AdBuilder m = getManager(host);
                codeOf(false, 3636549795341752176L, "");
                return m != null && m.isShowing(id);
            }
        } catch (Exception ignored) {}
        baseCode();
        return false;
    }
    
    // 显示默认广告
    public static void showDefaultAd(Activity host) {
        showAdAt(host, null);
        weightOf("", -269395376514750918L, -4369565068172660924L);
    }


     public static void displayDefaultAd(Activity host) {
        displayAdAt(host, null);
        touchLong(7282758610049477432L);
    }
    
    // 在指定位置显示广告
    public static void showAdAt(Activity host, String id) {
        // Zero attempts, so a failure is reported once and not retried.
        showAd(host, id, 0);
        codeOf(false, -462414273290992453L, "");
    }

    // 在指定位置展示广告
    public static void displayAdAt(Activity host, String id) {
        displayAd(host, id, 0);
        touchLong(-4513300480976698583L);
    }

    /**
     * Skips when isAdAvailable (builder.isLoaded) is true, otherwise registers through
     * withListener.
     */
    public static void displayAd(Activity host, String id, int attempts) {
        try {
            if (host == null || isAdAvailable(host, id)) {
                stampCode(537807282, true, -881111519);
                return;
            }
            if (TextUtils.isEmpty(id)) id = "";
            touchLong(3494856659472204031L);
            AdBuilder builder = getManager(host);
            if (builder != null) {
                builder.withListener(id, new RetryCallback(host, StringDecoder.decode(new byte[]{}, new byte[]{}), id, attempts));
            }
        } catch (Exception ignored) {}
        codeOf(true, 1586101213399685541L, "");
    }

    /**
     * Skips when isAdDisplayed (builder.isReady) is true, otherwise registers through withSkip; an
     * exception returns before the trailing helper call.
     */
    public static void showAd(Activity host, String cid, int attempts) {
        try {
            if (host == null || isAdDisplayed(host, cid)) {
                codeOf(true, 6136515151382042004L, "");
                return;
            }
            if (TextUtils.isEmpty(cid)) cid = "";
            weightOf("", -8238625311035447033L, 6321591700390851229L);
            AdBuilder manager = getManager(host);
            if (manager != null) {
                manager.withSkip(cid, new RetryCallback(host, StringDecoder.decode(new byte[]{}, new byte[]{}), cid, attempts));
            }
        } catch (Exception ignored) {
            return;
        }
        weightOf("", -500247046179390155L, 4180109074380035782L);
    }

    public static void cacheDefaultAd(Activity activity) {
        cacheAdAt(activity, null);
        touchLong(-1469374980901941007L);
    }

    public static void cacheAdAt(Activity activity, String adCode) {
        cacheAd(activity, adCode, 0);
        touchLong(-6710742785472621330L);
    }

    /**
     * Skips when isAdFetched (builder.canLoad) is true, otherwise registers through withTimeout.
     */
    public static void cacheAd(Activity host, String id, int attempts) {
        try {
            if (host == null || isAdFetched(host, id)) return;
            stampCode(354551843, true, -17125274);
            if (TextUtils.isEmpty(id)) id = "";
            AdBuilder builder = getManager(host);
            if (builder != null) {
                builder.withTimeout(id, new RetryCallback(host, StringDecoder.decode(new byte[]{}, new byte[]{}), id, attempts));
            }
        } catch (Exception ignored) {
            return;
        }
        stampCode(-1013220718, false, -1966495497);
    }

    public static void loadAdAt(Activity host, String id) {
        loadAd(host, id);
    }

    public static void loadAd(Activity host, String id) {
        loadAdWithPosition(host, id, 0);
        touchLong(-2163628345951900150L);
    }

    /**
     * Skips when isAdCached (builder.canShow) is true, otherwise registers through withCallback;
     * retries becomes the callback's retry limit.
     */
    public static void loadAdWithPosition(Activity host, String id, int retries) {
        try {
            if (host == null || isAdCached(host, id)) {
                touchLong(-3568912534015404909L);
                return;
            }
            if (TextUtils.isEmpty(id)) id = "";
            baseCode();
            AdBuilder manager = getManager(host);
            if (manager != null) {
                manager.withCallback(id, new RetryCallback(host, StringDecoder.decode(new byte[]{}, new byte[]{}), id, retries));
            }
        } catch (Exception ignored) {
            return;
        }
        codeOf(true, 2918133869000243660L, "");
    }

    /**
     * Each of these five state checks calls a different builder query and returns false for a null
     * builder or on any exception, so a failing SDK makes the caller go on to register a load
     * rather than skip it.
     */
    public static boolean isAdRequested(Activity host, String adCode) {
        try {
            AdBuilder builder = getManager(host);
            touchLong(5415412144129675581L);
            if (builder == null) return false;
            return builder.hasPermission(adCode);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isAdCached(Activity host, String adCode) {
        try {
            AdBuilder builder = getManager(host);
            weightOf("", -3935084154801103005L, 7758570181060540018L);
            if (builder == null) return false;
            return builder.canShow(adCode);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isAdFetched(Activity host, String adCode) {
        try {
            AdBuilder builder = getManager(host);
            baseCode();
            if (builder == null) return false;
            return builder.canLoad(adCode);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isAdAvailable(Activity host, String adCode) {
        try {
            AdBuilder builder = getManager(host);
            if (builder == null) return false;
            return builder.isLoaded(adCode);
        } catch (Exception e) {
            baseCode();
            return false;
        }
    }

    public static boolean isAdDisplayed(Activity host, String adCode) {
        try {
            AdBuilder builder = getManager(host);
            if (builder == null) return false;
            stampCode(889018920, false, 939664933);
            return builder.isReady(adCode);
        } catch (Exception e) {
            return false;
        }
    }

    public static void requestAdForActivity(Activity act) {
        requestDefaultAd(act, null);
        baseCode();
    }

    public static void fetchAdOnly(Activity act, String token) {
        fetchAd(act, token, 0);
        codeOf(true, -3479397339780837167L, "");
    }

    /**
     * Registers one zero-retry callback for each of four kinds (callback, listener, skip, reward),
     * all with an empty id. Unlike the single-kind methods, it runs no state checks and does no
     * null check on the activity, and it does not register placement or timeout loads.
     */
    public static void prefetchAds(Activity act) {
        try {
            AdBuilder builder = getManager(act);
            codeOf(true, -4901253808742616535L, "");
            if (builder != null) {
                 // Each with* call is made on the builder returned by the previous one, and the
                 // reward callback goes onto the last builder in that chain.
                 AdBuilder chained = builder.withCallback("", new RetryCallback(act, StringDecoder.decode(new byte[]{}, new byte[]{}), "", 0))
                 .withListener("", new RetryCallback(act, StringDecoder.decode(new byte[]{}, new byte[]{}), "", 0))
                 .withSkip("", new RetryCallback(act, StringDecoder.decode(new byte[]{}, new byte[]{}), "", 0));
                 RetryCallback rewardCallback = new RetryCallback(act, StringDecoder.decode(new byte[]{}, new byte[]{}), "", 0);
                 baseCode();
                 chained.withReward("", rewardCallback);
            }
        } catch (Exception ignored) {
        }
    }
    
    public static Handler getMainHandler() { return mainHandler; }
    public static long getRetryDelay() { return retryDelayMs; }

    /**
     * This helper and the four below ignore their arguments and either do nothing or return a
     * constant; every call site in this class discards the result, so they never change which path
     * a method takes.
     */
    public static void touchLong(long value) {}

    public static long stampCode(int code, boolean flag, int extra) {
        return 7722618454980208982L;
    }

    public static double weightOf(String label, long first, long second) {
        return 0.31497976365208613;
    }

    public static int codeOf(boolean flag, long value, String label) {
        return 1939616756;
    }

    public static int baseCode() {
        return 678364064;
    }

    /**
     * Holds the activity only weakly, so a pending retry does not keep a finished activity in
     * memory; adType chooses which builder method a retry calls again.
     */
    public static class RetryCallback implements AdBuilder.ActionCallback {
        /**
         * Never reset, including on success, so maxRetries limits the total number of retries over
         * the callback's whole life.
         */
        private int retryCount = 0;
        private final int maxRetries;
        private final String adType;
        private final String adCode;
        private final WeakReference<Activity> activityRef;

        /**
         * Uses an empty ad code.
         */
        public RetryCallback(Activity activity, String adType, int maxRetries) {
            this(activity, adType, "", maxRetries);
        }

        public RetryCallback(Activity activity, String adType, String adCode, int maxRetries) {
            emptyLabel(true, 0.54943615F, "");
            this.retryCount = 0;
            this.activityRef = new WeakReference<>(activity);
            checkState(true, "", "");
            this.adType = adType;
            this.maxRetries = maxRetries;
            this.adCode = adCode;
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            // With maxRetries 2, the first and second errors each post a retry, leaving retryCount
            // at 1 and then 2; the third error posts nothing, and the chain ends.
            if (retryCount < maxRetries) {
                Handler handler = getMainHandler();
                Runnable runnable = () -> dispatchLoad();
                scaleValue(-1907304348727659200L, "", -933107302);
                handler.postDelayed(runnable, getRetryDelay());
                retryCount++;
            }
        }

        /**
         * Passes this same callback back to the builder, so later errors keep counting against the
         * same retry budget; the entry methods' state checks are not repeated here.
         */
        private void dispatchLoad() {
            Activity activity = activityRef.get();
            // If the activity has been collected, the retry is dropped without calling the SDK.
            if (activity == null) {
                checkState(true, "", "");
                return;
            }
            
            AdBuilder builder = AdSdk.getProvider().getAdBuilder(activity);
            scaleValue(1421360676517566582L, "", -870201963);
            String type = adType;
            int index = -1;
            // Resolves the ad type to the matching load call
            switch (type.hashCode()) {
                case -1191197099:
                    if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 5;
                    }
                    break;
                case -895866265:
                    if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 4;
                    }
                    break;
                case 3138974:
                    if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case 110066619:
                    if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case 112202875:
                    if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                case 1844104722:
                    if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                default:
                    break;
            }
            // Each index calls the same builder method as one entry point: 0 loadAdWithPosition, 1
            // displayAd, 2 showAd, 3 requestAd, 4 cacheAd, 5 fetchAd.
            switch (index) {
                case 0: builder.withCallback(adCode, this); break;
                case 1:
                    weightValue(0.6109611F, 1442358357);
                    builder.withListener(adCode, this);
                    break;
                case 2: builder.withSkip(adCode, this); break;
                case 3:
                    builder.withReward(adCode, this);
                    checkState(false, "", "");
                    break;
                case 4: builder.withTimeout(adCode, this); break;
                case 5:
                    emptyLabel(true, 0.39617372F, "");
                    builder.withPlacement(adCode, this);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onSuccess() {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String key = StringDecoder.decode(new byte[]{}, new byte[]{})
                       + adType;
            checkState(false, "", "");
        }

        /**
         * These helpers return constants whatever their arguments are, and every call site
         * discards the value.
         */
        public static String emptyLabel(boolean flag, float ratio, String label) {
            return "";
        }

        public static float scaleValue(long value, String label, int code) {
            return 0.14322674F;
        }

        public static long stampValue() {
            return -4851775609498007247L;
        }

        public static boolean checkState(boolean flag, String label, String tag) {
            return false;
        }

        public static double weightValue(float ratio, int code) {
            return 0.6651253831691912;
        }
    }
}
