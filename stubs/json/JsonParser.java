package json;

import android.content.Context;

import app.core.BaseApplication;

/**
 * Stand-in for APMInsight's holder of the app context.
 */
public class JsonParser {
    public static Context getContext() {
        return BaseApplication.instance;
    }
}
