package client.main.module.application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.adsource.AdSourceAdapter;
import app.adsource.OneKeyAuthManager;
import app.bridge.ActivityRouter;
import app.bridge.MixVideoCache;
import app.bridge.UserInfoManager;
import app.drama.client.splash.SplashActivity;
import app.sdk2.ServiceLocator;
import impl.ConfigServiceImpl;
import impl.HttpServiceImpl;
import impl.SdkInfoImpl;
import vch.qqf.common.module.IQfqModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's start: the manifest's providers run their startup initializers, then the manifest's
 * Application registers the eight services in ServiceLocator.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ManifestProvidersShadow.class)
public class CommonApplicationTest {

    @Test
    public void applicationRegistersTheEightServices() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SplashActivity);
        assertTrue(ServiceLocator.getUserService() instanceof UserInfoManager);
        assertTrue(ServiceLocator.getSdkInfo() instanceof SdkInfoImpl);
        assertTrue(ServiceLocator.getConfigService() instanceof ConfigServiceImpl);
        assertTrue(ServiceLocator.getInstance().getService(app.sdk2.HttpService.class) instanceof HttpServiceImpl);
        assertTrue(ServiceLocator.getAdService() instanceof AdSourceAdapter);
        assertTrue(ServiceLocator.getLoginService() instanceof MixVideoCache);
        assertTrue(ServiceLocator.getUrlService() instanceof ActivityRouter);
        assertTrue(ServiceLocator.getAuthConfig() instanceof OneKeyAuthManager);
        // the router opens pages in the app's H5 activity, and the config reached the locator
        assertEquals(app.redpacket2.SpeedupRedpacketActivity.class, ServiceLocator.getUrlService().getActivityClass());
        assertNotNull(ServiceLocator.getInstance().getConfig());
        // the manifest's startup initializers ran before the Application (the dialer's registers its tabs)
        assertTrue(IQfqModule.moduleMap.containsKey("VIRTUAL_CALLING"));
    }
}
