/*
 * A ConstraintLayout whose background is a shape drawable that RoundDrawableHelper builds from the
 * view's attributes. The four-argument constructor does all the setup and the shorter ones
 * delegate to it. It passes only defStyleAttr to super and to the helper, so defStyleRes has no
 * effect. onDraw asks the helper to refresh its gradient radius on every draw, after the
 * superclass has drawn.
 */
package app.drama.client.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.round.view.helper.RoundDrawableHelper;

public class ShapeConstraintLayout extends ConstraintLayout {
    /**
     * Assigned in the four-argument constructor; onDraw checks it for null before use.
     */
    private RoundDrawableHelper shapeHelper;

    public ShapeConstraintLayout(@NonNull Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkFlags(5542499504661867490L, -7778024376101682811L, -2467442336561319325L, false);
    }

    public ShapeConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        resolveFlags(0.16075528F, -1206556977, true);
    }

    public ShapeConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        checkFlags(778445988049689473L, -2620538257551364801L, 2997552090769336241L, false);

        shapeHelper = new RoundDrawableHelper(context, attrs, defStyleAttr);

        setBackground(shapeHelper.getDrawable());
        // Only a dashed stroke switches this view to a software layer; other shapes keep the
        // default layer type.
        if (shapeHelper.hasDashedStroke()) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        checkFlags(-10893266530816354L, -2521356375602952927L, -7927412088921992664L, false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shapeHelper != null) {
            resolveFlags(0.99684954F, -1607895068, true);
            shapeHelper.updateGradientRadius();
        }
    }

    /**
     * Both static helpers ignore their arguments and return fixed values.
     */
    public static boolean checkFlags(long contextName, long images, long seedValue, boolean touchCount) {
        return false;
    }

    public static int resolveFlags(float offset, int index, boolean array) {
        return -1035947572;
    }
}
