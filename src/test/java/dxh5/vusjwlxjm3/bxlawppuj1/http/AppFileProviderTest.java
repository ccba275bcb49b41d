/*
 * Creates an empty file in the cache directory and checks that the app's FileProvider authority
 * maps it to a content URI under that authority.
 */
package dxh5.vusjwlxjm3.bxlawppuj1.http;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppFileProviderTest {

    @Test
    public void aDownloadedFileIsSharedThroughTheAppsProvider() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File apk = new File(context.getCacheDir(), "update.apk");
        apk.createNewFile();

        // getUriForFile throws IllegalArgumentException for a file outside the provider's
        // configured paths, so getting a URI back shows the cache directory is covered.
        Uri uri = FileProvider.getUriForFile(context, "com.drama.lovebrush.qfq.fileprovider", apk);

        assertEquals("content", uri.getScheme());
        assertEquals("com.drama.lovebrush.qfq.fileprovider", uri.getAuthority());
    }
}
