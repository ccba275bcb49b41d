/*
 * Approximates a cubic Bezier easing curve from (0,0) to (1,1). The constructor samples the path
 * once into parallel x and y arrays. Each getInterpolation call then binary-searches the x samples
 * and blends linearly between the two that bracket the input.
 */
package app.anim;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

/**
 * Cubic-Bezier timing function interpolator for pre-API-21 devices.
 *
 * <p>Constructs a path from (0,0) to (1,1) with the given cubic Bezier control
 * points, pre-samples its points, and interpolates via binary search at
 * runtime. Equivalent to Android 21+ {@link android.view.animation.PathInterpolator}
 * without requiring a minimum API level.
 */
public class CubicBezierInterpolator implements Interpolator {

    private final float[] xValues;
    private final float[] yValues;

    public CubicBezierInterpolator(float c1x, float c1y, float c2x, float c2y) {
        this(createCubicPath(c1x, c1y, c2x, c2y));
    }

    public CubicBezierInterpolator(Path path) {
        PathMeasure pathMeasure = new PathMeasure(path, false);

        float pathLength = pathMeasure.getLength();
        // One sample per 0.002 units of arc length, plus the endpoint; for example, a curve of
        // length 1.5 gives 750 + 1 = 751 samples.
        int numPoints = (int) (pathLength / 0.002f) + 1;
        xValues = new float[numPoints];
        yValues = new float[numPoints];

        float[] point = new float[2];
        for (int i = 0; i < numPoints; ++i) {
            float distance = (i * pathLength) / (numPoints - 1);
            pathMeasure.getPosTan(distance, point, null);
            xValues[i] = point[0];
            yValues[i] = point[1];
        }
    }

    private static Path createCubicPath(float c1x, float c1y, float c2x, float c2y) {
        Path path = new Path();
        path.moveTo(0f, 0f);
        path.cubicTo(c1x, c1y, c2x, c2y, 1f, 1f);
        return path;
    }

    @Override
    public float getInterpolation(float x) {
        if (x <= 0f) return 0f;
        if (x >= 1f) return 1f;

        int startIndex = 0;
        int endIndex = xValues.length - 1;

        // Narrows to adjacent indices with xValues[start] <= x < xValues[end], which holds while
        // the sampled x values rise along the path.
        while (endIndex - startIndex > 1) {
            int midIndex = (startIndex + endIndex) / 2;
            if (x < xValues[midIndex]) {
                endIndex = midIndex;
            } else {
                startIndex = midIndex;
            }
        }

        float interval = xValues[endIndex] - xValues[startIndex];
        // Two samples with the same x, as on a vertical stretch of the curve, would divide by
        // zero, so the lower sample's y is returned.
        if (interval == 0f) {
            return yValues[startIndex];
        }

        // For x = 0.25 between samples at x 0.2 and 0.3 with y 0.1 and 0.3, startBias is 0.5 and
        // the result is 0.2.
        float startBias = (x - xValues[startIndex]) / interval;
        return yValues[startIndex] + startBias * (yValues[endIndex] - yValues[startIndex]);
    }
}
