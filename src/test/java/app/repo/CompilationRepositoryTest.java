/*
 * Robolectric test that points the base-URL property at the local ApiServer, asks
 * CompilationRepository for a page of compilations, and polls until the callback reports. An error
 * adds null, so a failure shows up in the assertions rather than as a hang. The property is
 * cleared after each test.
 */
package app.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static server.TestSupport.until;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.util4.UrlUtil;
import callback.ErrorCallback;
import model.AppConfig;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CompilationRepositoryTest {

    @After
    public void tearDown() {
        // Clearing the property stops later tests from reaching the test server's address.
        System.clearProperty(UrlUtil.BASE_URL_SETTING);
    }

    @Test
    public void aPageOfCompilationsComesFromTheContentServer() throws Exception {
        // ApiServer.start returns the base URL that the repository reads through this property.
        System.setProperty(UrlUtil.BASE_URL_SETTING, ApiServer.start());
        List<AppConfig> pages = new ArrayList<>();
        CompilationRepository.getInstance().loadCompilations(1, 0, new ErrorCallback() {
            @Override
            public void onError(int code, String msg) {
                // An error is recorded as null, which ends the wait but fails assertNotNull.
                pages.add(null);
            }

            @Override
            public void onData(AppConfig data) {
                pages.add(data);
            }
        });
        until(() -> !pages.isEmpty());

        assertEquals(1, pages.size());
        assertNotNull(pages.get(0));
        assertFalse(pages.get(0).dramas.isEmpty());
        // The first drama must carry a cover URL.
        assertNotNull(pages.get(0).dramas.get(0).coverUrl);
    }
}
