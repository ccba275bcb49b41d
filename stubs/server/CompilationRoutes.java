package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Stand-in server path of the CDP content server's compilation pages (part G8,
 * app.repo.CompilationRepository, whose host the api.base.url setting maps here): a page of the
 * catalogue's dramas, of one classify when classifyId is given, as {"code":0,"data":{"dramas":[…]}}.
 */
public final class CompilationRoutes {

    private CompilationRoutes() {
    }

    public static void register() {
        ApiServer.route("/cdp/serverapi/compilations", CompilationRoutes::compilations);
    }

    private static Object compilations(ApiServer.Request request) throws Exception {
        String classifyId = request.param("classifyId", "");
        int size = Integer.parseInt(request.param("pageSize", "0"));
        int from = (Math.max(1, Integer.parseInt(request.param("pageNum", "1"))) - 1) * Math.max(size, 0);
        JSONArray dramas = new JSONArray();
        JSONArray catalogue = catalogue();
        for (int i = 0, skipped = 0; i < catalogue.length() && (size <= 0 || dramas.length() < size); i++) {
            JSONObject drama = new JSONObject(catalogue.getJSONObject(i).toString());
            if (!classifyId.isEmpty() && !classifyId.equals(drama.optString("classifyId"))) {
                continue;
            }
            if (skipped++ < from) {
                continue;
            }
            dramas.put(drama.put("id", drama.optString("compilationsId"))
                    .put("coverUrl", drama.optString("coverImgUrl"))
                    .put("total", drama.optInt("totalOfEpisodes")));
        }
        return new JSONObject().put("code", 0).put("data", new JSONObject().put("dramas", dramas));
    }

    /** Every drama of the catalogue path (registered by another route class). */
    @SuppressWarnings("unchecked")
    private static JSONArray catalogue() throws Exception {
        Field routes = ApiServer.class.getDeclaredField("ROUTES");
        routes.setAccessible(true);
        ApiServer.Request request = new ApiServer.Request("GET", "/ellatia/choiceness", "");
        request.params.put("pn", "1");
        request.params.put("ps", "100000");
        Object answer = ((Map<String, ApiServer.Handler>) routes.get(null)).get("/ellatia/choiceness").handle(request);
        return new JSONObject(answer.toString()).getJSONObject("model").getJSONArray("list");
    }
}
