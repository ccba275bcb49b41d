package app.framework;

import android.content.Context;

import app.engine.ExprEngine;

/**
 * Context of the template widgets: the Android context and the expression engine that runs the
 * templates' expressions.
 */
public class VafContext {
    private final Context context;
    private final ExprEngine exprEngine = new ExprEngine();

    public VafContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public ExprEngine getExprEngine() {
        return exprEngine;
    }
}
