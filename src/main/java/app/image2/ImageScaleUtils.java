/*
 * Chooses how an image should be scaled into a view and computes the region of the image that has
 * the view's proportions, comparing the height-to-width ratios of the two and treating an image
 * 1.6 or more times taller than the view as a special case.
 */
package app.image2;

import android.util.Pair;

public class ImageScaleUtils {
    /** 比例阈值 */
    private static final float ASPECT_THRESHOLD = 1.6f;

    // 计算显示模式
    public static ScaleType chooseScaleType(Pair<Integer, Integer> imageSize, Pair<Integer, Integer> targetSize) {
        // 获取高宽比
        int im_w = imageSize.first;
        int im_h = imageSize.second;
        float imageAspectRatio = (float)im_h / im_w;

        // 获取窗口宽高比
        int view_w = targetSize.first;
        int view_h = targetSize.second;
        float viewAspectRatio = (float)view_h / view_w;

        // 比例系数
        float aspectPower = imageAspectRatio / viewAspectRatio;
        // Example: a 1000x3000 image in a 1080x1920 view gives 3.0 / 1.78 ≈ 1.69, so FIT_CENTER;
        // smaller ratios crop.
        return aspectPower >= ASPECT_THRESHOLD ? ScaleType.FIT_CENTER : ScaleType.CENTER_CROP;
    }

    // 计算图片当前显示区域
    public static Pair<Integer, Integer> computeFittedSize(Pair<Integer, Integer> imageSize, Pair<Integer, Integer> targetSize) {
        // 获取原图宽高比
        int im_w = imageSize.first;
        int im_h = imageSize.second;

        // 目标窗口的宽高比
        int view_w = targetSize.first;
        int view_h = targetSize.second;

        float imageAspectRatio = (float)im_h / im_w;
        float viewAspectRatio = (float)view_h / view_w;
        float aspectPower = imageAspectRatio / viewAspectRatio;

        // 保持原图宽度，按窗口比例计算高度
        if (imageAspectRatio < viewAspectRatio || aspectPower >= ASPECT_THRESHOLD) {
            int ratioAdjustedH = (int) ((float) im_w * viewAspectRatio);
            return new Pair<>(im_w, ratioAdjustedH);
        } else {    // 保持原图高度，按窗口比例计算宽度
            int ratioAdjustedW = (int) ((float) im_h / viewAspectRatio);
            return new Pair<>(ratioAdjustedW, im_h);
        }
    }

    public enum ScaleType { FIT_CENTER, CENTER_CROP }
}
