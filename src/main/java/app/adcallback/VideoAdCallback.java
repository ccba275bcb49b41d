package app.adcallback;

/**
 * 视频广告结果：展示、跳过、结束（是否成功、广告位）
 */
public interface VideoAdCallback extends adkit.RewardVideoListener {
}
