/*
 * Checks that VideoPlayerView first gives the media player a loopback proxy address for a server
 * video, and that the proxy serves that video's bytes. It then checks that a second setVideoPath
 * for the same address gives the player a file URI. A ShadowMediaPlayer info provider records each
 * data source the player opens into a shared list, in order. The assertions read that list by
 * index: 0 for the first play and 1 for the second.
 */
package callshow.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerViewTest {

    /** A call-show video plays through the video proxy, which caches it; then it plays from its file. */
    @Test
    public void videoPlaysThroughTheProxyThenFromTheCache() throws Exception {
        List<String> opened = new ArrayList<>();
        // The provider runs whenever the shadow player is given a source. It reads the source's
        // private "dataSource" field by reflection and answers with 1000 ms of media and no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            opened.add(ReflectionHelpers.getField(source, "dataSource"));
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        String video = ApiServer.start() + "/callshow/media/42.mp4";
        VideoPlayerView player = new VideoPlayerView(RuntimeEnvironment.getApplication());
        player.setVideoPath(video);
        assertTrue(opened.get(0), opened.get(0).startsWith("http://127.0.0.1:") && !opened.get(0).equals(video));
        // the device's player reads the video through the proxy
        try (InputStream in = new URL(opened.get(0)).openStream()) {
            // The whole body is read through the proxy before the second call, which expects the
            // cached file to exist by then.
            assertEquals("call show video /callshow/media/42.mp4", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }

        player.setVideoPath(video);
        // The same server URL now opens as a file: URI rather than through the proxy.
        assertTrue(opened.get(1), opened.get(1).startsWith("file:"));
    }
}
