/*
 * Feeds AuthCallback the SDK events it reacts to and records which AuthResultListener method it
 * calls in each case. Each test builds the callback with a fresh AlicomFusionBusiness, an activity
 * and a recorder. It then delivers one event, either a token failure or a verify success wrapped
 * in AuthVerifyCallback. Finally it compares the whole event list, so an extra or a missing
 * callback fails the test.
 */
package app.auth;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.error.AlicomFusionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AuthCallbackTest {

    /** A listener that writes down each outcome it hears. */
    private static AuthResultListener recorder(List<String> events) {
        return new AuthResultListener() {
            @Override
            public void onContinue(String token) {
                events.add("continue " + token);
            }

            @Override
            public void onFinish(String message) {
                events.add("finish " + message);
            }

            @Override
            public void onError(String error) {
                events.add("error " + error);
            }

            @Override
            public boolean isRetryEnabled() {
                // Retry is reported as off, so a failure path cannot restart the flow and add
                // events.
                return false;
            }

            @Override
            public boolean onCancel() {
                // Cancel is reported as not handled.
                return false;
            }
        };
    }

    @Test
    public void aRefusedSdkTokenEndsTheSignInWithTheSdksMessage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        AuthCallback callback = new AuthCallback(new AlicomFusionBusiness(), activity, "scene", null, recorder(events));

        // The token-failure event's message is forwarded through onContinue as the token, not
        // through onError. The list must hold that single entry and nothing else.
        callback.onSDKTokenAuthFailure(null, new AlicomFusionEvent("600001", "token refused"));

        assertEquals(List.of("continue token refused"), events);
    }

    @Test
    public void aVerifyResultThatIsNeitherFinishNorRestartEndsTheSignInWithAnError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        AuthCallback callback = new AuthCallback(new AlicomFusionBusiness(), activity, "scene", null, recorder(events));

        // the answer's keys are hidden (empty): its data object holds the result "pending"
        new AuthVerifyCallback(callback, new AlicomFusionEvent("600000", "")).onSuccess("{\"\":{\"\":\"pending\"}}");

        // The entry is "error " with an empty text after the space, so the error callback received
        // an empty string, and it was the only event.
        assertEquals(List.of("error "), events);
    }
}
