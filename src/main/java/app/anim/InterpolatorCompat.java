package app.anim;

import android.os.Build;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Factory for cubic-Bezier interpolators that work across all API levels.
 *
 * <p>On API 21+ returns {@link PathInterpolator}; on older devices returns an
 * equivalent {@link CubicBezierInterpolator}.
 */
public final class InterpolatorCompat {

    /**
     * Creates a cubic-Bezier interpolator equivalent to a CSS {@code cubic-bezier(c1x,c1y,c2x,c2y)}
     * easing function with implicit start (0,0) and end (1,1).
     */
    public static Interpolator createInterpolator(float c1x, float c1y, float c2x, float c2y) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new PathInterpolator(c1x, c1y, c2x, c2y);
        }
        return new CubicBezierInterpolator(c1x, c1y, c2x, c2y);
    }
}
