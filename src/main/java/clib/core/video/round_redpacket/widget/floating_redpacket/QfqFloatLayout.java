/*
 * Floats a view group across a rectangle in its parent, sliding it at constant speed between the
 * left and right edges while its Y follows a slanted line, so it zigzags and bounces off the
 * bottom and top. A show runs hide, then prepareAndShow, which picks the range, places the view
 * and calls startAnimation; each animator's end callback starts the next leg unless stopped is
 * set. The showing and stopped flags are shared by the show path, setVisibility and stop, and stop
 * clears listeners before cancelling so no new leg begins. An optional Lifecycle binding pauses
 * and resumes the running animator.
 */
package clib.core.video.round_redpacket.widget.floating_redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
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

public class QfqFloatLayout extends RelativeLayout {
    private final Random random = new Random();
    /**
     * Slope angle in degrees for the current leg; startAnimation overwrites it with a random value
     * before each leg.
     */
    private int angle = 60; // 角度范围
    private boolean movingLeft;
    private boolean bottomReached;
    /**
     * Set while a show is in progress or running; hide returns early while it is true, which also
     * keeps the nested setVisibility(VISIBLE) in prepareAndShow from starting a second show.
     */
    private boolean showing;
    /**
     * When true, the end callback ends the loop instead of starting the next leg.
     */
    private boolean stopped;
    private ValueAnimator animator;
    private int startX;
    private int targetX;
    private int startY;
    private long maxDuration = 5000;
    /**
     * Area the view moves in, in the parent's coordinates; empty until setMovingRange or
     * ensureMovingRange fills it.
     */
    private final Rect movingRange = new Rect();
    private LifecycleObserver lifecycleObserver;

    public QfqFloatLayout(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Raises the view's Z so it draws above siblings with a lower Z.
        setTranslationZ(10.0F);
    }

    /**
     * 更新水平移动目标
     */
    private void updateHorizontalTarget() {
        // Direction flips only when x sits exactly on an edge, otherwise the previous direction is
        // kept, and targetX is the far edge. Example: right 1080, width 200, x 880 gives
        // movingLeft true and targetX equal to movingRange.left.
        int width = getWidth();
        float x = getX();
        //达到左边界，从左往右移动
        if (x == 0) {
            movingLeft = false;
        }
        //达到右边界，从右往左移动
        if (x == (movingRange.right - width)) {
            movingLeft = true;
        }

        startX = (int) x;
        if (movingLeft) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - width;
        }
    }


    /**
     * 随机设置红包初始位置
     */
    private void randomizePosition() {
        int width = getWidth();
        int height = getHeight();
        int widthRange = movingRange.right - width;
        int heightRange = movingRange.bottom - height;

        // Random.nextInt needs a positive bound, so an axis with no spare room keeps its position;
        // x falls between left and left + right - width - 1.
        if (widthRange > 0) {
            int x = movingRange.left + random.nextInt(movingRange.right - width);
            setX(x);
        }

        if (heightRange > 0) {
            int y = movingRange.top + random.nextInt(movingRange.bottom - height);
            setY(y);
        }
    }

    /**
     * 开始动画
     */
    private void startAnimation() {
        int rangeWidth = movingRange.width();
        int rangeHeight = movingRange.height();
        // Needs room to move on both axes; otherwise no animator is created.
        if (rangeWidth <= getWidth() || rangeHeight <= getHeight()) {
            return;
        }
        // Listeners are removed before cancelling so the old animator's end callback does not
        // start another leg.
        if (animator != null) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        startY = (int) getY();
        //角度范围随机在30-70度之间
        angle = 30 + random.nextInt(40);
        updateHorizontalTarget();
        // 目标 targetX 的计算基于当前红包位置和屏幕宽度
        animator = ObjectAnimator.ofInt(startX, targetX);
        // 时间跟距离成正比
        int distance = Math.abs(startX - targetX);
        int screenWidth = movingRange.right;
        int width = getWidth();
        // Works out to 6 ms per pixel, which keeps horizontal speed constant: a 500 px leg lasts
        // 500 / 0.05 * 0.3 = 3000 ms.
        long duration = (long) ((distance / (double) 0.05) * 0.3);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> onAnimationFrame(distance, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Runs after a natural finish and after the cancel issued at the bottom or top, so
                // a bounce restarts from the current position with a fresh angle and target.
                if (stopped) {
                    showing = false;
                } else {
                    startAnimation();
                }
            }
        });
        animator.start();
    }

    private void onAnimationFrame(int distance, ValueAnimator animation) {
        //更新 X 坐标
        int currentX = (int) animation.getAnimatedValue();
        setX(currentX);

        // 计算已移动的距离
        int movedDistance;
        if (movingLeft) {
            movedDistance = distance - currentX;
        } else {
            movedDistance = currentX - startX;
        }

        // 计算新的 Y 坐标
        int newY;
        // Vertical offset is the horizontal distance divided by tan(angle): at 60 degrees, 100 px
        // sideways moves about 58 px vertically.
        if (bottomReached) {
            // 向上移动
            newY = (int) (startY - (movedDistance / Math.tan(Math.toRadians(angle))));
        } else {
            // 向下移动
            newY = (int) (startY + (movedDistance / Math.tan(Math.toRadians(angle))));
        }

        //更新 Y 坐标
        setY(newY);
        // 检查是否达到屏幕底部
        if (!bottomReached && newY >= movingRange.bottom - getHeight()) {
            bottomReached = true;
            animator.cancel();
        }

        // 检查是否达到屏幕顶部
        if (bottomReached && newY <= 0) {
            bottomReached = false;
            animator.cancel();
        }
    }

    /**
     * 准备显示红包
     */
    private void prepareAndShow(boolean invisible) {
        // The range must be known before positioning, since both placement methods read it.
        ensureMovingRange();
        if (invisible) {
            randomizePosition();
        } else {
            resetPosition();
        }
        // This calls hide(false), which returns at once because the caller has already set
        // showing.
        setVisibility(View.VISIBLE);
        startAnimation();
    }


    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }

    private void ensureMovingRange() {
        // Falls back to the parent's visible rect, so the parent must be a ViewGroup; once filled,
        // the range is not recalculated here.
        if (movingRange.isEmpty()) {
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
        }
    }

    private void resetPosition() {
        int width = getWidth();
        int height = getHeight();
        int widthRange = movingRange.right - width;
        int heightRange = movingRange.bottom - height;

        // Places the view at x = right - width and y = 0, the top-right corner of the range.
        if (widthRange > 0) {
            int x = widthRange;
            setX(x);
        }

        if (heightRange > 0) {
            int y = 0;
            setY(y);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop so the animator no longer moves a detached view.
        stop();
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMovingRange(Rect movingRange) {
        // Null or empty rects are ignored, so the range cannot be cleared through this method.
        if (movingRange != null && !movingRange.isEmpty()) {
            this.movingRange.set(movingRange);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any non-visible state stops the loop; VISIBLE clears stopped and goes through
        // hide(false), which starts a show unless one is already in progress.
        if (visibility != View.VISIBLE) {
            stop();
        } else {
            stopped = false;
            hide(false);
        }
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle == null) {
            return;
        }
        // Drops the earlier observer from the given lifecycle so events are not handled twice.
        if (lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }

        lifecycleObserver = (LifecycleEventObserver) (source, event) -> {
            onLifecycleEvent(source, event);
        };
        lifecycle.addObserver(lifecycleObserver);
    }

    public void hide(boolean invisible) {
        // A show already in progress or running makes this a no-op.
        if (showing) {
            return;
        }
        // setVisibility(INVISIBLE) runs stop, which clears showing and sets stopped, so both flags
        // are set again right after.
        if (invisible) {
            setVisibility(INVISIBLE);
        }
        showing = true;
        stopped = false;
        // Without a range, the sizes and the parent rect may not be measured yet, so the show
        // waits for the next layout pass; the listener removes itself so it runs once.
        if (movingRange.isEmpty()) {
            // 第一次显示
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showOf(QfqFloatLayout.this, invisible);
                }
            });
        } else {
            prepareAndShow(invisible);
        }
    }

    public void stop() {
        stopped = true;
        showing = false;
        // Listeners go first so the end callback fired by cancel cannot restart the loop.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public boolean isAnimating() {
        // Counts as animating only while running and not paused.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    /**
     * Static helpers let outside callers reach private state and steps, taking the instance as an
     * argument.
     */
    public static void showOf(QfqFloatLayout diamond, boolean invisible) {
        diamond.prepareAndShow(invisible);
    }

    public static boolean isStopped(QfqFloatLayout diamond) {
        return diamond.stopped;
    }

    public static void startAnimationOf(QfqFloatLayout diamond) {
        diamond.startAnimation();
    }

    /**
     * Returns the value just written, not the previous one.
     */
    public static boolean setShowing(QfqFloatLayout diamond, boolean showing) {
        diamond.showing = showing;
        return showing;
    }
}
