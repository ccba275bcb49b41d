/*
 * Drives the SolveVikManager singleton through init and addListener. With no asset config,
 * listeners hear code 404, whichever of the two calls comes first. When the config and the
 * AdRequester are swapped in by reflection, a start that fails once is retried and its success is
 * heard. A manager inited as switched off does not start until it is inited again as switched on.
 */
package app.solvevik;

import static org.junit.Assert.assertEquals;
import static server.TestSupport.until;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;

import app.adrequest.AdRequester;
import app.ads3.AdConfig;
import callback.InitCallback;
import vch.qqf.common.bean.QfqSdkInfo;

/** The asset-configured content SDK manager: without its asset config (its name is hidden) listeners hear 404. */
@RunWith(RobolectricTestRunner.class)
public class SolveVikManagerTest {

    @Test
    public void listenersHearTheMissingConfig() throws Exception {
        List<Integer> codes = new ArrayList<>();
        SolveVikManager.getInstance().init(RuntimeEnvironment.getApplication(), true,
                new QfqSdkInfo(new JSONObject().put("appOpen", true), false));
        // A listener added after init still hears the error, so the result also reaches listeners
        // that register late.
        SolveVikManager.getInstance().addListener(new InitCallback() {
            @Override
            public void onError(int code, String msg) {
                codes.add(code);
            }
        });
        until(() -> !codes.isEmpty());
        assertEquals("[404]", codes.toString());
    }

    @Test
    public void aListenerAddedBeforeInitHearsTheResultOnceInitComes() throws Exception {
        List<Integer> codes = new ArrayList<>();
        SolveVikManager.getInstance().addListener(new InitCallback() {
            @Override
            public void onError(int code, String msg) {
                codes.add(code);
            }
        });
        // Here the listener comes first; it must hear the same single 404 once init runs.
        SolveVikManager.getInstance().init(RuntimeEnvironment.getApplication(), true,
                new QfqSdkInfo(new JSONObject().put("appOpen", true), false));
        until(() -> !codes.isEmpty());
        assertEquals("[404]", codes.toString());
    }

    @Test
    public void aFailedStartIsTriedAgainAndItsResultHeard() throws Exception {
        SolveVikManager manager = SolveVikManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication(), true,
                new QfqSdkInfo(new JSONObject().put("appOpen", true), false));
        // the asset config, as read from its (hidden) file, and an SDK whose first start fails
        ReflectionHelpers.setField(manager, "config", new AdConfig());
        int[] starts = {0};
        ReflectionHelpers.setField(manager, "adRequester", new AdRequester() {
            @Override
            public void start(Context context, AdLoadParams params) {
                // Only the first call sees 0 and reports failure with "busy"; later calls delegate
                // to the real start.
                if (starts[0]++ == 0) {
                    params.listener.onStartComplete(false, "busy");
                } else {
                    super.start(context, params);
                }
            }
        });
        List<String> heard = new ArrayList<>();
        manager.addListener(new InitCallback() {
            @Override
            public void onSuccess() {
                heard.add("started");
            }

            @Override
            public void onError(int code, String msg) {
                heard.add("error " + code);
            }
        });
        until(() -> !heard.isEmpty());
        assertEquals("[started]", heard.toString());
        // Exactly two starts happened: the one that failed and the retry whose success was heard.
        assertEquals(2, starts[0]);
    }

    @Test
    public void aSwitchedOffSdkWaitsUntilItIsSwitchedOn() throws Exception {
        SolveVikManager manager = SolveVikManager.getInstance();
        QfqSdkInfo sdkInfo = new QfqSdkInfo(new JSONObject().put("appOpen", true), false);
        // The manager is inited with the switch off; the same sdkInfo is reused later so that only
        // the switch changes.
        manager.init(RuntimeEnvironment.getApplication(), false, sdkInfo);
        ReflectionHelpers.setField(manager, "config", new AdConfig());
        int[] starts = {0};
        ReflectionHelpers.setField(manager, "adRequester", new AdRequester() {
            @Override
            public void start(Context context, AdLoadParams params) {
                starts[0]++;
            }
        });
        // The listener overrides nothing, which relies on InitCallback supplying default methods.
        manager.addListener(new InitCallback() {
        });
        // Adding a listener while switched off starts nothing.
        assertEquals(0, starts[0]);

        manager.init(RuntimeEnvironment.getApplication(), true, sdkInfo);
        // The start is counted right away, with no polling, so switching on starts the SDK
        // synchronously, exactly once.
        assertEquals(1, starts[0]);
    }
}
