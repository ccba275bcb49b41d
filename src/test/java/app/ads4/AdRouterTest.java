package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.TestSupport.until;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The one-key sign-in router: calls go to the provider of their type; type 2 is the number sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AdRouterTest {

    @Test
    public void tokenQueryGoesToTheNumberSignInAndOtherTypesAreDropped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        // no sign-in session holds this token
        AdRouter.getInstance().queryAuth(activity, "token-1", 2, (success, msg) -> results.add(success + " " + msg));
        // no provider is registered for type 9
        AdRouter.getInstance().dispatchAuth(activity, "app", 9, (success, msg) -> results.add("type 9"));
        assertTrue(until(() -> !results.isEmpty()));
        assertEquals(Arrays.asList("false token-1"), results);
    }
}
