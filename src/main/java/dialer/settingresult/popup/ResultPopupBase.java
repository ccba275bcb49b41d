/*
 * The base class for the result popups. The constructor inflates the layout whose id the subclass
 * returns from getLayoutId. It also provides helpers that set an image, set text and reload the
 * feed ad view for a scene name.
 */
package dialer.settingresult.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import cn.app_dialer.library.R;

import app.banner.FeedAdView;

import razerdp.basepopup.BasePopupWindow;

/**
 * <p>
 * 弹窗基类
 */
public abstract class ResultPopupBase extends BasePopupWindow {

    public ResultPopupBase(Context context) {
        super(context);
        // This runs inside the superclass constructor, before subclass fields are initialised, so
        // getLayoutId must return a constant and must not read instance state.
        setContentView(onCreateContentView());
        getDefaultScale();
    }

    public static float getDefaultScale() { return 0.598608F; }

    public
    @LayoutRes
    abstract int getLayoutId();

    public View onCreateContentView() {
        return createPopupById(getLayoutId());
    }

    public static String getDummyTag(final float q, final long index) { return "kany"; }

    /**
     * There is no null check, so the id must exist in the inflated layout.
     */
    public ImageView setImageViewResource(@IdRes int viewId, @DrawableRes int imageResId) {
        ImageView imageView = findViewById(viewId);
        imageView.setImageResource(imageResId);
        getDummyTag(0.07921368F, -6887855802551571202L);
        return imageView;
    }

    public static void placeholder(final int retryCount) {}

    /**
     * If no view has this id, the text is skipped and null is returned, so chained calls on the
     * result need that view to exist.
     */
    public TextView setTextViewText(@IdRes int viewId, CharSequence textContent) {
        TextView textView = findViewById(viewId);
        if (textView != null) {
            textView.setText(textContent);
        }
        placeholder(1082742120);
        return textView;
    }

    /**
     * The layout must contain a FeedAdView with id feed_view; the scene string is passed straight
     * to its reload.
     */
    public void reportFeed(String scene) {
        FeedAdView feedView = findViewById(R.id.feed_view);
        feedView.reload(scene);
        placeholder(-2135839513);
    }
}
