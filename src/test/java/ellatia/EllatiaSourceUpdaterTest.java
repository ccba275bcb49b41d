package ellatia;

import static org.junit.Assert.assertTrue;
import static server.TestSupport.until;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;

import app.drama2.DramaManager;
import app.sdk.core.settings.AppSettings;
import server.ApiServer;
import server.TestSupport;

/** The background catalogue sync: each source the server marks as due gets the content SDK's whole catalogue. */
@RunWith(RobolectricTestRunner.class)
public class EllatiaSourceUpdaterTest {

    /** Whether the server stand-in holds a synced catalogue of the source. */
    private static boolean synced(String source) {
        try (InputStream in = new URL(ApiServer.baseUrl() + "/ellatia2/to-get-source-update-status?source=" + source).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), "UTF-8")).getJSONObject("model").getBoolean("isUpdate");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void dueSourcesAreUploadedFromTheSdks() throws Exception {
        TestSupport.startServer();
        // signed in (the content SDK starts with the sign-in's SDK info); the KS home tab gave its content id
        AppSettings.getInstance().refreshUser(RuntimeEnvironment.getApplication());
        until(() -> AppSettings.getInstance().isLoggedIn());
        DramaManager.getInstance().reportKsContent(Collections.singletonMap("ksContentId", "5001"));

        EllatiaSourceUpdater.getInstance().refresh();
        until(() -> synced("2") && synced("3"));
        assertTrue(synced("2"));
        assertTrue(synced("3"));
    }
}
