package app.widget;

import android.util.TypedValue;

import code.CodeEntry;
import app.framework.VafContext;

/**
 * A template widget backed by an Android view; attributes arrive as values (in dp where they are
 * sizes) or already in pixels.
 */
public abstract class JsonParser extends AdItem {

    public JsonParser(VafContext context, ResponseCallbackDefaults parent) {
        super(context, parent);
    }

    public boolean applyIntProperty(int key, int value) {
        return applyInt(key, value);
    }

    public boolean applyIntPropertyWithOrientation(int key, int value) {
        return applyInt(key, value);
    }

    public boolean applyFloatProperty(int key, float value) {
        return applyFloat(key, value);
    }

    public boolean applyFloatPropertyWithPixels(int key, float value) {
        return applyFloat(key, value);
    }

    /** Sets an expression attribute; false if the key isn't one of the widget's. */
    public boolean applyObjectProperty(int key, CodeEntry value) {
        return false;
    }

    /** A size in dp as pixels of the widget's screen. */
    public int toPixels(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getContext().getResources().getDisplayMetrics());
    }
}
