/*
 * Radio button that displays the Base64Utils.decodeStr result of whatever text is set on it, so
 * layouts and callers supply labels in the form decodeStr expects.
 */
package app.ui.styled;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.TextView;

import vch.qqf.common.utils.Base64Utils;

public class DecodedRadioButton extends RadioButton {
    public DecodedRadioButton(Context context) {
        this(context, null);
    }

    public DecodedRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecodedRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DecodedRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // The text is flattened with toString, which drops any spans, then replaced by its
        // decodeStr result before the button stores it.
        text = Base64Utils.decodeStr(text.toString());
        super.setText(text, type);
    }
}
