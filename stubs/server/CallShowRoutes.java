package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in server paths of the call-show videos: the label index, search, label groups,
 * likes, and the video files themselves, from data/callshow.json. Likes are kept per run.
 */
public final class CallShowRoutes {
    static final int PAGE_SIZE = 6;
    private static final Set<Integer> LIKED = new HashSet<>();
    private static JSONObject data;

    private CallShowRoutes() {
    }

    public static void register() {
        ApiServer.route("/show/index", CallShowRoutes::index);
        ApiServer.route("/show/show-list-search", CallShowRoutes::search);
        ApiServer.route("/show/label-group", request -> ok(new JSONObject().put("list", groups())));
        ApiServer.route("/show/like-toggle", CallShowRoutes::likeToggle);
        ApiServer.route("/callshow/media/*", request -> "call show video " + request.path);
    }

    private static synchronized JSONObject data() throws Exception {
        if (data == null) {
            data = new JSONObject(ApiServer.data("callshow.json"));
        }
        return data;
    }

    private static JSONObject ok(Object model) throws Exception {
        return new JSONObject().put("status", 0).put("msg", "").put("model", model);
    }

    /** A show as the app reads it; cover and video are files on this server. */
    private static synchronized JSONObject show(JSONObject raw) throws Exception {
        int id = raw.getInt("id");
        String media = ApiServer.baseUrl() + "/callshow/media/" + id;
        boolean liked = LIKED.contains(id);
        return new JSONObject().put("id", id).put("labelId", raw.getInt("labelId"))
                .put("title", raw.getString("title")).put("nickname", raw.getString("nickname"))
                .put("cover", media + ".png").put("detailcover", media + ".png").put("video", media + ".mp4")
                .put("star", new JSONObject().put("islike", liked).put("count", raw.getLong("count") + (liked ? 1 : 0)));
    }

    private static JSONArray showsOf(int labelId, String key) throws Exception {
        JSONArray all = data().getJSONArray("shows");
        JSONArray found = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject raw = all.getJSONObject(i);
            boolean match = key != null ? raw.getString("title").contains(key) || raw.getString("nickname").contains(key)
                    : raw.getInt("labelId") == labelId;
            if (match) {
                found.put(show(raw));
            }
        }
        return found;
    }

    private static JSONArray page(JSONArray shows, int pn) {
        JSONArray page = new JSONArray();
        for (int i = (pn - 1) * PAGE_SIZE; i < shows.length() && i < pn * PAGE_SIZE; i++) {
            page.put(shows.opt(i));
        }
        return page;
    }

    private static int pn(ApiServer.Request request) {
        return Math.max(1, Integer.parseInt(request.param("pn", "1")));
    }

    private static Object index(ApiServer.Request request) throws Exception {
        int labelId = Integer.parseInt(request.param("labelid", "1"));
        return ok(new JSONObject().put("label", data().getJSONArray("labels")).put("isOpenDetail", true)
                .put("show", page(showsOf(labelId, null), pn(request))));
    }

    private static Object search(ApiServer.Request request) throws Exception {
        String key = request.param("key", null);
        JSONObject model = new JSONObject().put("searchkeys", data().getJSONArray("searchkeys"));
        if (key == null) {
            return ok(model.put("show", new JSONArray()).put("labellist", labelLists()).put("nextPage", false));
        }
        JSONArray found = showsOf(0, key);
        int pn = pn(request);
        model.put("show", page(found, pn)).put("nextPage", found.length() > pn * PAGE_SIZE);
        return ok(found.length() == 0 ? model.put("labellist", labelLists()) : model);
    }

    /** Recommended labels, each with its shows. */
    private static JSONArray labelLists() throws Exception {
        JSONArray groups = groups();
        JSONArray result = new JSONArray();
        for (int i = 0; i < groups.length(); i++) {
            JSONObject item = groups.getJSONObject(i);
            result.put(new JSONObject().put("label", item.getString("label")).put("list", item.getJSONArray("list")));
        }
        return result;
    }

    private static JSONArray groups() throws Exception {
        JSONArray groups = data().getJSONArray("groups");
        JSONArray result = new JSONArray();
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.getJSONObject(i);
            int labelId = group.getInt("labelid");
            result.put(new JSONObject().put("labelid", labelId).put("label", group.getString("label"))
                    .put("list", page(showsOf(labelId, null), 1)));
        }
        return result;
    }

    private static Object likeToggle(ApiServer.Request request) throws Exception {
        int id = Integer.parseInt(request.param("showid", "0"));
        synchronized (CallShowRoutes.class) {
            if (!LIKED.remove(id)) {
                LIKED.add(id);
            }
            return ok(new JSONObject().put("showid", id).put("islike", LIKED.contains(id)));
        }
    }
}
