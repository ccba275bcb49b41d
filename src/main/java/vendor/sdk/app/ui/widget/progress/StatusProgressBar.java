/*
 * A horizontal progress bar spins indeterminately until showSuccess or showFail fills it and tints
 * it green or red. The status field is only stored and returned. Neither show method changes it,
 * so callers set it separately.
 */
package vendor.sdk.app.ui.widget.progress;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Progress bar that ends in a success (green, full) or failure (red, full) state.
 */
public class StatusProgressBar extends ProgressBar {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private Status status = Status.Loading;

    public StatusProgressBar(Context context) {
        this(context, null);
    }

    public StatusProgressBar(Context context, AttributeSet attrs) {
        // The horizontal style attribute is passed as the default style, so the bar is horizontal
        // even when the layout gives no style.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(true);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void showSuccess() {
        showEnd(Color.parseColor("#24C00D"));
    }

    public void showFail() {
        showEnd(Color.parseColor("#E53935"));
    }

    private void showEnd(int color) {
        // Leaving indeterminate mode first lets the progress value show, and setting it to the max
        // fills the bar.
        setIndeterminate(false);
        setProgress(getMax());
        setProgressTintList(ColorStateList.valueOf(color));
    }
}
