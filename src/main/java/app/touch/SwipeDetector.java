/*
 * Classifies touches on an ad as taps or directional swipes. Each gesture clears the sampled
 * points on down, then adds down, move and up samples that pass addPoint's filters. On up, the
 * straight down-to-up distance is compared with 200 px: shorter gestures report onTap. Longer ones
 * report onSwipe only when d.e returns true for the configured direction and the farthest sampled
 * distance reaches the threshold. Direction 1 keeps only samples at or above the first one, and
 * direction 2 only samples at or right of it.
 */
package app.touch;

import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.ad.model.b;
import com.vivo.ad.model.d;

import java.util.ArrayList;
import java.util.List;

import app.entity.AdItem;

public class SwipeDetector implements View.OnTouchListener {
    private AdItem ad; // 当前广告信息
    private SwipeCallback listener;
    /**
     * Minimum farthest-sample distance for onSwipe, in raw screen pixels; separate from the fixed
     * 200 that onTouch uses to tell taps from swipes.
     */
    private double threshold = 200.0f;
    /**
     * Samples of the current gesture in raw screen coordinates; the first entry is the reference
     * for both addPoint's direction filter and computeMaxDistance.
     */
    private List<Pair<Float, Float>> points;
    private float downX = 0;
    private float downY = 0;
    private String url;
    /**
     * Value 1 limits samples to upward motion and 2 to rightward motion; any other value disables
     * that filter.
     */
    private int direction;
    private boolean clickable;
    private View targetView;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
            // A down point outside the target view is not kept, so the first accepted move sample
            // becomes the reference instead.
            clearPoints();
            addPoint(new Pair<>(downX, downY));
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float x = event.getRawX();
            float y = event.getRawY();
            addPoint(new Pair<>(x, y));
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getRawX();
            float y = event.getRawY();
            addPoint(new Pair<>(x, y));
            // Straight-line distance from down to up, e.g. down (100,500) and up (100,250) give
            // 250, which makes the gesture a swipe candidate.
            double distance = Math.sqrt(Math.pow(x - downX, 2) + Math.pow(y - downY, 2));
            if (distance >= 200.0f) {
                // A long gesture never falls back to a tap: if d.e returns false or the distance
                // is below the threshold, the event is consumed with no callback.
                if (d.e(this.direction)) {
                    double maxDistance = computeMaxDistance();
                    if (isAboveThreshold(maxDistance)) {
                        // Directions 1 and 2 are both reported as 1, and any other direction as
                        // -1.
                        int realDirection = (this.direction == 1 || this.direction == 2) ? 1 : -1;
                        SwipeCallback swipeCallback = this.listener;
                        if (swipeCallback != null) {
                            swipeCallback.onSwipe(this.ad, this.clickable, this.url, realDirection, maxDistance, (int) event.getRawX(), (int) event.getRawY(), (int) event.getX(), (int) event.getY());
                            return true;
                        }
                        return true;
                    }
                    return true;
                }
                return true;
            }
            // Taps pass the configured direction unchanged, unlike swipes.
            if (this.listener != null) {
                this.listener.onTap(this.ad, this.clickable, this.url, this.direction, (int) event.getRawX(), (int) event.getRawY(), (int) event.getX(), (int) event.getY());
            }
            return true;
        }
        // Every other action also returns true, so the view keeps receiving the gesture.
        return true;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * With a null clipView no samples are ever kept, and computeMaxDistance then returns 0.
     */
    public SwipeDetector(AdItem ad, View clipView, b adModel) {
        this.points = new ArrayList();
        this.ad = ad;
        this.targetView = clipView;
    }

    public int getDirection() {
        return this.direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setListener(SwipeCallback swipeCallback) {
        this.listener = swipeCallback;
    }

    /**
     * Rejects null points, points that move against the configured direction relative to the first
     * sample, and points outside the target view's on-screen rectangle, edges counting as inside.
     * E.g. with direction 1 and a first sample at y=600, a sample at y=650 is dropped.
     */
    public void addPoint(Pair<Float, Float> point) {
        if (this.targetView == null) {
            return;
        }
        if (point == null || point.first == null || point.second == null) {
            return;
        }
        if (!this.points.isEmpty()) {
            Pair<Float, Float> headpoint = this.points.get(0);
            if (headpoint != null && headpoint.first != null && headpoint.second != null) {
                if (getDirection() == 1) {
                    if (point.second.floatValue() > headpoint.second.floatValue()) {
                        return;
                    }
                } else if (getDirection() == 2 && point.first.floatValue() < headpoint.first.floatValue()) {
                    return;
                }
            }
        }
        int[] count = new int[2];
        // View bounds are read on every call, so the rectangle follows the view if it moves during
        // the gesture.
        this.targetView.getLocationOnScreen(count);
        float x = point.first.floatValue();
        float y = point.second.floatValue();
        if (y < count[1] || y > count[1] + this.targetView.getHeight() || x < count[0] || x > count[0] + this.targetView.getWidth()) {

            return;
        }
        this.points.add(point);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void clearPoints() {
        this.points.clear();
    }

    /**
     * Returns the farthest distance from the first sample to any later sample that lies in the
     * configured direction. E.g. with direction 2, first (50,600) and later samples (200,600) and
     * (30,600), the result is 150 because the leftward sample is skipped. Fewer than two samples
     * give 0.
     */
    public double computeMaxDistance() {
        if (this.points.isEmpty()) {
            return 0.0d;
        }
        float startX = this.points.get(0).first.floatValue();
        float startY = this.points.get(0).second.floatValue();
        double maxDistance = 0.0d;
        for (int i = 1; i < this.points.size(); i++) {
            float x = this.points.get(i).first.floatValue();
            float y = this.points.get(i).second.floatValue();
            if (this.direction == 1) {
                if (y >= startY) {
                    continue;
                }
            } else if (this.direction == 2 && x <= startX) {
                continue;
            }
            double distance = Math.sqrt(Math.pow(x - startX, 2) + Math.pow(y - startY, 2));
            if (distance > maxDistance) {
                maxDistance = distance;
            }
        }
        return maxDistance;
    }

    /**
     * Affects only the swipe decision, not the 200 px tap cutoff.
     */
    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    /**
     * Inclusive: a distance equal to the threshold counts.
     */
    public boolean isAboveThreshold(double num) {
        return num >= this.threshold;
    }
}
