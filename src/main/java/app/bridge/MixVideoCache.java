/*
 * Serves the VideoCacheService interface by passing each ad request, with its activity and ad id,
 * straight to a matching AdLoaderHelper method. The helper calls that follow several of them
 * return fixed constants and change no state.
 */
package app.bridge;

import android.app.Activity;

import app.codec.ByteStringDecoder;

import app.common.AdLoaderHelper;
import app.sdk2.KeyUtil;
import app.sdk2.VideoCacheService;

public class MixVideoCache implements VideoCacheService {

    @Override
    public String getName() {
        return KeyUtil.typeName(this);
    }

    /**
     * Runs showRewardVideo with adId first and then showDrawVideo with adFrom, so one mix request
     * starts both loads in that order.
     */
    @Override
    public void cacheMixVideo(Activity token, String adId, String adFrom) {
        // 打开激励视频
        showRewardVideo(token, adId);
        showDrawVideo(token, adFrom);
        noop();
    }

    @Override
    public String getVersion() {
        return ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void showSplash(Activity token, String adId) {
        // 显示开屏
        AdLoaderHelper.showAdAt(token, adId);
        stamp();
    }

    @Override
    public void showInterstitial(Activity token, String adId) {
        // 调用插屏视频
        AdLoaderHelper.fetchAdOnly(token, adId);
    }

    @Override
    public void showRewardVideo(Activity token, String adId) {
        AdLoaderHelper.requestDefaultAd(token, adId);
        compute(-288085510, 0.39540078117628263, "");
    }

    @Override
    public void showBannerVideo(Activity token, String adId) {
        // 调用banner广告
        AdLoaderHelper.loadAd(token, adId);
    }

    @Override
    public void showFeedVideo(Activity token, String adId) {
        AdLoaderHelper.cacheAdAt(token, adId);
    }

    @Override
    public void showDrawVideo(Activity token, String adFrom) {
        AdLoaderHelper.displayAdAt(token, adFrom);
        code();
    }

    /**
     * stamp, code and compute ignore their arguments and return fixed constants. Their callers
     * discard the results, so these calls change nothing.
     */
    public static long stamp() {
        return 5762449162658332906L;
    }

    public static void noop() {
    }

    public static int code() {
        return 1486572552;
    }

    public static int compute(final int seed, final double ratio, final String tag) {
        return -1881146357;
    }
}
