package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static server.TestSupport.until;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ad.loader.impl.AdLoaderImpl;
import app.ad.loader.impl.RemoteConfigLoader;
import app.ads7.AdSdk;
import app.ads7.LoadCallback;
import app.sdk.core.settings.AppSettings;
import org.robolectric.RuntimeEnvironment;
import server.TestSupport;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Ad-core start: the app inits the ad core at start; once the server config is in, the core is
 * ready, and a listener hears it at once.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreInitializerTest {

    /** The server is set before the app starts, as the start command sets it. */
    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Test
    public void coreIsReadyOnceTheServerConfigIsIn() {
        assertNotNull(manager.AdManager2.getInstance().getSession());
        assertTrue(until(CoreInitializer::isReady));

        List<String> answers = new ArrayList<>();
        AdSdk.registerListener(new LoadCallback() {
            @Override
            public void onSuccess() {
                answers.add("ok");
            }

            @Override
            public void onFailure(int code, String message) {
                answers.add("failed");
            }
        });
        assertEquals("ok", answers.get(0));
    }

    /** The SDK info made at sign-in carries the ad core's loaders for the content SDKs. */
    @Test
    public void signedInSdkInfoCarriesTheAdLoaders() {
        AppSettings.getInstance().refreshUser(RuntimeEnvironment.getApplication());
        assertTrue(until(() -> QfqService.getInstance().getSdkInfo() != null));
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        assertTrue(info.getQfqAdLoader() instanceof AdLoaderImpl);
        assertTrue(info.getQfqConfigInterfaceLoader() instanceof RemoteConfigLoader);
    }
}
