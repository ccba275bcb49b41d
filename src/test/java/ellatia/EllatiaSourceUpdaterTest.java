package ellatia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;

import app.bridge.ActivityRouter;
import app.drama2.DramaManager;
import app.sdk.core.settings.AppSettings;
import server.ApiServer;

/** The background catalogue sync: each source the server marks as due gets the content SDK's whole catalogue. */
@RunWith(RobolectricTestRunner.class)
public class EllatiaSourceUpdaterTest {

    /** Whether the server stand-in holds a synced catalogue of the source. */
    private static boolean synced(String source) throws Exception {
        try (InputStream in = new URL(ApiServer.baseUrl() + "/ellatia2/to-get-source-update-status?source=" + source).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), "UTF-8")).getJSONObject("model").getBoolean("isUpdate");
        }
    }

    @Test
    public void dueSourcesAreUploadedFromTheSdks() throws Exception {
        System.setProperty(ActivityRouter.BASE_URL_SETTING, ApiServer.start());
        // signed in (the content SDK starts with the sign-in's SDK info); the KS home tab gave its content id
        AppSettings.getInstance().refreshUser(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 200 && !AppSettings.getInstance().isLoggedIn(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        DramaManager.getInstance().reportKsContent(Collections.singletonMap("ksContentId", "5001"));

        EllatiaSourceUpdater.getInstance().refresh();
        for (int i = 0; i < 300 && !(synced("2") && synced("3")); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(synced("2"));
        assertTrue(synced("3"));
    }
}
