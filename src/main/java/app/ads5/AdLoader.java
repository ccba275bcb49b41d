/*
 * Builds and registers ads for one Activity, one ad format per builder method, and answers status
 * queries about placements. Each with* method builds an AdRequest for the placement code and gets
 * a loader object from AdCore or the AdSdk provider. If that object implements ConfigListener, the
 * method registers an AdBinding that passes onSuccess and onError on to the caller's
 * ActionCallback; otherwise it reports error 500. Every builder method returns this so calls can
 * be chained. The status queries and getRecord look up the placement's AdInfo through AdManager2
 * and hand its channel, type and id to ChannelFacade.
 */
package app.ads5;

import android.app.Activity;

import app.sdk.ad.model.bean.AdInfo;
import app.sdk.ad.model.bean.AdRequest;
import app.sdk.ad.model.bean.EcpmResult;

import app.ads7.AdBuilder;
import app.ads7.AdListenerHolder;
import app.ads7.AdSdk;
import app.ads7.BannerAdLoader;
import app.ads7.ConfigListener;
import app.ads7.BannerAds;
import app.ads7.InterstitialAdLoader;
import app.ads7.NativeAdBinder;
import app.ads7.RewardedVideoAdLoader;
import app.ads7.SplashAd2;

import app.core2.AdCore;

import app.bind.AdBinding;

import codec.StringDecoder;

import util.AdManager2;

/**
 * 广告构建实现
 *
 * @see AdBuilder 构建器接口
 */
public class AdLoader implements AdBuilder {

    /**
     * Used for screen metrics when sizing native and banner ads, and passed to every factory call.
     */
    private final Activity activity;

    public AdLoader(Activity activity) {
        this.activity = activity;
    }

    /**
     * 按广告位和类型查询渠道状态
     */
    private boolean checkChannel(String adCode, int adType) {
        // When AdManager2 has no AdInfo for this code and type, the method answers false without
        // asking ChannelFacade.
        AdInfo ad = AdManager2.getAd(adCode, adType);
        floatConstant("", 0.6127615164138864);
        if (ad == null) return false;
        noOp(false, 0.4118685567491357, "", 276070234);
        String channel = ad.getChannel();
        String adId = ad.getAdId();
        longFromRatio(0.3923029423821016);
        // A null ad id is replaced by "", so ChannelFacade always receives a non-null id string.
        return ChannelFacade.isAvailable(channel, adType,
                adId != null ? adId : "");
    }

    // ========== 原生广告 ==========

    @Override
    public AdBuilder withPlacement(String adCode, ActionCallback listener) {
        // Anything thrown while measuring, building the request or creating the binder is caught
        // below. In that case the listener gets no callback at all.
        try {
            int screenWidthPx = activity.getResources().getDisplayMetrics().widthPixels;
            falseConstant(-1741670024, 0.09636910478871885, 0.47185162969955496);
            int paddingDp = 76;
            // Converts the 76 dp side padding to pixels and rounds to the nearest pixel, even
            // though the variable is named density. At density 2.0 this gives (int)(152 + 0.5) =
            // 152 px.
            int density = (int)(activity.getResources().getDisplayMetrics().density * paddingDp + 0.5f);
            // Width left for the native ad after padding, e.g. 1080 − 152 = 928 px on a
            // 1080-pixel-wide, density 2.0 screen.
            int widthPx = screenWidthPx - density;
            // The height is passed as 0 while the width is the padded screen width.
            AdRequest req = new AdRequest.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(widthPx, 0)
                    .build();
            longFromRatio(0.5936755759626117);
            NativeAdBinder ad = AdCore.createNativeBinder(req, activity);
            floatConstant("", 0.17183367332745203);
            // A null binder also fails this instanceof test, so a factory that returns null ends
            // up in the error-500 branch.
            if (ad instanceof ConfigListener) {
                ((ConfigListener) ad).onConfigReady(new AdBinding() {
                    // Each callback checks the listener for null first, so callers may pass null
                    // and still trigger the load.
                    @Override public void onSuccess() {
                        if (listener != null) {
                            baseFloat();
                            listener.onSuccess();
                        }
                    }
                    @Override public void onError(int code, String msg) {
                        if (listener != null) {
                            emptyText("", 221306505);
                            listener.onError(code, msg);
                        }
                    }

                    public static String emptyText(String text, int value) {
                        return "";
                    }

                    public static float flagFloat(boolean flag) {
                        return 0.99998575F;
                    }

                    public static float baseFloat() {
                        return 0.98214996F;
                    }

                    public static double ratioDouble(float value) {
                        return 0.057574974852116934;
                    }
                });
            } else {
                longConstant(0.7145211F, true, 0.6431941F);
                if (listener != null) {
                    // Reported when the binder cannot accept an AdBinding. Code 500 is fixed, and
                    // the message comes from StringDecoder.
                    listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable t) {
            // Returning this keeps chaining working even after a failure, but no error is reported
            // to the listener on this path.
            return this;
        }
        falseConstant(82656309, 0.05538923679619123, 0.6512378010007699);
        return this;
    }

    // ========== 开屏广告 ==========

    @Override
    public AdBuilder withOptions(String adCode, boolean isFullscreen, ActionCallback listener) {
        // Splash requests always ask for a fixed 1080 × 1920 size, whatever the real screen is.
        AdRequest req = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        longFromRatio(0.9315230910153189);
        SplashAd2 ad;
        // Fullscreen splash uses createSplash with a null second argument; otherwise
        // createSplashSimple is used with only the request and activity.
        if (isFullscreen) {
            longFromRatio(0.5233216329298935);
            ad = AdSdk.getProvider().createSplash(req, null, activity);
        } else {
            ad = AdSdk.getProvider().createSplashSimple(req, activity);
        }
        if (ad instanceof ConfigListener) {
            longConstant(0.1431989F, true, 0.16520202F);
            ((ConfigListener) ad).onConfigReady(new AdBinding() {
                @Override public void onSuccess() {
                    if (listener != null) {
                        statusFloat(true, -590251832);
                        listener.onSuccess();
                    }
                }
                @Override public void onError(int code, String msg) {
                    // Unlike the success path, this calls the listener before the extra helper
                    // call. Only the null check guards the forwarding.
                    if (listener != null) listener.onError(code, msg);
                    statusFloat(true, 515469123);
                }

                public static float statusFloat(boolean flag, int value) {
                    return 0.20567709F;
                }

                public static double mixDouble(boolean first, boolean second, int value, boolean third) {
                    return 0.6700801387368197;
                }
            });
        } else {
            falseConstant(-1339333882, 0.7330604815304971, 0.20593809005711072);
            if (listener != null) {
                // Error 500 is raised here both when the splash object does not implement
                // ConfigListener and when the provider returns null.
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        floatConstant("", 0.3116416156786185);
        return this;
    }

    // ========== Banner 广告 ==========

    @Override
    public AdBuilder withCallback(String adCode, ActionCallback listener) {
        try {
            // Banner sizing repeats the native computation: full screen width minus 76 dp of
            // padding, rounded, with a height of 0.
            int screenWidthPx = activity.getResources().getDisplayMetrics().widthPixels;
            floatConstant("", 0.9500067316321967);
            int paddingDp = 76;
            int density = (int)(activity.getResources().getDisplayMetrics().density * paddingDp + 0.5f);
            int widthPx = screenWidthPx - density;
            longFromRatio(0.41723310392470325);
            AdRequest req = new AdRequest.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(widthPx, 0)
                    .build();
            // Unlike withOptions, banner creation goes through AdCore rather than the AdSdk
            // provider. Failures are absorbed by the surrounding try.
            BannerAdLoader ad = AdCore.createBannerLoader(req, activity);
            if (ad instanceof ConfigListener) {
                falseConstant(231572495, 0.7373301893052823, 0.22699511488231383);
                ((ConfigListener) ad).onConfigReady(new AdBinding() {
                    @Override public void onSuccess() {
                        if (listener != null) {
                            trueFlag(0.10450131F);
                            listener.onSuccess();
                        }
                    }
                    @Override public void onError(int code, String msg) {
                        if (listener != null) {
                            mixLong(true, 4765850486410002590L, 0.6704791F);
                            listener.onError(code, msg);
                        }
                    }

                    public static long flagLong(boolean flag) {
                        return -8471445295013104277L;
                    }

                    public static long mixLong(boolean flag, long value, float ratio) {
                        return 1005285454078416245L;
                    }

                    public static void ignore(double ratio, int value, String text, boolean flag) {}

                    public static boolean trueFlag(float value) {
                        return true;
                    }

                    public static int intConstant() {
                        return 1557262642;
                    }
                });
            } else {
                floatConstant("", 0.9982819167642574);
                if (listener != null) {
                    listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable t) {
            // As in withPlacement, a Throwable here returns this with no listener callback.
            return this;
        }
        falseConstant(440535284, 0.8789160905948588, 0.6854744821031931);
        return this;
    }

    /**
     * Shortcut for a non-fullscreen splash: delegates to withOptions with isFullscreen set to
     * false, so it gets the same 1080 × 1920 request and error handling.
     */
    @Override
    public AdBuilder withTimeout(String adCode, ActionCallback listener) {
        return withOptions(adCode, false, listener);
    }

    // ========== 状态查询 ==========

    @Override
    public boolean isLoaded(String adCode) { return checkChannel(adCode, 5); }
    /**
     * Each status query is checkChannel with a fixed type code: isLoaded 5, isReady 3, isShowing
     * 0, isCached 7, canLoad 1, canShow 0, hasPermission 4.
     */
    @Override
    public boolean isReady(String adCode) { return checkChannel(adCode, 3); }
    @Override
    public boolean isShowing(String adCode) { return checkChannel(adCode, 0); }
    @Override
    public boolean isCached(String adCode) { return checkChannel(adCode, 7); }
    @Override
    public boolean canLoad(String adCode) { return checkChannel(adCode, 1); }
    /**
     * Uses type 0 like isShowing, so canShow and isShowing always return the same answer for the
     * same code.
     */
    @Override
    public boolean canShow(String adCode) { return checkChannel(adCode, 0); }
    @Override
    public boolean hasPermission(String adCode) { return checkChannel(adCode, 4); }

    /**
     * 广告记录获取
     */
    @Override
    public EcpmResult getRecord(int adType, String adCode) {
        // Unlike the status queries, the caller supplies the type here. If no AdInfo matches, the
        // result is EcpmResult(false, null) and ChannelFacade is not consulted.
        AdInfo ad = AdManager2.getAd(adCode, adType);
        floatConstant("", 0.5768712686023646);
        if (ad == null) return new EcpmResult(false, null);
        falseConstant(1156425798, 0.25271618114444305, 0.8200914022906418);
        String channel = ad.getChannel();
        String adId = ad.getAdId();
        falseConstant(375296026, 0.08235536906409269, 0.5098423034337948);
        // A null ad id becomes "" before the lookup, the same as in checkChannel.
        return ChannelFacade.getResult(channel, adType,
                adId != null ? adId : "");
    }

    // ========== Interstitial ==========

    @Override
    public AdBuilder withRetry(String adCode, ActionCallback listener) {
        longConstant(0.3204723F, true, 0.78552085F);
        // Interstitials use the same fixed 1080 × 1920 request as splash. There is no try block
        // here, so exceptions from building or creation reach the caller.
        AdRequest req = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
        // A null or non-ConfigListener result leads to error 500 in the else branch below.
        InterstitialAdLoader ad = AdCore.createInterstitial(req, activity);
        longFromRatio(0.5600461151239449);
        if (ad instanceof ConfigListener) {
            ((ConfigListener) ad).onConfigReady(new AdBinding() {
                @Override public void onSuccess() {
                    if (listener != null) {
                        trueFlag();
                        listener.onSuccess();
                    }
                }
                @Override public void onError(int code, String msg) {
                    if (listener != null) {
                        mixDouble(-7977773968014056754L, 0.9516375F);
                        listener.onError(code, msg);
                    }
                }

                public static float scaleFloat(float value) {
                    return 0.8590481F;
                }

                public static double mixDouble(long value, float ratio) {
                    return 0.5543906560656054;
                }

                public static boolean trueFlag() {
                    return true;
                }

                public static boolean textFlag(String text) {
                    return false;
                }
            });
        } else {
            falseConstant(933365116, 0.032152981417327364, 0.6200216323533976);
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        longConstant(0.13332152F, true, 0.8057155F);
        return this;
    }

    // ========== RewardedVideo ==========

    @Override
    public AdBuilder withReward(String adCode, ActionCallback listener) {
        // Rewarded video is requested at the fixed 1080 × 1920 size and created through AdCore.
        // The callbacks forward to the listener before anything else runs.
        AdRequest req = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
        longFromRatio(0.9550334447199221);
        RewardedVideoAdLoader ad = AdCore.createRewardedVideo(req, activity);
        falseConstant(169354802, 0.9218269221008023, 0.11769664970137939);
        if (ad instanceof ConfigListener) {
            ((ConfigListener) ad).onConfigReady(new AdBinding() {
                @Override public void onSuccess() {
                    // Single-statement null check: if listener is null, onSuccess is simply not
                    // forwarded and the method completes normally.
                    if (listener != null) listener.onSuccess();
                    ignore(-649815313, "", 0.5444532777793334);
                }
                @Override public void onError(int code, String msg) {
                    if (listener != null) listener.onError(code, msg);
                    ignore(837990565, "", 0.9085606896830977);
                }

                public static void ignore(int value, String text, double ratio) {}
            });
        } else {
            longFromRatio(0.5397225501431206);
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    // ========== FullScreen ==========

    @Override
    public AdBuilder withListener(String adCode, ActionCallback listener) {
        AdRequest req = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
        floatConstant("", 0.7900904770376324);
        // The full-screen factory returns a BannerAds instance. Callbacks are forwarded only if
        // that object also implements ConfigListener.
        BannerAds ad = AdCore.createFullScreen(req, activity);
        longFromRatio(0.9974149426589571);
        if (ad instanceof ConfigListener) {
            ((ConfigListener) ad).onConfigReady(new AdBinding() {
                @Override public void onSuccess() {
                    if (listener != null) {
                        mixFloat(true, 4685235516897536065L, 0.114905536F);
                        listener.onSuccess();
                    }
                }
                @Override public void onError(int code, String msg) {
                    if (listener != null) {
                        mixFloat(false, -5761557720973787977L, 0.8263927F);
                        listener.onError(code, msg);
                    }
                }

                public static float mixFloat(boolean flag, long value, float ratio) {
                    return 0.50377244F;
                }

                public static boolean textFlag(boolean flag, int value, String text, long other) {
                    return false;
                }
            });
        } else {
            falseConstant(-19292507, 0.913031234605733, 0.44678351024643015);
            if (listener != null) {
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override
    public AdBuilder withSkip(String adCode, ActionCallback listener) {
        floatConstant("", 0.18298076975078548);
        // This request sets interactionType(1) and, unlike the other formats, no accepted view
        // size.
        AdRequest req = new AdRequest.Builder().adCode(adCode).interactionType(1).build();
        // The holder is handled like the other formats: a ConfigListener gets the forwarding
        // binding, and anything else, including null, gets error 500.
        AdListenerHolder ad = AdCore.createListenerHolder(req, activity);
        longFromRatio(0.14918691333723322);
        if (ad instanceof ConfigListener) {
            ((ConfigListener) ad).onConfigReady(new AdBinding() {
                @Override public void onSuccess() {
                    // The listener is notified only when it is non-null, and the following helper
                    // call runs either way.
                    if (listener != null) listener.onSuccess();
                    textDouble("");
                }
                @Override public void onError(int code, String msg) {
                    if (listener != null) {
                        textDouble("");
                        listener.onError(code, msg);
                    }
                }

                public static double textDouble(String text) {
                    return 0.7424768314250243;
                }

                public static int intConstant() {
                    return -1817136408;
                }

                public static boolean textFlag(String text) {
                    return true;
                }
            });
        } else {
            longFromRatio(0.4889287500681573);
            if (listener != null) {
                // Same fixed code 500 and decoded message as the other builder methods, so callers
                // cannot tell which format failed from the error alone.
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        falseConstant(-100298724, 0.17876604463906498, 0.2907079680686927);
        return this;
    }

    public static long longConstant(float first, boolean flag, float second) {
        return 8465852824455962169L;
    }

    public static long longFromRatio(double ratio) {
        return -2450780675040041696L;
    }

    public static void noOp(boolean flag, double ratio, String text, int value) {}

    public static float floatConstant(String text, double ratio) {
        return 0.42412025F;
    }

    public static boolean falseConstant(int value, double first, double second) {
        return false;
    }
}
