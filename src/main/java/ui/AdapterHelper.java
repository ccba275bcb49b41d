/*
 * Hands out a loading-spinner holder per activity: show adds one centered ProgressBar to the
 * activity's content view, hide removes it, and isShowing reports whether one is tracked. Each
 * getViewHolder call creates a new holder, so the spinner state lives in the holder the caller
 * keeps, not in the singleton.
 */
package ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 页面上的加载中浮层
 */
public final class AdapterHelper {

    private static final AdapterHelper INSTANCE = new AdapterHelper();

    private AdapterHelper() {
    }

    public static AdapterHelper getInstance() {
        return INSTANCE;
    }

    public ViewHolder getViewHolder(Activity activity) {
        return new ViewHolder(activity);
    }

    /** 一个页面的加载中浮层 */
    public static final class ViewHolder {
        private final Activity activity;
        private ProgressBar progress;

        ViewHolder(Activity activity) {
            this.activity = activity;
        }

        public void show() {
            // Repeated show calls add no second spinner while one is tracked, and a finishing
            // activity gets none.
            if (activity == null || activity.isFinishing() || progress != null) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            progress = new ProgressBar(activity);
            // The CENTER gravity in these FrameLayout params places the spinner in the middle of
            // the content view.
            content.addView(progress, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        public void hide() {
            // Removing the spinner through its current parent copes with one already detached;
            // progress is cleared either way so show can add a new one.
            if (progress != null && progress.getParent() instanceof ViewGroup) {
                ((ViewGroup) progress.getParent()).removeView(progress);
            }
            progress = null;
        }

        public boolean isShowing() {
            return progress != null;
        }
    }
}
