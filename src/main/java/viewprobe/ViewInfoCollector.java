/*
 * Builds a map for an ad view with its class name, its current width and height in pixels, and the
 * texts of its visible text views. The texts are gathered depth-first in child order. A view that
 * is not VISIBLE hides its whole subtree from the text list.
 */
package viewprobe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Collects an ad view's class, size and the texts it shows. */
public class ViewInfoCollector implements ViewInfoSource {

    @Override
    public Map<String, Object> collect(View view) {
        Map<String, Object> info = new HashMap<>();
        info.put("view", view.getClass().getName());
        info.put("width", view.getWidth());
        info.put("height", view.getHeight());
        List<String> texts = new ArrayList<>();
        addTexts(view, texts);
        info.put("texts", texts);
        return info;
    }

    private static void addTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are dropped, and a visible view that is neither a text view nor a group adds
        // nothing.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                addTexts(group.getChildAt(i), texts);
            }
        }
    }
}
