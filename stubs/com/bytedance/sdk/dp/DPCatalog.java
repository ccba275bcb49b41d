package com.bytedance.sdk.dp;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in part of the short-drama content SDK: the catalogue the SDK's server would serve, read
 * from the stand-in server's data file (stubs/server/data/dramas.json, the "csj" entries).
 */
final class DPCatalog {

    private static List<DPDrama> dramas;

    private DPCatalog() {
    }

    static synchronized List<DPDrama> all() {
        if (dramas == null) {
            dramas = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(server.ApiServer.data("dramas.json"));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    if ("csj".equals(item.optString("source"))) {
                        DPDrama drama = new DPDrama();
                        drama.id = item.getLong("id");
                        drama.title = item.optString("title");
                        drama.total = item.optInt("total");
                        drama.type = item.optString("type");
                        drama.desc = item.optString("desc");
                        drama.status = item.optInt("status");
                        drama.coverImage = item.optString("cover");
                        drama.createTime = item.optString("createTime");
                        drama.index = 1;
                        dramas.add(drama);
                    }
                }
            } catch (Exception e) {
                dramas = new ArrayList<>();
            }
        }
        return dramas;
    }

    static DPDrama find(long id) {
        for (DPDrama drama : all()) {
            if (drama.id == id) {
                return drama.copy();
            }
        }
        return null;
    }

    /** One page (1-based) of the list; a count of 0 or less means the whole list. */
    static List<DPDrama> page(List<DPDrama> list, int page, int count) {
        List<DPDrama> result = new ArrayList<>();
        int from = count <= 0 ? 0 : Math.max(0, page - 1) * count;
        int to = count <= 0 ? list.size() : Math.min(list.size(), from + count);
        for (int i = from; i < to; i++) {
            result.add(list.get(i).copy());
        }
        return result;
    }
}
