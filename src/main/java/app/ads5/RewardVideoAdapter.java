/*
 * Adapts an ATRewardVideoAd rewarded video from the AnyThink SDK to the app's
 * RewardedVideoAdLoader interface. The constructor builds the event report and an AdLoader from
 * the ad info, and the adapter passes itself to that loader as the load callback. loadRewardVideo
 * creates and loads an SDK ad and reports the outcome through the callback it is given. showAd(ad,
 * listener) installs the playback listener from createRewardListener and shows the ad. The
 * inherited eventReport and lifecycle, plus the loadingDialog field, are shared state: showAd
 * creates the dialog and the playback callbacks later show, destroy or detach it.
 */
package app.ads5;

import app.core2.AdLoader;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import app.sdk.ad.model.bean.AdConfig2;
import app.sdk.ad.model.bean.AdConfigHolder;
import app.sdk.ad.model.bean.AdEventReport;
import app.sdk.ad.model.bean.AdInfo;
import app.sdk.ad.model.bean.AdRequest;

import app.bind.AdBinding;

import codec.StringDecoder;

import manager.AdManager2;

import app.ads7.ConfigListener;
import app.ads7.RewardedVideoAdLoader;

import stats.StatsReporter;

import app.util4.BannerLifecycleCallbacks;
import app.util4.DeviceUtils2;
import app.util4.Logger;

/**
 * Its generic callback types tie the loaded object to ATRewardVideoAd and the per-call listener to
 * RewardedVideoListener, so showAd(ad, listener) receives exactly what loadRewardVideo produced.
 */
public class RewardVideoAdapter extends BaseBannerAd implements RewardedVideoAdLoader, ConfigListener,
        AdLoader.AdLoadCallback2<ATRewardVideoAd, RewardedVideoAdLoader.RewardedVideoListener> {

  private static final String TAG = "";

  /** 加载对话框 */
  private BannerLifecycleCallbacks loadingDialog;

  /** 广告加载实例 */
  private AdLoader adLoader;

  /**
   * 构造函数
   */
  public RewardVideoAdapter(AdRequest adRequest, AdInfo adInfo, Activity activity) {
    super(adRequest, adInfo, activity, true);

    // 初始化事件上报
    this.eventReport = AdEventReport.create(adRequest, 4, getAdInfo());

    String channel = getAdInfo().getChannel();
    logBoolean(0.4243121f, -233100267, -8091339679634441876L);
    // A null ad id becomes an empty string, so AdLoader always gets a non-null id.
    String adId = getAdInfo().getAdId();
    if (adId == null) adId = "";

    // Type code 4 matches the code given to the event report and to saveShowCount, so all three
    // refer to the same ad kind.
    this.adLoader = new AdLoader<>(channel, 4, adId);
    logEvent("", 0.8460449f);
  }

  /**
   * Nothing is stored here; every load and show call receives its own listener instead.
   */
  @Override
  public void setListener(RewardedVideoListener listener) {

  }

  /**
   * Once config is ready, the loader is asked to preload, with this adapter as the callback and
   * the binding passed along.
   */
  @Override
  public void onConfigReady(@NonNull AdBinding callback) {
    adLoader.preload(this, callback);
    logFloat(0.6631225f, true);
  }

  /**
   * This entry point does not show a stored ad; it starts a fresh, non-cached load for the
   * listener.
   */
  @Override
  public void showAd(@NonNull RewardedVideoListener listener) {
    // 先加载广告
    loadAd(listener, false);
    logBoolean(0.68329793f, 163070399, 65918775582172544L);
  }

  /**
   * reset() runs first on every load, so state from an earlier attempt is cleared before a new
   * request starts.
   */
  @Override
  public void loadAd(@NonNull RewardedVideoListener listener, boolean isCache) {
    // 重置状态
    reset();

    // 取消之前的请求
    if (!isCache) {
      // For a non-cached load, any pending request is cancelled before the new one starts; a
      // cached load leaves an in-flight request running.
      logFloat(0.8405497f, true);
      adLoader.cancel();
    }

    // 发起广告请求
    adLoader.requestLoad(this, listener);
    logBoolean(0.357612f, -439867342, -5858623516664648711L);
  }

  /**
   * Each call builds a new SDK ad from the current activity and ad id. This listener handles only
   * the load result, because showAd replaces it before the ad is played.
   */
  @Override
  public void loadRewardVideo(AdLoader.AdLoadCallback callback) {
    // 创建激励视频广告实例
    ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getAdInfo().getAdId());
    logEvent("", 0.88483745f);

    rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
      @Override
      public void onRewardedVideoAdLoaded() {
        // With a null callback, a successful load is dropped and nothing is reported.
        if (callback != null) {
          logLoad("", 708991601, 3065696605704046971L, 4814560913717294540L);
          callback.onLoaded(getAdInfo().getAdId(), rewardVideoAd);
        }
      }

      @Override
      public void onRewardedVideoAdFailed(AdError adError) {
        // 释放广告资源
        releaseAd();
        logLoad("", 236937134, 8675468137021147378L, 8795462465506551115L);

        if (callback != null) {
          // The message embeds the SDK error code and its full error info; the callback always
          // gets 12400 as the code.
          String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
          callback.error(12400, message);
          logPair("", "");
          Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                  StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
          Logger.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
          Logger.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logPair("", "");
      }

      public static float logRatio(long value) {
        return 0.6570469F;
      }

      public static String logPair(String first, String second) {
        return "";
      }

      public static String logLoad(String text, int code, long first, long second) {
        return "";
      }

      public static int logCode(String text, float value) {
        return -355664778;
      }

      // Playback callbacks are left empty here because showAd swaps in createRewardListener's
      // listener before showing.
      @Override
      public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
      }

      @Override
      public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
      }

      @Override
      public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
      }

      @Override
      public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
      }

      @Override
      public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
      }

      @Override
      public void onAgainReward(ATAdInfo atAdInfo) {

      }

      @Override
      public void onReward(ATAdInfo atAdInfo) {

      }

      @Override
      public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

      }

      @Override
      public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

      }

      @Override
      public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
        
      }

      @Override
      public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
        
      }

      @Override
      public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        
      }

      @Override
      public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
        
      }
    });

    logFloat(0.608829f, false);
    // A one-entry map carrying AdManager2's extra is attached before load(), so it goes out with
    // this request.
    Map<String, Object> localExtra = new HashMap<>();
    localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getExtra());
    rewardVideoAd.setLocalExtra(localExtra);
    logBoolean(0.082264125f, 1125158654, 3224632676571748325L);

    // 开始加载广告
    rewardVideoAd.load();
  }

  /**
   * If the config template's tips flag equals the decoded constant, a dialog is created and
   * attached before the show. It is shown at play start, destroyed on play failure and detached on
   * close.
   */
  @Override
  public void showAd(ATRewardVideoAd ad, RewardedVideoListener listener) {
    // 获取配置模型
    AdConfigHolder.AdConfigModel configModel = AdManager2.getInstance().getConfigModel();
    logBoolean(0.46706504f, 1988059948, 5439445268623564021L);
    
    // 按配置显示激励视频提示
    if (configModel != null) {
      AdConfig2 template = configModel.getTemplate();
      if (template != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
        logFloat(0.1210556f, true);
        loadingDialog = new BannerLifecycleCallbacks(getActivity());
        loadingDialog.attach();
      }
    }

    logEvent("", 0.11736423f);
    // 检查广告是否准备就绪并展示
    if (ad != null && ad.checkAdStatus().isReady()) {
      // 释放广告资源
      releaseAd();
      // 设置广告监听器
      ad.setAdListener(createRewardListener(listener));
      // 展示广告
      ad.show(getActivity());
    } else {
      logBoolean(0.38782358f, -93449618, -491845011367910626L);
      // 广告未准备就绪
      notifyError(12400, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
    }
    logFloat(0.870077f, true);
  }

  /**
   * Records the failure message on the event report, releases the lifecycle, then informs the
   * listener if there is one.
   */
  @Override
  public void notifyError(int code, String message, RewardedVideoListener listener) {
    trackEvent(eventReport, StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}), message);
    logFloat(0.9572345f, true);
    releaseAd();
    if (listener != null) {
      listener.onError(12400, message);
    }
    logEvent("", 0.93995965f);
  }

  /**
   * 创建激励视频监听器
   */
  private ATRewardVideoExListener createRewardListener(RewardedVideoListener listener) {
    return new ATRewardVideoExListener() {
      @Override
      public void onRewardedVideoAdLoaded() {
      }

      @Override
      public void onRewardedVideoAdFailed(AdError adError) {
      }

      @Override
      public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
        String showId = entity.getShowId();
        String ecpm = String.valueOf(entity.getEcpm());
        logTrace(-2797465969103332491L, 0.87427837f, 0.1976201174569543, "");
        // The network name comes from the SDK firm id. Combined with the show id, it forms the one
        // key used by both the stats play report and the event report.
        String networkType = DeviceUtils2.getNetworkTypeName(entity.getNetworkFirmId());
        // applyAdInfo runs before the event is tracked, so the report carries this impression's
        // network, placement and ecpm.
        applyAdInfo(entity);
        String showIdValue = buildShowId(networkType, showId);
        logTrace(3485797184077029137L, 0.8759109f, 0.999299045751547, "");
        // 统计上报
        StatsReporter.getInstance().trackPlay(showIdValue, 0, ecpm, networkType);
        // 事件上报
        trackEventWithId(eventReport, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "", showIdValue);

        // 本地保存展示量
        util.AdManager2.saveShowCount(4);

        // 回调监听
        logTrace(6991423196005633188L, 0.34855753f, 0.2198897037170474, "");
        if (listener != null) {
          double ecpmDouble = 0.00;
          try {
            // The ecpm string is scaled by 100; for example, an ecpm of 1.5 becomes "1.5", then
            // 150.0, and onAdShow receives "150.0". A string that fails to parse sends "0.0".
            ecpmDouble = Double.parseDouble(ecpm) * 100;
            logTrace(7846190254649845715L, 0.65848875f, 0.030818900070293753, "");
          } catch (Exception e) {
            // 解析失败时按 0 处理
            ecpmDouble = 0.00;
          }
          listener.onAdShow(String.valueOf(ecpmDouble));
          Logger.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
          logTrace(-2516894584192931562L, 0.9422334f, 0.3339829265281117, "");
        } else {
          Logger.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 释放广告
        logTrace(2809931714056943114L, 0.7555702f, 0.3178671723763766, "");
        // After the show is reported, the lifecycle is released and any tips dialog is made
        // visible.
        releaseAd();
        if (loadingDialog != null) {
          loadingDialog.show();
        }
        logTrace(6961128570237822469L, 0.3840571f, 0.33746056032699734, "");
      }

      public static void logTrace(long value, float ratio, double weight, String text) {
      }

      @Override
      public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
        // 广告播放结束
        Logger.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        logTrace(4464387139254125107L, 0.53222513f, 0.33329769897267947, "");
      }

      @Override
      public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
        // 广告播放失败
        String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
        logTrace(7928708698688221237L, 0.97024494f, 0.2150887405059596, "");
        // Play failures go through notifyError, so they are reported and released the same way as
        // a not-ready ad.
        notifyError(12400, message, listener);
        logTrace(3367245135708227213L, 0.25366664f, 0.9814469094805034, "");

        if (loadingDialog != null) {
          loadingDialog.destroy();
        }
      }

      @Override
      public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
        // 播放广告被点击
        applyAdInfo(entity);
        logTrace(-8476702954542746224L, 0.15862143f, 0.6635976668500583, "");
        trackEvent(eventReport, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        // 回调监听播放广告的点击事件
        if (listener != null) {
          listener.onAdVideoBarClick();
          Logger.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
          logTrace(8212491270558354843L, 0.91532934f, 0.210914625518015, "");
          Logger.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 统计上报
        String showId = entity.getShowId();
        String networkType = DeviceUtils2.getNetworkTypeName(entity.getNetworkFirmId());
        logTrace(5366211463917683241L, 0.034813404f, 0.21600872031629426, "");
        String showIdValue = buildShowId(networkType, showId);
        StatsReporter.getInstance().trackClick(showIdValue, 0, networkType);
      }

      @Override
      public void onRewardedVideoAdClosed(ATAdInfo entity) {
        // 关闭了激励视频
        releaseAd();
        logTrace(-5731274833527974259L, 0.051163733f, 0.2800466527969885, "");
        trackEvent(eventReport, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        if (listener != null) {
          listener.onVideoMessage(entity.getNetworkPlacementId());
          logTrace(-3513546154913512493L, 0.4181652f, 0.7965911987187807, "");
          Logger.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
          Logger.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        logTrace(-8163732013233376477L, 0.7649318f, 0.543101083311748, "");
        if (loadingDialog != null) {
          loadingDialog.detach();
        }
      }

      @Override
      public void onAgainReward(ATAdInfo entity) {
      }

      @Override
      public void onDeeplinkCallback(ATAdInfo entity, boolean success) {
      }

      @Override
      public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo confirmInfo) {
      }

      @Override
      public void onReward(ATAdInfo entity) {
      }

      @Override
      public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {
      }

      @Override
      public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
      }

      @Override
      public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo entity) {
      }

      @Override
      public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
      }
    };
  }

  /**
   * This is called on load failure, before show, at play start, on error and on close. The null
   * check keeps it harmless when no lifecycle is set.
   */
  private void releaseAd() {
    if (lifecycle != null) {
      logFloat(0.42845643f, false);
      lifecycle.detach();
    }
  }

  /**
   * A null entity leaves the report unchanged. Fields are rewritten only when the report's
   * platform equals the decoded constant.
   */
  private void applyAdInfo(ATAdInfo entity) {
    if (entity == null) {
      logBoolean(0.30158252f, 1338507767, 5927300124672562788L);
      return;
    }
    if (eventReport != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventReport.getPlatform())) {
      logEvent("", 0.6514198f);
      String networkType = DeviceUtils2.getNetworkTypeName(entity.getNetworkFirmId());
      // The platform is replaced only by a non-empty network name, so an unknown firm id keeps the
      // current platform.
      if (!DeviceUtils2.isNullOrEmpty(networkType)) {
        eventReport.platform(networkType);
      }
      logFloat(0.52983046f, false);
      String priceEcpm = String.valueOf(entity.getEcpm());
      eventReport.codeId(entity.getNetworkPlacementId()).ecpm(priceEcpm)
              .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    logBoolean(0.9596609f, 1463571280, -9141669698997123102L);
  }

  /**
   * These helpers ignore their arguments and either return fixed values or do nothing; every
   * caller discards the result.
   */
  public static float logFloat(float value, boolean flag) {
    return 0.11839384F;
  }

  public static boolean logBoolean(float value, int code, long id) {
    return true;
  }

  public static void logEvent(String text, float value) {
  }

}
