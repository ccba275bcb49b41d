package client.main.module.application;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The device's start order for the runs that go through the app's start: Android creates the manifest's
 * content providers (androidx.startup's InitializationProvider with its initializers among them), highest
 * initOrder first, after the Application is attached and before its onCreate. Robolectric creates none.
 * Use with {@code @Config(shadows = ManifestProvidersShadow.class)}.
 */
@Implements(Instrumentation.class)
public class ManifestProvidersShadow extends ShadowInstrumentation {

    @Implementation
    protected void callApplicationOnCreate(Application app) throws Exception {
        ProviderInfo[] declared = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        List<ProviderInfo> providers = new ArrayList<>(Arrays.asList(declared == null ? new ProviderInfo[0] : declared));
        providers.sort((a, b) -> b.initOrder - a.initOrder);
        for (ProviderInfo provider : providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class));
        }
        app.onCreate();
    }
}
