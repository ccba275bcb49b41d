/*
 * Moves itself across a rectangle in a zigzag. Each segment is a linear horizontal animation from
 * the current x to the far edge, with y derived from the distance travelled and a random angle.
 * Reaching the bottom or the top cancels the segment, so a new one starts with the vertical
 * direction flipped. The range comes from setMovingRange or, if that is empty, from the parent's
 * visible rect after a layout pass. scheduleShow positions the view and starts the loop; hiding,
 * detaching or release() stops it, and a bound Lifecycle pauses and resumes the running animator.
 */
package app.ui.roaming;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncingView extends RelativeLayout {
    private final Random random = new Random();
    /**
     * Area the view roams in, in parent coordinates; it stays empty until setMovingRange gets a
     * non-empty rect or ensureMovingRange fills it from the parent.
     */
    private final Rect movingRange;
    private ValueAnimator animator;
    /**
     * Slope of the current segment in degrees, drawn again in startAnimation; smaller values give
     * steeper vertical motion because y moves by distance / tan(angle).
     */
    private int angle = 60;
    private long maxDuration = 5 * 1000;
    /**
     * pendingShow blocks repeated scheduleShow calls while a show is waiting or running; stopped
     * tells onAnimationEnd not to chain another segment; reversing means y is moving up;
     * movingRight set means the current target is the left edge.
     */
    private boolean pendingShow, movingRight, reversing, stopped;
    /**
     * Start point and horizontal target of the current segment, fixed when it starts.
     */
    private int startX, startY, targetX;

    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;

    public BouncingView(@NonNull Context context) {
        this(context, null);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        movingRange = new Rect();
        // A positive translation Z draws the view above siblings that sit at the default
        // elevation.
        setTranslationZ(10.f);
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMovingRange(Rect range) {
        // Null or empty ranges are ignored, which keeps the parent-rect fallback in
        // ensureMovingRange in effect; the values are copied into the view's own Rect.
        if (null != range && !range.isEmpty()) {
            this.movingRange.set(range);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Going visible calls scheduleShow(false); when show() itself sets VISIBLE, pendingShow is
        // already true, so that call returns at once and no second animation starts.
        if (visibility != VISIBLE) {
            // 显示的时候会自动重新start动画的
            release();
        } else {
            stopped = false;
            scheduleShow(false);
        }
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (null != lifecycle) {
            // Only one observer is kept: the previous one is removed from its lifecycle before the
            // new one is added, and a null argument leaves the current binding as it is.
            if (null != lifecycleObserver) {
                boundLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }

            lifecycleObserver = (LifecycleEventObserver) (source, event) -> onLifecycleEvent(source, event);
            boundLifecycle = lifecycle;
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-adds the observer removed on detach, so pause and resume keep working when the view
        // is attached again.
        if (null != boundLifecycle && null != lifecycleObserver) {
            boundLifecycle.addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != boundLifecycle && null != lifecycleObserver) {
            boundLifecycle.removeObserver(lifecycleObserver);
        }
        // Detaching also stops the bounce loop; it must be restarted with scheduleShow or a
        // visibility change.
        release();
    }

    public boolean isAnimating() {
        return null != animator && animator.isRunning() && !animator.isPaused();
    }

    public void release() {
        stopped = true;
        pendingShow = false;
        if (null != animator) {
            // Listeners are removed before cancel because cancel would otherwise fire
            // onAnimationEnd and chain a new segment.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public void scheduleShow(final boolean isInit) {
        if (pendingShow) {
            return;
        }

        // Hiding first runs release(), which clears pendingShow and sets stopped; that is why both
        // flags are set only after this call.
        if (isInit) {
            setVisibility(INVISIBLE);
        }
        pendingShow = true;
        stopped = false;

        // Without a range the parent may not be sized yet, so showing waits for the next layout
        // pass. The listener removes itself so it runs only once, and the pendingShow check skips
        // the show if release() ran in the meantime.
        if (movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (pendingShow) {
                        show(isInit);
                    }
                }
            });
        } else {
            show(isInit);
        }
    }

    private void show(boolean isInit) {
        ensureMovingRange();

        // A first show picks a random spot; later shows start from the right edge at the top.
        if (isInit) {
            randomizePosition();
        } else {
            clampPosition();
        }

        setVisibility(VISIBLE);
        startAnimation();
    }

    public void pauseAnimation() {
        if (null != animator && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void resumeAnimation() {
        if (null != animator && animator.isPaused()) {
            animator.resume();
        }
    }

    /**
     * 计算开始结束时的坐标
     */
    private void computeTargets() {
        // When movingRight is set the target is the left edge; otherwise it is the right edge
        // minus the view width. Example with range 0..1000 and width 100: at x 0 the flag clears
        // and the target is 900, and at x 900 it sets and the target is 0. At any other x, as
        // after a vertical bounce, the flag is kept and the view continues toward the same edge.
        int moveOffset = getWidth();
        float currentX = getX();
        // Direction flips only when x is exactly left or exactly right minus width.
        if (currentX == movingRange.left) {
            movingRight = false; // 正在向左移动
        }
        int maxX = movingRange.right - moveOffset;
        if (currentX == maxX) {
            movingRight = true; // 正在向右移动
        }
        startX = (int) currentX;
        if (movingRight) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - moveOffset;
        }
    }

    private void startAnimation() {
        // Nothing moves unless the range is both wider and taller than the view, so in that case
        // the loop never starts.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            return;
        }
        if (null != animator) {
            // Listeners are dropped first so that cancelling the old animator does not re-enter
            // this method through onAnimationEnd.
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }

        startY = (int) getY();
        // A new random slope of 30 to 69 degrees is drawn for every segment, including after each
        // top or bottom bounce.
        angle = random.nextInt(40) + 30;
        computeTargets();

        animator = ObjectAnimator.ofInt(startX, targetX);
        // Duration is distance / 0.05 * 0.3, which is 6 ms per pixel: a 900 px run lasts 5400 ms,
        // so the horizontal speed stays the same whatever the distance.
        int moveOffset = Math.abs(startX - targetX);
        // 计算动画持续时间
        animator.setDuration((long) (moveOffset / 0.05 * 0.3));
        animator.setInterpolator(new LinearInterpolator()); // 插值器，这里使用线性
        animator.addUpdateListener(animation -> updatePosition(moveOffset, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // A cancel() from a bounce also ends up here, so while not stopped, every end
                // starts the next segment from the current position, whether it came from reaching
                // the target edge or from a bounce.
                if (stopped) {
                    pendingShow = false;
                } else {
                    startAnimation();
                }
            }
        });
        animator.start();
    }

    private void updatePosition(int moveOffset, ValueAnimator animation) {
        int currentX = (int) animation.getAnimatedValue();
        setX(currentX);
        // 计算水平方向运动距离
        int horizontalOffset = movingRight ? startX - currentX : currentX - startX;
        // y moves by that distance divided by tan(angle), up when reversing and down otherwise.
        // Example: angle 45 gives 100 px down per 100 px across, and angle 60 gives about 57 px.
        double verticalOffset;
        if (reversing) {
            verticalOffset = startY - horizontalOffset / Math.tan(Math.toRadians(angle));
        } else {
            verticalOffset = startY + horizontalOffset / Math.tan(Math.toRadians(angle));
        }
        int currentY = (int) verticalOffset;
        setY(currentY);
        // Reaching bottom minus height flips the vertical direction and cancels, so onAnimationEnd
        // starts a fresh segment from this point with a new startY.
        if (!reversing && (currentY >= movingRange.bottom - getHeight())) {
            // 在下方区域反弹
            reversing = true;
            animator.cancel();
        }
        // The top bounce tests against movingRange.top.
        if (reversing && currentY <= movingRange.top) {
            // 在上方区域反弹
            reversing = false;
            animator.cancel();
        }
    }

    private void randomizePosition() {
        // Picks x in [left, right − width − 1] and y in [top, bottom − height − 1]; for example
        // left 0, right 1000 and width 100 give x 0..899. An axis with no spare room keeps its
        // current coordinate.
        int currentWidth = getWidth();
        int currentHeight = getHeight();
        int horizontalOffset = movingRange.right - currentWidth - movingRange.left;
        int verticalOffset = movingRange.bottom - currentHeight - movingRange.top;
        if (horizontalOffset > 0) {
            int x = movingRange.left + random.nextInt(horizontalOffset);
            setX(x);
        }
        if (verticalOffset > 0) {
            int y = movingRange.top + random.nextInt(verticalOffset);
            setY(y);
        }
    }

    /**
     * Places the view at the right edge (x = right − width) and at the range's top.
     */
    private void clampPosition() {
        int currentWidth = getWidth();
        int currentHeight = getHeight();
        // Each axis is skipped when the range edge minus the view size is not positive. Starting
        // at x = right − width makes computeTargets pick the left edge as the first target.
        int horizontalOffset = movingRange.right - currentWidth;
        int verticalOffset = movingRange.bottom - currentHeight;
        if (horizontalOffset > 0) {
            setX(horizontalOffset);
        }
        if (verticalOffset > 0) {
            setY(movingRange.top);
        }
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            // Falls back to the parent's visible area in its own coordinates. This needs the
            // parent to be a ViewGroup that has already been laid out, which scheduleShow provides
            // by waiting for a layout pass when the range is empty.
            ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);
        }
    }
}
