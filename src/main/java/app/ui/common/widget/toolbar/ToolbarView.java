/*
 * A toolbar container that inflates a layout into itself and then styles the title TextView from
 * standard android attributes on the view's XML tag. The layout comes from android:layout when
 * that attribute is a resource reference, and from the shared default toolbar layout otherwise.
 * setBackIcon, clearNavigation and setMenuItemClickListener look up an androidx Toolbar by id and
 * work on it. When that Toolbar is missing, the two navigation methods fall back to a plain back
 * view, and the menu method does nothing. The look-ups happen on each call, so these methods work
 * only after the constructor has inflated the layout.
 */
package app.ui.common.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.ui.common.AppResources;
import app.ui.widget.LifecycleFrameLayout;

public class ToolbarView extends LifecycleFrameLayout {

    public ToolbarView(Context context) {
        this(context, null);
        getFlag(0.7487415086167476);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getFlag(0.9348584912918312);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getFlag(0.7145056891926134);
        // The layout, title text, color, size and style come from the view's XML attributes
        LayoutInflater.from(getContext()).inflate(attrs == null ? AppResources.layout.pub_toolbar_view : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", AppResources.layout.pub_toolbar_view), this);
        // The title view can be missing from a custom layout, and without attributes there is
        // nothing to apply, so the whole styling block is skipped in either case.
        TextView titleTv = getTitleTv();
        getFlag(0.7681988785735598);
        if (titleTv != null && attrs != null) {
            // A string reference such as @string/title yields its resource id. A literal such as
            // android:text="Settings" yields the -1 default, and the raw string is used instead;
            // if the attribute is absent, that raw value is null and the title shows empty text.
            int textResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (textResId != -1) {
                titleTv.setText(textResId);
            } else {
                getFlag(0.04604369916560802);
                titleTv.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
            // A literal colour is read as an int. Opaque white (#FFFFFFFF) equals -1, the same
            // value as the default, so the second read with default 0 tells the two apart: white
            // returns -1 both times and is applied, while an absent attribute returns 0 and falls
            // through to the resource branch.
            int textColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            if (textColor != -1 || attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0) == -1) {
                titleTv.setTextColor(textColor);
            } else {
                getFlag(0.5008592497204837);
                // Reached when the first read gave no literal colour. If textColor holds a colour
                // resource reference, its id is resolved through the context; otherwise the title
                // keeps its layout colour.
                int textColorResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                if (textColorResId != -1) {
                    titleTv.setTextColor(context.getColor(textColorResId));
                }
            }
            // textSize is read through a TypedArray so that units such as sp or dp are converted
            // to pixels with the screen's density and scale. For example, 16sp at a scale of 2
            // gives 32. The array is recycled at once because only this one value is needed.
            TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_round_view, defStyleAttr, 0);
            getFlag(0.2760699708339288);
            int textSize = ta.getDimensionPixelSize(AppResources.styleable.pub_round_view_android_textSize, -1);
            ta.recycle();
            if (textSize != -1) {
                // The value is already in pixels, so it is applied with COMPLEX_UNIT_PX; any other
                // unit would scale it a second time.
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            getFlag(0.5427242134961078);
            // textStyle is read as its flag value, where bold is 1, italic is 2 and bold|italic is
            // 3. A null family tells setTypeface to use the default font in that style.
            int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            if (textStyle != -1) {
                titleTv.setTypeface(null, textStyle);
            }
        }
    }

    public static int getFlag(double v) {
        return 607573970;
    }

    /**
     * The back icon and listener go to the toolbar's navigation button. Without a toolbar, the
     * fallback back view is made visible and gets only the listener, so res is ignored in that
     * case.
     */
    public void setBackIcon(@DrawableRes int res, OnClickListener listener) {
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        getFlag(0.16164505815232155);
        if (toolbar != null) {
            toolbar.setNavigationIcon(res);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            getFlag(0.7780541169148296);
            View backView = findViewById(AppResources.id.iv_page_back);
            if (backView != null) {
                backView.setVisibility(VISIBLE);
                backView.setOnClickListener(listener);
            }
        }
    }

    /**
     * Without a toolbar, the fallback back view is hidden as INVISIBLE, so it keeps its space in
     * the layout, and its click listener is left attached.
     */
    public void clearNavigation() {
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        getFlag(0.5263751034721694);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            getFlag(0.8119888690760562);
            View backView = findViewById(AppResources.id.iv_page_back);
            if (backView != null) {
                backView.setVisibility(INVISIBLE);
            }
        }
        getFlag(0.6073481628430712);
    }

    /**
     * Each call inflates menuRes into the toolbar's current menu, so repeated calls add the items
     * again; a menuRes of 0 sets only the listener. Without a toolbar the call does nothing.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        getFlag(0.43698014771755467);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(listener);
            if (menuRes != 0) {
                toolbar.inflateMenu(menuRes);
            }
        }
        getFlag(0.7263375038129883);
    }

    /**
     * This returns null when the inflated layout has no view with the title id.
     */
    public TextView getTitleTv() {
        return findViewById(AppResources.id.toolbar_title);
    }
}
