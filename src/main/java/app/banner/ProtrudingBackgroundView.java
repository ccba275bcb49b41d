/*
 * Draws a white background with a circular bump at the horizontal centre rising above a
 * rectangular strip, for a tab bar with a protruding middle item. The circle and the strip's top
 * edge get a thin 0.5dp outline. onMeasure caches the measured size that onDraw uses.
 */
package app.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.codec.StringDecoder;
import app.common.DimenUtil;

public class ProtrudingBackgroundView extends ConstraintLayout {

    private final int radius;
    private final int rectTop;
    private final int strokeWidth;

    private final Paint fillPaint;
    private final Paint strokePaint;

    private int measuredWidth;
    private int measuredHeight;

    public ProtrudingBackgroundView(Context context) {
        this(context, null);
    }

    public ProtrudingBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProtrudingBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ProtrudingBackgroundView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default; this line makes it run.
        setWillNotDraw(false);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = DimenUtil.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));

        // 5dp plus half of 42dp, which is 26dp. The circle is centred at y equal to radius, so its
        // top touches the view's top edge.
        radius = DimenUtil.dpToPx(context, 5) + DimenUtil.dpToPx(context, 42) / 2;
        rectTop = DimenUtil.dpToPx(context, 23);
    }

    @Override
    public void onDraw(Canvas canvas) {

        float cx = measuredWidth / 2f;

        // The rectangle is filled after the circle and its outline, covering their parts below
        // rectTop, so only the arc above the strip stays visible.
        canvas.drawCircle(cx, radius, radius, fillPaint);
        canvas.drawCircle(cx, radius, radius, strokePaint);

        canvas.drawRect(0, rectTop, measuredWidth, measuredHeight, fillPaint);

        // Half a stroke lower keeps the line inside the strip. The line leaves a gap from
        // cx-radius to cx+radius; for example, a width of 1080px with a 52px radius draws 0 to 488
        // and 592 to 1080.
        float y = rectTop + strokeWidth / 2f;
        canvas.drawLine(0, y, cx - radius, y, strokePaint);
        canvas.drawLine(cx + radius, y, measuredWidth, y, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

}
