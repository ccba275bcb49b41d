package app.core2;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import app.ads7.AdConfig2;
import app.sdk.ad.model.bean.AdRequest;
import config.AdConfigStore;
import server.TestSupport;

/**
 * Test support for the ad jobs: ad places in the server config.
 */
public final class AdTestConfig {

    /** One place per ad kind; each gives the slot "s" of the default (GroMore) channel. */
    public static final String CONFIG = "{\"position\":["
            + place("feed_pos", 0) + "," + place("splash_pos", 1) + "," + place("banner_pos", 2) + ","
            + place("inter_pos", 3) + "," + place("reward_pos", 4) + "," + place("full_pos", 5) + "]}";

    private AdTestConfig() {
    }

    private static String place(String code, int type) {
        return "{\"code\":\"" + code + "\",\"type\":" + type + ",\"csj\":\"s\",\"priority2020\":{\"csj\":1}}";
    }

    /**
     * The ad core started (as AdSdk.init does, without waiting for the server) and the ad places above,
     * set once the config that the app's start asked for (from the app server when a test has set
     * its URL) has answered, so that it can't replace them.
     */
    public static void load() {
        TestSupport.awaitAppConfig();
        manager.AdManager2.getInstance().init(RuntimeEnvironment.getApplication(), new AdConfig2.AdConfigBuilder().build());
        try {
            AdConfigStore.getInstance().update(new JSONObject(CONFIG));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A request for the ad of a place, at a full-screen size. */
    public static AdRequest request(String code) {
        return new AdRequest.Builder().adCode(code).adViewAcceptedSize(1080, 1920).build();
    }

    /** The empty content frame of a screen that shows as on a device, where the ads are put. */
    public static FrameLayout shownContainer() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        FrameLayout container = new FrameLayout(controller.get());
        controller.get().setContentView(container);
        controller.start().resume().visible();
        // Robolectric leaves the window's app visibility off; the splash checks it as a device shows it
        ReflectionHelpers.callInstanceMethod(container.getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        shadowOf(Looper.getMainLooper()).idle();
        return container;
    }
}
