package app.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ResponseCallbackDefaultsTest {
    private ResponseCallbackDefaults proxy;

    @After
    public void tearDown() {
        proxy.shutdown();
    }

    /** A call-show video as VideoPlayerView plays it: through the proxy, cached on the way, then from its file. */
    @Test
    public void playsThroughTheProxyAndCachesTheVideo() throws Exception {
        String video = ApiServer.start() + "/callshow/media/42.mp4";
        proxy = new ResponseCallbackDefaults(RuntimeEnvironment.getApplication());
        assertFalse(proxy.isCached(video));
        String proxyUrl = proxy.getProxyUrl(video);
        assertTrue(proxyUrl.startsWith("http://127.0.0.1:"));

        assertEquals("call show video /callshow/media/42.mp4", fetch(proxyUrl, null));
        assertEquals("show video /callshow/media/42.mp4", fetch(proxyUrl, "bytes=5-"));

        assertTrue(proxy.isCached(video));
        assertTrue(proxy.getProxyUrl(video).startsWith("file:"));
    }

    private static String fetch(String url, String range) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (range != null) {
            connection.setRequestProperty("Range", range);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
