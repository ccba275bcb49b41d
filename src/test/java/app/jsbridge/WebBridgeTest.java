package app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    @Test
    public void aNativeCallIsSentToThePageAndWaitsForItsAnswer() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        WebBridge bridge = new WebBridge(RuntimeEnvironment.getApplication(), webView);
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        HashMap<String, String> data = new HashMap<>();
        data.put("id", "7");
        bridge.call("open", data, answer -> { });
        bridge.call("close", null, null);
        bridge.call("share", null, answer -> { });

        // two answers awaited (the second call wanted none), under ids counted per call that waits
        assertEquals(2, bridge.callbacks.size());
        assertTrue(bridge.callbacks.containsKey("1"));
        assertTrue(bridge.callbacks.containsKey("2"));
    }
}
