package app.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.framework.VafContext;

/**
 * Base of the template widgets (app.widget.ProgressWidget, app.slider.*): its box, the paint it
 * draws with, the data bound to it and the attributes set on it by key.
 */
public abstract class AdItem {
    public final VafContext context;
    public final ResponseCallbackDefaults parent;
    /** The Android view that shows the widget, for widgets backed by one. */
    public View view;
    public int width;
    public int height;
    public int top;
    public int bottom;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public float scale = 1f;
    /** The paint that the widget draws with. */
    public final Paint tvFlashCountValue = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Data data = new Data();

    public AdItem(VafContext context, ResponseCallbackDefaults parent) {
        this.context = context;
        this.parent = parent;
    }

    /** Makes a widget (a factory is registered per widget name). */
    public interface ItemTypeProvider {
        AdItem create(VafContext context, ResponseCallbackDefaults parent);
    }

    public void reset() {
    }

    /** Asks for the widget to be drawn again. */
    public void refresh() {
        if (view != null) {
            view.invalidate();
        } else if (parent != null) {
            parent.refresh();
        }
    }

    public void onDraw(Canvas canvas) {
    }

    public void onUpdate(float step) {
    }

    /** Sets an int attribute; false if the key isn't one of the widget's. */
    public boolean applyInt(int key, int value) {
        return false;
    }

    public boolean applyFloat(int key, float value) {
        return false;
    }

    public void setData(Object data) {
        this.data.value = data;
    }

    public Data getData() {
        return data;
    }

    public void onRecycle() {
        data.value = null;
    }

    /** The data bound to a widget. */
    public static class Data {
        Object value;

        /** The data as a list: the items of an array, or the one value. */
        public List<Object> toList() {
            if (value instanceof JSONArray) {
                List<Object> items = new ArrayList<>();
                for (int i = 0; i < ((JSONArray) value).length(); i++) {
                    items.add(((JSONArray) value).opt(i));
                }
                return items;
            }
            if (value instanceof List) {
                return new ArrayList<Object>((List<?>) value);
            }
            return value == null ? Collections.emptyList() : Collections.singletonList(value);
        }
    }
}
