package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server paths of the drama screens: follow list, search, hot list, banner,
 * custom classifies, membership packages, daily missions and the yuanbao award for
 * an unlock. Dramas, their play counts and follow flags come from the catalogue paths of
 * EllatiaRoutes (asked in-process); missions and awards keep their state here, their coins go to
 * the reward ledger (RewardRoutes).
 */
public final class DramaRoutes {

    private static JSONObject app;
    private static final Map<Integer, int[]> MISSIONS = new HashMap<>(); // missionId -> {progress, state}
    private static int unlocks;
    private static int adAwards;

    private DramaRoutes() {
    }

    public static void register() {
        ApiServer.route("/ellatia/binge-watch-list", request -> {
            List<JSONObject> followed = new ArrayList<>();
            for (JSONObject drama : dramas(request.param("source", "0"))) {
                if (drama.optBoolean("isBingeWatch")) {
                    followed.add(drama);
                }
            }
            return list(page(followed, request));
        });
        ApiServer.route("/ellatia/to-search", request -> {
            String title = request.param("title", "").toLowerCase();
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject drama : dramas(request.param("source", "0"))) {
                if (drama.optString("title").toLowerCase().contains(title)) {
                    found.add(drama);
                }
            }
            return list(found);
        });
        ApiServer.route("/ellatia/top-search", request -> list(page(byPlays(request.param("source", "0")), request)));
        ApiServer.route("/ellatia2/promotion-list", request -> {
            List<JSONObject> hot = byPlays(request.param("source", "0"));
            return list(hot.subList(0, Math.min(5, hot.size())));
        });
        ApiServer.route("/ellatia2/custom-classify-list", request -> {
            JSONArray items = new JSONArray();
            List<String> types = types();
            for (int i = 0; i < types.size(); i++) {
                items.put(new JSONObject().put("name", types.get(i)).put("key", types.get(i))
                        .put("value", types.get(i)).put("customClassifyId", i + 1));
            }
            return ok(new JSONObject().put("customItems", items));
        });
        ApiServer.route("/ellatia2/choiceness", request -> {
            int classify = (int) Double.parseDouble(request.param("classifyId", "0"));
            List<String> types = types();
            if (classify < 1 || classify > types.size()) {
                return call("/ellatia/choiceness", request.params);
            }
            List<JSONObject> dramas = dramas(request.param("source", "0"));
            dramas.removeIf(drama -> !types.get(classify - 1).equals(drama.optString("classifyId")));
            return list(page(dramas, request));
        });
        ApiServer.route("/ellatia/recharge-index", request -> ok(new JSONObject().put("options", app().getJSONArray("options"))));
        ApiServer.route("/question/unlock-has-yuan-bao-award", request -> {
            unlocks++;
            return ok(new JSONObject().put("yuanbao", app().getInt("unlockYuanbao")).put("unlocks", unlocks));
        });
        ApiServer.route("/application/mission-list", request -> {
            JSONArray items = new JSONArray();
            for (JSONObject mission : missions()) {
                int[] state = state(mission);
                items.put(new JSONObject(mission.toString()).put("progress", state[0]).put("state", state[1]));
            }
            return ok(new JSONObject().put("items", items));
        });
        ApiServer.route("/application/mission-complte", request -> {
            JSONObject mission = mission(request);
            int[] state = mission == null ? null : state(mission);
            if (state == null || state[1] != 0 || state[0] < mission.getInt("target")) {
                return ok(new JSONObject().put("result", false));
            }
            state[1] = 2;
            RewardRoutes.credit(mission.getInt("maxReward"));
            return ok(new JSONObject().put("result", true).put("coin", mission.getInt("maxReward")));
        });
        ApiServer.route("/video/video-award", request -> {
            JSONObject mission = mission(request);
            if (mission == null || state(mission)[0] >= mission.getInt("target")) {
                return ok(new JSONObject().put("result", false));
            }
            adAwards++;
            int coin = mission.getInt("maxReward") / mission.getInt("target");
            RewardRoutes.credit(coin);
            return ok(new JSONObject().put("result", true).put("coin", coin));
        });
    }

    private static synchronized JSONObject app() throws Exception {
        if (app == null) {
            app = new JSONObject(ApiServer.data("drama_app.json"));
        }
        return app;
    }

    private static List<JSONObject> missions() throws Exception {
        List<JSONObject> missions = new ArrayList<>();
        JSONArray array = app().getJSONArray("missions");
        for (int i = 0; i < array.length(); i++) {
            missions.add(array.getJSONObject(i));
        }
        return missions;
    }

    private static JSONObject mission(ApiServer.Request request) throws Exception {
        int id = (int) Double.parseDouble(request.param("missionId", "0"));
        for (JSONObject mission : missions()) {
            if (mission.getInt("missionId") == id) {
                return mission;
            }
        }
        return null;
    }

    /** Progress from what was done: 24 episodes played, 25 episodes unlocked, others ads watched. */
    private static int[] state(JSONObject mission) throws Exception {
        int[] state = MISSIONS.computeIfAbsent(mission.getInt("missionId"), id -> new int[2]);
        switch (mission.getInt("type")) {
            case 24:
                int plays = 0;
                for (JSONObject drama : dramas("0")) {
                    plays += drama.optInt("viewCount");
                }
                state[0] = plays;
                break;
            case 25:
                state[0] = unlocks;
                break;
            default:
                state[0] = adAwards;
                break;
        }
        return state;
    }

    private static List<String> types() throws Exception {
        LinkedHashSet<String> types = new LinkedHashSet<>();
        for (JSONObject drama : dramas("0")) {
            types.add(drama.optString("classifyId"));
        }
        return new ArrayList<>(types);
    }

    /** All dramas of a source, with play counts and follow flags, from the catalogue path. */
    private static List<JSONObject> dramas(String source) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("source", source);
        params.put("pn", "1");
        params.put("ps", "100000");
        JSONArray array = call("/ellatia/choiceness", params).getJSONObject("model").getJSONArray("list");
        List<JSONObject> dramas = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            dramas.add(array.getJSONObject(i));
        }
        return dramas;
    }

    private static List<JSONObject> byPlays(String source) throws Exception {
        List<JSONObject> dramas = dramas(source);
        dramas.sort((a, b) -> b.optInt("viewCount") - a.optInt("viewCount"));
        return dramas;
    }

    private static List<JSONObject> page(List<JSONObject> dramas, ApiServer.Request request) {
        int size = Integer.parseInt(request.param("ps", "12"));
        int from = Math.min(dramas.size(), (Math.max(1, Integer.parseInt(request.param("pn", "1"))) - 1) * size);
        return dramas.subList(from, Math.min(dramas.size(), from + size));
    }

    /** Answers a request with the handler another route class registered for the path. */
    @SuppressWarnings("unchecked")
    private static JSONObject call(String path, Map<String, String> params) throws Exception {
        Field routes = ApiServer.class.getDeclaredField("ROUTES");
        routes.setAccessible(true);
        ApiServer.Request request = new ApiServer.Request("GET", path, "");
        request.params.putAll(params);
        return new JSONObject(((Map<String, ApiServer.Handler>) routes.get(null)).get(path).handle(request).toString());
    }

    private static JSONObject list(List<JSONObject> dramas) throws Exception {
        return ok(new JSONObject().put("list", new JSONArray(dramas)));
    }

    private static JSONObject ok(Object model) throws Exception {
        return new JSONObject().put("status", 0).put("msg", "").put("model", model);
    }
}
