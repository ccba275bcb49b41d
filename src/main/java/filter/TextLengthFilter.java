package filter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

/**
 * Limits the text to max characters and says so with a toast when input is cut.
 */
public class TextLengthFilter extends InputFilter.LengthFilter {
    private final int max;
    private final Context context;

    public TextLengthFilter(int max, Context context) {
        super(max);
        this.max = max;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        if (result != null && context != null) {
            Toast.makeText(context, "最多输入" + max + "个字", Toast.LENGTH_SHORT).show();
        }
        return result;
    }
}
