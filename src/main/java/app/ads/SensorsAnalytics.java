package app.ads;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import app.sdk2.ServiceLocator;

/**
 * 埋点：交给神策分析
 */
public final class SensorsAnalytics {

    /** The SDK's upload path under the app server: a plain name made up for the stand-in (the app's is not given). */
    public static final String SERVER_PATH = "sa";

    private SensorsAnalytics() {
    }

    /** Starts the SDK once, where the app starts (its docs: the Application's onCreate), uploading to the app server. */
    public static void start(Context context) {
        SensorsDataAPI.startWithConfigOptions(context,
                new SAConfigOptions(ServiceLocator.getUrlService().getBaseUrl() + SERVER_PATH));
    }

    public static void track(String event, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
