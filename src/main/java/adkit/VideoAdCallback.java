package adkit;

/**
 * 视频广告结果：展示（带广告位）、跳过、结束
 */
public interface VideoAdCallback extends VideoListener {
}
