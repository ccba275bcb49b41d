package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Stand-in server path of the CDP content server's compilation pages
 * (app.repo.CompilationRepository, whose host the api.base.url setting maps here): a page of the
 * catalogue's dramas, of one classify when classifyId is given, as {"code":0,"data":{"dramas":[…]}};
 * and for the CDP player (drama.detail2.DramaDetailActivity) and DramaManager.fetchPageUrl, one CDP
 * drama by compilationsId (compilation_info) and a page of its episodes (dramas). Each episode's
 * video is a file on this server; the episodes page holds it both as an episode ("episodes") and
 * as the page item that fetchPageUrl reads ("items", its URL in cbFlashRingStatus). An unknown id
 * answers a non-zero code.
 */
public final class CompilationRoutes {

    private static final String NOT_FOUND = "{\"code\":404,\"msg\":\"no such drama\"}";

    private CompilationRoutes() {
    }

    public static void register() {
        ApiServer.route("/cdp/serverapi/compilations", CompilationRoutes::compilations);
        ApiServer.route("/cdp/serverapi/compilation_info", CompilationRoutes::compilationInfo);
        ApiServer.route("/cdp/serverapi/dramas", CompilationRoutes::episodes);
        ApiServer.route("/cdp/media/*", request -> "cdp video " + request.path);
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
            dramas.put(drama.put("id", drama.optString("compilationsId")).put("dramaId", drama.optString("compilationsId"))
                    .put("coverUrl", drama.optString("coverImgUrl")).put("cover", drama.optString("coverImgUrl"))
                    .put("total", drama.optInt("totalOfEpisodes")).put("episodeCount", drama.optInt("totalOfEpisodes")));
        }
        return new JSONObject().put("code", 0).put("data", new JSONObject().put("dramas", dramas));
    }

    private static Object compilationInfo(ApiServer.Request request) throws Exception {
        JSONObject drama = cdpDrama(request.param("compilationsId", ""));
        if (drama == null) {
            return NOT_FOUND;
        }
        return new JSONObject().put("code", 0).put("data", new JSONObject()
                .put("id", drama.getString("compilationsId")).put("title", drama.optString("title"))
                .put("coverUrl", drama.optString("coverImgUrl")).put("remark", drama.optString("introduce"))
                .put("status", drama.optInt("status")).put("total", drama.optInt("totalOfEpisodes")));
    }

    /** A page (pageNum from 1, pageSize per page, 0 for all) of a CDP drama's episodes. */
    private static Object episodes(ApiServer.Request request) throws Exception {
        JSONObject drama = cdpDrama(request.param("compilationsId", ""));
        if (drama == null) {
            return NOT_FOUND;
        }
        int total = drama.optInt("totalOfEpisodes");
        int size = Integer.parseInt(request.param("pageSize", "0"));
        int from = size <= 0 ? 0 : (Math.max(1, Integer.parseInt(request.param("pageNum", "1"))) - 1) * size;
        int to = size <= 0 ? total : Math.min(total, from + size);
        String id = drama.getString("compilationsId");
        JSONArray episodes = new JSONArray();
        JSONArray items = new JSONArray();
        for (int i = from; i < to; i++) {
            String video = ApiServer.baseUrl() + "/cdp/media/" + id + "/" + (i + 1) + ".mp4";
            episodes.put(new JSONObject().put("id", id + "-" + (i + 1)).put("sequence", i + 1)
                    .put("title", drama.optString("title") + " EP " + (i + 1))
                    .put("videoUrl", video).put("originalVideoUrl", video)
                    .put("coverUrl", ApiServer.baseUrl() + "/cdp/media/" + id + "/" + (i + 1) + ".png"));
            items.put(new JSONObject().put("cbFlashRingStatus", video));
        }
        return new JSONObject().put("code", 0).put("data", new JSONObject().put("episodes", episodes).put("items", items));
    }

    /** The CDP drama (source 1 of the catalogue) of the id, or null. */
    private static JSONObject cdpDrama(String id) throws Exception {
        JSONArray catalogue = catalogue();
        for (int i = 0; i < catalogue.length(); i++) {
            JSONObject drama = catalogue.getJSONObject(i);
            if (drama.optInt("source") == 1 && id.equals(drama.optString("compilationsId"))) {
                return drama;
            }
        }
        return null;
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
