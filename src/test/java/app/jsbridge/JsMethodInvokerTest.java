package app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.JavascriptInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class JsMethodInvokerTest {

    /** A bridge object as the web pages' JS handlers are: one method for the page, one not. */
    public static class Page implements JsBridge {
        @JavascriptInterface
        public String ping() {
            return "pong";
        }

        public String internal() {
            return "secret";
        }
    }

    @Test
    public void aPageRequestCallsOnlyMethodsMadeForJavascript() {
        // The request's keys are hidden strings, so the method name stands under "" here.
        Map<String, Object> request = new HashMap<>();
        request.put("", "ping");
        Map<String, Object> answer = new HashMap<>();
        assertTrue(JsMethodInvoker.invoke(new Page(), request, answer::putAll));
        assertEquals("pong", answer.get(""));

        request.put("", "internal");
        assertFalse(JsMethodInvoker.invoke(new Page(), request, answer::putAll));
        request.put("", "missing");
        assertFalse(JsMethodInvoker.invoke(new Page(), request, null));
    }
}
