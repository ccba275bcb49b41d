/*
 * A LinearLayout whose drawing is clipped to a rounded outline. The outline provider reads
 * cornerRadius each time the outline is queried, so a radius change only needs to be stored and
 * the outline invalidated.
 */
package uikit.lib.core.view.widget.layout.shape;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

/**
 * Vertical container whose content is clipped to rounded corners.
 */
public class RoundLayout extends LinearLayout {
    private float cornerRadius;

    public RoundLayout(Context context) {
        this(context, null);
    }

    public RoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        setClipToOutline(true);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        // invalidateOutline makes the provider run again with the new radius; a radius of 0 gives
        // square corners.
        invalidateOutline();
    }
}
