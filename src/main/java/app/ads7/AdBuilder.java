package app.ads7;

import app.sdk.ad.model.bean.EcpmResult;

public interface AdBuilder {

    /**
     * 设置广告ID
     *
     * @param adId 广告ID
     */
    AdBuilder withPlacement(String adId, ActionCallback listener);

    /**
     * 设置SERVER_SIDE_VERIFICATION_OPTIONS
     *
     * @param adId     广告ID
     * @param oneWay   s2sOneWayMode
     * @param listener 回调
     */
    AdBuilder withOptions(String adId, boolean oneWay, ActionCallback listener);

    /**
     * 设置回调
     *
     * @param adId 广告ID
     * @param listener 回调
     */
    AdBuilder withCallback(String adId, ActionCallback listener);

    /**
     * 设置用户ID
     *
     * @param adId 广告ID
     * @param listener 回调
     */
    AdBuilder withTimeout(String adId, ActionCallback listener);

    /**
     * 是否已经加载
     *
     * @param adId 广告ID
     * @return 是否已加载
     */
    boolean isLoaded(String adId);

    boolean isReady(String adId);

    boolean isShowing(String adId);

    /**
     * 获取广告登记信息
     *
     * @param adId 广告ID
     */
    EcpmResult getRecord(int level, String adId);

    /**
     * 是否进入缓存队列的状态
     *
     * @param adId 广告ID
     * @return 是否进入缓存队列的状态
     */
    boolean isCached(String adId);

    /**
     * 设置监听
     *
     * @param adId     广告ID
     * @param listener 回调
     */
    AdBuilder withListener(String adId, ActionCallback listener);

    /**
     * 设置重试
     *
     * @param adId     广告ID
     * @param listener 回调
     */
    AdBuilder withRetry(String adId, ActionCallback listener);

    /**
     * 设置RewardAdInteractionListener
     *
     * @param adId     广告ID
     * @param listener 回调
     */
    AdBuilder withReward(String adId, ActionCallback listener);

    boolean canLoad(String adId);

    boolean canShow(String adId);

    boolean hasPermission(String adId);

    AdBuilder withSkip(String adId, ActionCallback listener);

    interface ActionCallback {
        void onSuccess();

        void onError(int code, String msg);
    }
}
