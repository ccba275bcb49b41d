package bridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The JS object that the app's own web pages (app.web.WebViewActivity, CommonWebFragment) are
 * given, bound to the page's activity and, for a tab page, its fragment. Its name in the page and
 * the page's calls on it are hidden strings, so it offers the page nothing more here.
 */
public class ResponseCallbackDefaults {
    public final Activity activity;
    public final Fragment fragment;

    public ResponseCallbackDefaults(Activity activity) {
        this(activity, null);
    }

    public ResponseCallbackDefaults(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }
}
