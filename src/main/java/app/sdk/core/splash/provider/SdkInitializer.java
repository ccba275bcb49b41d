package app.sdk.core.splash.provider;

import android.content.Context;

import app.ads.AdBridge;

/**
 * Early SDK setup, run by InitProvider before the Application's onCreate: the ad side gets the
 * app context.
 */
public class SdkInitializer {

    public static void initialize(Context context) {
        AdBridge.initContext(context);
    }
}
