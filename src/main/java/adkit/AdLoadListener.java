package adkit;

/**
 * 视频广告结果：展示、跳过、结束
 */
public interface AdLoadListener extends RewardVideoListener {
}
