package app.core.ads.manager;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.ads7.DialogWrapper;
import config.AdConfigStore;
import server.TestSupport;
import vch.qqf.common.loader.QfqAdLoader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A splash ad place with no ad in the config answers an error, so the splash can go on. */
@RunWith(RobolectricTestRunner.class)
public class AdManager2Test {

    @Test
    public void splashWithoutAnAdReportsAnError() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the config (once the one the app's start asked for is in) has the place, with no ad
        TestSupport.awaitAppConfig();
        // The place has only a code and type 1, the splash type as AdTestConfig lists it, and no
        // network slot. Updating after awaitAppConfig stops the config requested at start from
        // replacing this one.
        AdConfigStore.getInstance().update(new JSONObject("{\"position\":[{\"code\":\"splash\",\"type\":1}]}"));
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> events = new ArrayList<>();
        AdManager2.loadSplashAd(activity, container, "splash", new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onAdShow(String adCode, String ecpm) {
                events.add("show");
            }

            @Override
            public void onClick() {
                events.add("click");
            }

            @Override
            public void onClose() {
                events.add("close");
            }

            @Override
            public void onError() {
                events.add("error");
            }
        });
        // Draining the main looper runs anything the load posted. The test then expects exactly
        // one error, with no show, click or close, and no view added to the container.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[error]", events.toString());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void dialogAdShownAgainReusesItsSessionAndClosesItOnDestroy() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        List<String> calls = new ArrayList<>();
        // the session an earlier show of this code stored for the screen
        AdManager2.getDialogCache().put(FragmentActivity.class.getName() + "dialog_code", new DialogWrapper() {
            @Override
            public void showDialogWith(Activity activity, int type, String params, DialogCallback callback) {
                calls.add("show");
            }

            @Override
            public void closeDialog() {
                calls.add("close");
            }
        });
        AdManager2.showDialogAd(controller.get(), "dialog_code", 1, "{}", null);
        // Destroying the screen is expected to close the reused session. That gives exactly "show"
        // then "close", in that order.
        controller.destroy();
        assertEquals("[show, close]", calls.toString());
    }
}
