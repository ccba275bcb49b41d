package app.widget;

import app.framework.VafContext;

/**
 * A template widget that holds other widgets; a child that asks to be drawn again redraws its holder.
 */
public class ResponseCallbackDefaults extends AdItem {

    public ResponseCallbackDefaults(VafContext context, ResponseCallbackDefaults parent) {
        super(context, parent);
    }
}
