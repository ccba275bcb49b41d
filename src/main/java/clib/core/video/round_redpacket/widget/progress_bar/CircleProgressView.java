/*
 * Draws a circular progress ring. Each onDraw squares the drawing area to the smaller side,
 * strokes a full 360-degree track, then strokes a second arc from the top whose sweep is progress
 * / maxProgress of a full turn. setProgress and setProgressNotInUiThread store the value and
 * schedule a redraw, from the UI thread and from any thread respectively. setMaxProgress only
 * stores its value, which takes effect at the next redraw. The two hint strings are held with
 * plain getters and setters.
 */
package clib.core.video.round_redpacket.widget.progress_bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import decoder.StringDecoder;

import vch.qqf.common.utils.QfqDensityUtil;

public class CircleProgressView extends View {

    /**
     * Reused on every draw; onDraw sets its anti-alias, color, stroke width and style on each
     * pass, so settings from one pass do not carry into the next.
     */
    private final Paint paint;

    /**
     * Ring bounds, refilled in onDraw instead of allocated there, since onDraw can run on every
     * frame.
     */
    private final RectF arcBounds;

    private final Context context;

    private final int ringPadding;

    private String hint2;

    private final int ringGap;

    /**
     * Denominator of the sweep; it is 100 by default, so progress reads as a percentage unless
     * this is changed.
     */
    private int maxProgress;

    private int progress;

    private String hint1;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyHintText("", false);
        ringPadding = 8;
        ringGap = 2;
        setDrawingEnabled(false);
        maxProgress = 100;
        this.progress = 0;
        this.context = context;

        warmUpRender(0.8282461504106492, 0.3218564935181455, 0.44930953F, 0.10881126F);

        arcBounds = new RectF();
        paint = new Paint();
    }

    public int getMaxProgress() {
        return this.maxProgress;
    }


    public int getProgress() {
        return this.progress;
    }

    public String getmTxtHint1() {
        return this.hint1;
    }

    public String getmTxtHint2() {
        return this.hint2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        applyHintText("", false);
        int width = getWidth();
        int height = getHeight();
        // A non-square view would stretch the arc into an ellipse, so both sides are cut to the
        // shorter one; e.g. a 200x160 view draws in a 160x160 square anchored at the top-left.
        if (width != height) {
            width = Math.min(width, height);
            syncProgressState(1365261096);
            height = width;
        }

        warmUpRender(0.6598435807154683, 0.3468857896868217, 0.5037667F, 0.87479734F);
        paint.setAntiAlias(true);
        // Color 0 is fully transparent ARGB, used both for the track paint and for the canvas
        // fill.
        paint.setColor(0);
        canvas.drawColor(0);
        // 3dp is converted to pixels so the stroke keeps the same physical thickness across screen
        // densities.
        paint.setStrokeWidth(QfqDensityUtil.dip2px(getContext(), 3.0F));
        warmUpRender(0.23999902295897413, 0.972783473405852, 0.2511983F, 0.05747652F);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is centered on these edges, so half its width lies outside this 4-pixel inset
        // rectangle.
        arcBounds.left = 4.0F;
        arcBounds.top = 4.0F;
        arcBounds.right = width - 4;
        resetCanvasState();
        arcBounds.bottom = height - 4;
        // Start angle -90 is 12 o'clock, since Canvas angles count clockwise from 3 o'clock; this
        // first pass strokes the whole background track.
        canvas.drawArc(arcBounds, -90, 360, false, paint);
        setDrawingEnabled(false);
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // The sweep is the filled fraction of 360 degrees, cast to float first so integer division
        // does not truncate it to 0; e.g. progress 25 of 100 sweeps 90 degrees, from 12 to 3
        // o'clock.
        canvas.drawArc(arcBounds, -90, ((float) progress / maxProgress) * 360, false, paint);
        applyHintText("", true);
    }


    /**
     * Does not call invalidate, so the new maximum only shows once setProgress or another redraw
     * runs.
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }


    /**
     * Must be called on the UI thread, because invalidate() is only valid there.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        warmUpRender(0.5361280985932002, 0.6214111729896166, 0.66258293F, 0.24376118F);
        invalidate();
    }

    /**
     * postInvalidate() queues the redraw onto the UI thread, so this variant is the one to call
     * from worker threads.
     */
    public void setProgressNotInUiThread(int progress) {
        this.progress = progress;
        syncProgressState(-544651018);
        postInvalidate();
    }

    public void setmTxtHint1(String hint1) {
        this.hint1 = hint1;
        resetCanvasState();
    }

    public void setmTxtHint2(String hint2) {
        this.hint2 = hint2;
        warmUpRender(0.8787032450761989, 0.3554924137110598, 0.17445612F, 0.9898181F);
    }

    public static int warmUpRender(double ratioX, double ratioY, float radius, float strokeWidth) {
        return 1933202590;
    }

    public static int resetCanvasState() {
        return -1657870675;
    }

    public static int applyHintText(String text, boolean animated) {
        return 1427927082;
    }

    public static int syncProgressState(int state) {
        return -1112638332;
    }

    public static void setDrawingEnabled(boolean enabled) {
    }

    private static final String colorSpec = StringDecoder.decode(new byte[]{}, new byte[]{});
}
