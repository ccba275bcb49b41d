/*
 * Runs ApiClient against a local server. The first test checks that the model is read from the
 * configured data key and that a reply with a failing status reaches onError. The second checks
 * that a 404 reply reaches the three-argument onError and that its OkHttp connection goes back to
 * the pool afterwards.
 */
package dxh5.vusjwlxjm3.bxlawppuj1.http;

import static org.junit.Assert.assertEquals;
import static server.TestSupport.until;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void theModelIsReadUnderItsKeyAndAFailedStatusIsAnError() throws Exception {
        String base = ApiServer.start();
        // Page 1 gets status 0 with a data object; any other page gets status 3 and no data.
        ApiServer.route("/test/page", request -> "1".equals(request.param("page", ""))
                ? "{\"code\":0,\"data\":{\"page\":1}}" : "{\"code\":3}");
        List<String> results = new ArrayList<>();

        // Requests are sent one at a time, each waiting for its callback, so results stay in page
        // order.
        for (int page = 1; page <= 2; page++) {
            ApiClient.newGetWithUrl(base, "/test/page").addParam("page", page)
                    .setKeyNameModel("data").setKeyNameStatus("code")
                    .execute(new ApiClient.ResultCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject model) {
                            results.add("page " + model.optInt("page"));
                        }

                        @Override
                        public void onError(String message) {
                            results.add("error");
                        }
                    });
            // A final copy of the loop counter for the lambda; on the second pass it waits for two
            // results.
            int sent = page;
            until(() -> results.size() >= sent);
        }
        assertEquals(List.of("page 1", "error"), results);
    }

    @Test
    public void anErrorReplyGivesItsConnectionBack() throws Exception {
        String base = ApiServer.start();
        List<Integer> codes = new ArrayList<>();
        // No route is set for this path, and the reply is expected to be 404.
        ApiClient client = ApiClient.newGetWithUrl(base, "/test/missing").useOkHttp();
        client.execute(new ApiClient.ResultCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int code, String message, String errorBody) {
                codes.add(code);
            }
        });
        until(() -> !codes.isEmpty());
        assertEquals(List.of(404), codes);
        // Reads the client's private OkHttpClient field so its connection pool can be inspected.
        OkHttpClient okHttp = ReflectionHelpers.getField(client, "loggingClient");
        // One idle connection means the error response was closed and its connection was released
        // back to the pool.
        until(() -> okHttp.connectionPool().idleConnectionCount() == 1);
        assertEquals(1, okHttp.connectionPool().idleConnectionCount());
    }
}
