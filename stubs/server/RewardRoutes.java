package server;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in server paths of the rewards: the coin withdraw list and the withdraw itself,
 * and the coins the next round red packet brings, from data/rewards.json. The coin ledger is the
 * signed-in account's one balance, kept per run from the data file's value: the user answer shows
 * it, a reward adds to it (credit()), a withdraw takes from it.
 * The claim, check-in and round paths of the app are hidden strings: those requests reach the
 * server's root, which has no route (404).
 */
public final class RewardRoutes {
    private static JSONObject data;
    private static int coins = -1;

    private RewardRoutes() {
    }

    public static void register() {
        ApiServer.route("/user/earnBrief", request -> ok(new JSONObject().put("coin", data().getInt("earnPerRound"))));
        ApiServer.route("/Withdraw/WithdrawList2", request -> ok(new JSONObject().put("items", withdrawList())));
        ApiServer.route("/Withdraw/Withdraw2", RewardRoutes::withdraw);
    }

    private static synchronized JSONObject data() throws Exception {
        if (data == null) {
            data = new JSONObject(ApiServer.data("rewards.json"));
            coins = data.getInt("coins");
        }
        return data;
    }

    private static JSONObject ok(Object model) throws Exception {
        return new JSONObject().put("status", 0).put("msg", "").put("model", model);
    }

    /** A reward: adds coins to the ledger and answers the new balance. */
    public static synchronized int credit(int amount) throws Exception {
        data();
        coins += amount;
        return coins;
    }

    public static synchronized int coins() throws Exception {
        data();
        return coins;
    }

    /** The withdraw options: the coins each one takes (amount) and the value a withdraw of it carries. */
    private static JSONArray withdrawList() throws Exception {
        JSONArray list = new JSONArray();
        JSONArray items = data().getJSONArray("withdrawList");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = new JSONObject(items.getJSONObject(i).toString());
            item.put("amount", item.getInt("coin"));
            item.put("extra", new JSONObject().put("value", "w" + item.getInt("coin")));
            list.put(item);
        }
        return list;
    }

    /** Takes the coins of one option (coin, additional, drawtype 1 WeChat / 2 Alipay) off the ledger. */
    private static synchronized JSONObject withdraw(ApiServer.Request request) throws Exception {
        data();
        int coin = Integer.parseInt(request.param("coin", "0"));
        if (coin <= 0) {
            return new JSONObject().put("status", 1).put("msg", "no amount");
        }
        if (coin > coins) {
            return new JSONObject().put("status", 2).put("msg", "not enough coins");
        }
        coins -= coin;
        return ok("ok").put("ext", new JSONObject().put("coin", coins));
    }
}
