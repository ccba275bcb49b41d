/*
 * A frame layout, filled from layout_float_window, that follows the finger inside its parent and,
 * on release, slides sideways to whichever side edge is nearer. Touch down records the start point
 * and time, recomputes the drag bounds from the current parent and view sizes, and stops any
 * running slide. Each move shifts the view by the raw-coordinate delta, clamped to those bounds.
 * Touch up starts the slide and, for a short press that barely moved, reports a click. Dragging
 * and the slide share the view's own x and y plus maxX and maxY.
 */
package app.view.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sdk.app.R;

public class DraggableFloatView extends FrameLayout {
    
    /**
     * Largest x and y that keep the view inside its parent; set only on ACTION_DOWN, so they stay
     * zero until the first touch.
     */
    private int maxX, maxY;
    /**
     * Raw screen point of the previous event, replaced on every move so each delta covers only the
     * latest step.
     */
    private float lastRawX, lastRawY;
    
    // 点击事件
    private OnClickListener clickListener;
    private long pressTime;
    private float downRawX, downRawY;
    /**
     * A press counts as a click only if it is released within this many milliseconds and moved no
     * more than 20 px on each axis.
     */
    private final long clickTimeout = 500;
    
    // 吸附动画
    private ValueAnimator snapAnimator;
    
    public DraggableFloatView(@NonNull Context context) {
        this(context, null);
    }
    
    public DraggableFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    private void initView(Context context) {
        inflate(context, R.layout.layout_float_window, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Cancelling the slide here lets a new drag take over mid-animation instead of
            // fighting the animator for x.
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                pressTime = System.currentTimeMillis();
                updateBounds();
                cancelSnap();
                break;
            case MotionEvent.ACTION_MOVE:
                moveWithTouch(event);
                break;
            case MotionEvent.ACTION_UP:
                snapToEdge();
                // Example: down at (100, 200) and up at (112, 215) after 400 ms gives offsets 12
                // and 15, both within 20, so the click fires; the snap slide has already started
                // either way.
                if (System.currentTimeMillis() - pressTime <= clickTimeout) {
                    float offsetX = event.getRawX();
                    float offsetY = event.getRawY();
                    if (Math.abs(offsetX - downRawX) <= 20 && Math.abs(offsetY - downRawY) <= 20) {
                        if (clickListener != null) {
                            clickListener.onClick(DraggableFloatView.this);
                        }
                    }
                }
                break;
            default:
        }
        // Consuming every event keeps MOVE and UP coming to this view for the whole gesture.
        return true;
    }
    
    private void moveWithTouch(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        
        // Raw coordinates are screen based, so they do not shift as the view itself moves, which
        // keeps the deltas stable while dragging.
        float deltaX = rawX - lastRawX;
        float deltaY = rawY - lastRawY;
        
        float targetX = getX() + deltaX;
        float targetY = getY() + deltaY;
        
        // 边界限制
        if (targetX < 0) targetX = 0;
        else if (targetX > maxX) targetX = maxX;
        
        // If the view is taller than its parent, maxY is negative and both clamps apply in turn,
        // leaving targetY at maxY.
        if (targetY < 0) targetY = 0;
        else if (targetY > maxY) targetY = maxY;
        
        setX(targetX);
        setY(targetY);
        
        lastRawX = rawX;
        lastRawY = rawY;
    }
    
    private void snapToEdge() {
        final float startX = getX();
        // Example: with maxX 800 the threshold is 400, so a view released at x 350 slides to 0 and
        // one released at x 500 slides to 800.
        final float threshold = maxX / 2.0F;
        float endX = startX < threshold ? 0 : (float) maxX;
        
        // The animator runs an offset from 0 to the distance, added to the captured startX; in the
        // example above that is 0 to -350.
        snapAnimator = ValueAnimator.ofFloat(0, endX - startX);
        snapAnimator.setDuration(300);
        snapAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            setX(startX + value);
        });
        snapAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing listeners and the field at the end means the next touch finds no
                // finished animator to cancel.
                cancelSnap();
            }
        });
        snapAnimator.start();
    }
    
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            // Before layout both sizes are zero, which gives zero bounds and pins the view at the
            // parent's top-left corner.
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }
    
    private void cancelSnap() {
        if (snapAnimator != null) {
            snapAnimator.removeAllUpdateListeners();
            snapAnimator.removeAllListeners();
            snapAnimator.cancel();
            snapAnimator = null;
        }
    }
    
    public void setClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }
}
