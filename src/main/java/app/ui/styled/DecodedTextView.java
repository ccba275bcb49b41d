/*
 * Text view that displays the Base64Utils.decodeStr result of any text set on it and can use a
 * rounded background that RoundDrawableHelper builds from the same XML attributes. The helper is
 * created once in the constructor and asked to update its gradient radius on every draw.
 */
package app.ui.styled;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.round.view.helper.RoundDrawableHelper;

import vch.qqf.common.utils.Base64Utils;

public class DecodedTextView extends TextView {

    private RoundDrawableHelper drawHelper;

    public DecodedTextView(Context context) {
        this(context, null);
    }

    public DecodedTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecodedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DecodedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The helper's drawable becomes the background only when the layout set none, so an
        // explicit background takes precedence.
        drawHelper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        if (getBackground() == null && drawHelper.getDrawable() != null) {
            setBackground(drawHelper.getDrawable());
        }

        if (drawHelper.hasDashedStroke()) {
            // Disable hardware acceleration
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The radius update runs on every draw pass, after the text has been drawn.
        super.onDraw(canvas);
        if (drawHelper != null) {
            drawHelper.updateGradientRadius();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The text is flattened with toString, which drops any spans, and replaced by its
        // decodeStr result before TextView stores it.
        text = Base64Utils.decodeStr(text.toString());
        super.setText(text, type);
    }
}
