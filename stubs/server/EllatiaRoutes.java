package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in server paths of the drama catalogue: the stored dramas of each source
 * (data/dramas.json, then what the upload tool stores and deletes), lookup by ids, pages by
 * classify, random and recommended picks, binge-watch (follow) flags, play counts, the catalogue
 * sync status, and the membership orders (created and listed, never paid here).
 */
public final class EllatiaRoutes {

    private static final String[] SOURCES = {"", "cdp", "csj", "ks"};
    private static Map<String, JSONObject> store;
    private static final Set<String> BINGE = new HashSet<>();
    private static final Map<String, Integer> PLAYS = new HashMap<>();
    private static final Set<String> SYNCED = new HashSet<>();
    private static final List<JSONObject> ORDERS = new ArrayList<>();

    private EllatiaRoutes() {
    }

    public static void register() {
        ApiServer.route("/ellatia/ellatia-query", EllatiaRoutes::query);
        ApiServer.route("/ellatia/choiceness", EllatiaRoutes::choiceness);
        ApiServer.route("/ellatia/random-ellatia-query", EllatiaRoutes::random);
        ApiServer.route("/ellatia2/recommend-list", EllatiaRoutes::random);
        ApiServer.route("/ellatia/binge-watch", EllatiaRoutes::bingeWatch);
        ApiServer.route("/ellatia/number-of-plays-acc", EllatiaRoutes::plays);
        ApiServer.route("/ellatia/in-storage", EllatiaRoutes::inStorage);
        ApiServer.route("/ellatia/ellatia-delete", EllatiaRoutes::delete);
        ApiServer.route("/ellatia2/to-get-source-update-status", request ->
                ok(new JSONObject().put("isUpdate", SYNCED.contains(request.param("source", "")))));
        ApiServer.route("/ellatia2/to-update-ellatia-store-list", EllatiaRoutes::updateStore);
        ApiServer.route("/pay/pay-record", EllatiaRoutes::order);
        ApiServer.route("/pay/pay-records", request -> ok(new JSONObject().put("list", orders()).put("hasMore", false)));
        ApiServer.route("/pay/pay-callback", request -> ok(new JSONObject().put("paid", false)));
    }

    /** Creates an unpaid membership order; pay/pay-records lists it. */
    private static synchronized JSONObject order(ApiServer.Request request) throws Exception {
        String amount = request.param("amount", "0");
        ORDERS.add(new JSONObject().put("id", ORDERS.size() + 1).put("name", request.param("paysource", ""))
                .put("amount", Double.parseDouble(amount)).put("status", 0)
                .put("time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')));
        return ok(new JSONObject().put("id", "order-" + ORDERS.size())
                .put("addPayRecordResult", new JSONObject().put("data", new JSONObject().put("amount", amount))));
    }

    private static synchronized JSONArray orders() {
        return new JSONArray(ORDERS);
    }

    /** The stored dramas by compilations id, loaded once from the data file. */
    private static synchronized Map<String, JSONObject> store() throws Exception {
        if (store == null) {
            store = new LinkedHashMap<>();
            JSONArray array = new JSONArray(ApiServer.data("dramas.json"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                JSONObject drama = new JSONObject()
                        .put("compilationsId", String.valueOf(item.getLong("id")))
                        .put("title", item.optString("title"))
                        .put("classifyId", item.optString("type"))
                        .put("coverImgUrl", item.optString("cover"))
                        .put("introduce", item.optString("desc"))
                        .put("totalOfEpisodes", item.optInt("total"))
                        .put("status", item.optInt("status"))
                        .put("onLineTime", item.optString("createTime"))
                        .put("source", sourceType(item.optString("source")));
                store.put(drama.getString("compilationsId"), drama);
            }
        }
        return store;
    }

    private static int sourceType(String code) {
        for (int i = 1; i < SOURCES.length; i++) {
            if (SOURCES[i].equals(code)) {
                return i;
            }
        }
        return 0;
    }

    private static JSONObject ok(Object model) throws Exception {
        return new JSONObject().put("status", 0).put("msg", "").put("model", model);
    }

    private static JSONObject view(JSONObject drama) throws Exception {
        String id = drama.getString("compilationsId");
        return new JSONObject(drama.toString())
                .put("isBingeWatch", BINGE.contains(id))
                .put("viewCount", PLAYS.getOrDefault(id, 0));
    }

    private static JSONObject list(List<JSONObject> dramas) throws Exception {
        JSONArray array = new JSONArray();
        for (JSONObject drama : dramas) {
            array.put(view(drama));
        }
        return ok(new JSONObject().put("list", array));
    }

    /** Dramas of one source; source 0 (or none) means every source. */
    private static List<JSONObject> bySource(ApiServer.Request request) throws Exception {
        int source = (int) Double.parseDouble(request.param("source", "0"));
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject drama : store().values()) {
            if (source == 0 || drama.optInt("source") == source) {
                result.add(drama);
            }
        }
        return result;
    }

    private static Object query(ApiServer.Request request) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        for (String id : request.param("compilationsIds", "").split(",")) {
            JSONObject drama = store().get(id.trim());
            if (drama != null) {
                found.add(drama);
            }
        }
        return list(found);
    }

    /** A page (pn from 1, ps per page) of a source's dramas; classify -2 is the newest first. */
    private static Object choiceness(ApiServer.Request request) throws Exception {
        List<JSONObject> dramas = bySource(request);
        String classify = request.param("classifyId", "");
        if ("-2".equals(classify)) {
            dramas.sort((a, b) -> b.optString("onLineTime").compareTo(a.optString("onLineTime")));
        } else if (!classify.isEmpty() && !classify.startsWith("-")) {
            dramas.removeIf(drama -> !classify.equals(drama.optString("classifyId")));
        }
        int pageSize = Integer.parseInt(request.param("ps", "12"));
        int page = Math.max(1, Integer.parseInt(request.param("pn", "1")));
        int from = Math.min(dramas.size(), (page - 1) * pageSize);
        return list(dramas.subList(from, Math.min(dramas.size(), from + pageSize)));
    }

    private static Object random(ApiServer.Request request) throws Exception {
        List<JSONObject> dramas = bySource(request);
        Collections.shuffle(dramas);
        int count = Integer.parseInt(request.param("ps", "5"));
        return list(dramas.subList(0, Math.min(count, dramas.size())));
    }

    private static Object bingeWatch(ApiServer.Request request) throws Exception {
        String id = request.param("compilationsId", "");
        if (!store().containsKey(id)) {
            return new JSONObject().put("status", 404).put("msg", "no such drama");
        }
        if ("1".equals(request.param("isfocus", "0"))) {
            BINGE.add(id);
        } else {
            BINGE.remove(id);
        }
        return ok(new JSONObject().put("message", "success"));
    }

    private static Object plays(ApiServer.Request request) throws Exception {
        String id = request.param("compilationsId", "");
        PLAYS.merge(id, 1, Integer::sum);
        return ok(new JSONObject().put("count", PLAYS.get(id)));
    }

    /** Stores uploaded dramas (a JSON array in ellatiaJson) under the given source. */
    private static Object inStorage(ApiServer.Request request) throws Exception {
        JSONArray array = new JSONArray(request.param("ellatiaJson", "[]"));
        int source = (int) Double.parseDouble(request.param("source", "0"));
        for (int i = 0; i < array.length(); i++) {
            JSONObject drama = array.getJSONObject(i);
            if (source != 0) {
                drama.put("source", source);
            }
            drama.put("compilationsId", drama.optString("compilationsId"));
            store().put(drama.getString("compilationsId"), drama);
        }
        return ok(new JSONObject().put("count", array.length()));
    }

    private static Object delete(ApiServer.Request request) throws Exception {
        int removed = 0;
        for (String id : request.param("compilationsIds", "").split(",")) {
            if (store().remove(id.trim()) != null) {
                removed++;
            }
        }
        return ok(new JSONObject().put("count", removed));
    }

    /** The catalogue sync's upload: the source's whole list replaces its stored dramas. */
    private static Object updateStore(ApiServer.Request request) throws Exception {
        String source = request.param("source", "");
        JSONArray array = new JSONArray(request.param("ellatiaStoreJson", "[]"));
        int type = (int) Double.parseDouble(source.isEmpty() ? "0" : source);
        store().values().removeIf(drama -> drama.optInt("source") == type);
        for (int i = 0; i < array.length(); i++) {
            JSONObject drama = array.getJSONObject(i);
            drama.put("compilationsId", drama.optString("compilationsId")).put("source", type);
            store().put(drama.getString("compilationsId"), drama);
        }
        SYNCED.add(source);
        return ok(new JSONObject().put("count", array.length()));
    }
}
