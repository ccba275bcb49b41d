package impl;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.bridge.ActivityRouter;
import app.common2.ApiRequest;
import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;
import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** ApiRequest through the registered HttpService: the server envelope's status and model decide the callback. */
@RunWith(RobolectricTestRunner.class)
public class HttpServiceImplTest {

    public static class Item {
        String name;
        int count;
    }

    @BeforeClass
    public static void server() {
        System.setProperty(ActivityRouter.BASE_URL_SETTING, ApiServer.start() + "/");
        ApiServer.route("/test/item", request -> new JSONObject().put("status", 0).put("msg", "")
                .put("model", new JSONObject().put("name", request.param("name", "?")).put("count", 3))
                .put("ext", new JSONObject().put("coin", 9)));
        ApiServer.route("/test/refused", request -> new JSONObject().put("status", 7).put("msg", "refused"));
    }

    @AfterClass
    public static void stop() {
        ApiServer.stop();
        System.clearProperty(ActivityRouter.BASE_URL_SETTING);
    }

    private static List<String> call(ApiRequest request) throws Exception {
        List<String> events = new ArrayList<>();
        request.execute(new HttpService.HttpCallback<Item>() {
            @Override
            public Class<Item> getClazz() {
                return Item.class;
            }

            @Override
            public void onSuccess(Item item) {
                events.add("success " + item.name + " " + item.count);
            }

            @Override
            public void onExtResponse(JSONObject ext) {
                events.add("ext " + ext.optInt("coin"));
            }

            @Override
            public void onFailure(int code, String desc, JSONObject json) {
                events.add("failure " + code + " " + desc);
            }

            @Override
            public void onFinish(boolean ok) {
                events.add("finish " + ok);
            }
        });
        for (int i = 0; i < 100 && (events.isEmpty() || !events.get(events.size() - 1).startsWith("finish")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return events;
    }

    @Test
    public void modelGoesToOnSuccessAsTheCallbacksClass() throws Exception {
        String base = ServiceLocator.getUrlService().getBaseUrl();
        assertEquals(List.of("ext 9", "success drama 3", "finish true"),
                call(ApiRequest.post(base, "test/item").addParam("name", "drama")));
    }

    @Test
    public void nonZeroStatusAndMissingPathsFail() throws Exception {
        String base = ServiceLocator.getUrlService().getBaseUrl();
        assertEquals(List.of("failure 7 refused", "finish false"), call(ApiRequest.get(base, "test/refused")));
        assertEquals("failure 404 Not Found", call(ApiRequest.get(base, "test/none")).get(0));
    }
}
