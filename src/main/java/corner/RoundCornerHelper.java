package corner;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * The rounded-corner clipper under the names the image views call: draw before the content,
 * layoutCorners after layout.
 */
public class RoundCornerHelper extends roundcorner.RoundCornerHelper {

    public RoundCornerHelper(View view, Context context, AttributeSet attrs) {
        super(view, context, attrs);
    }

    public void draw(Canvas canvas) {
        beforeDraw(canvas);
    }

    public void layoutCorners(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        onLayout(changed, left, top, right, bottom, width, height);
    }
}
