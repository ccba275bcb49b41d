package server;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in server paths of the app's start: sign-in (an account per device, its channel
 * from data/account.json), the signed-in user's data, the app config with its bottom-navigation list
 * and ad places (data/app_config.json) and its captcha page, the number sign-in's session and token
 * check, and the seven-day check-in strip's list and claim (credited to the reward ledger).
 */
public final class AppRoutes {

    /** Accounts by token; each device signs in to one account. */
    private static final Map<String, JSONObject> ACCOUNTS = new ConcurrentHashMap<>();
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    private AppRoutes() {
    }

    public static void register() {
        ApiServer.route("/application/login", request -> {
            String device = request.param("deviceId", "device");
            String token = TOKENS.computeIfAbsent(device, d -> "t-" + Integer.toHexString(d.hashCode()));
            JSONObject account = ACCOUNTS.computeIfAbsent(token, t -> newAccount(t, ACCOUNTS.size() + 1));
            return user(account);
        });
        ApiServer.route("/application/user-info", request -> {
            JSONObject account = ACCOUNTS.get(request.param("token", ""));
            return account == null ? new JSONObject().put("status", 401).put("msg", "not signed in") : user(account);
        });
        ApiServer.route("/application/config", request -> {
            JSONObject config = new JSONObject(ApiServer.data("app_config.json"));
            // the captcha page is this server's: its path made a full address
            return ok(config.put("captchaUrl", ApiServer.baseUrl() + "/" + config.getString("captchaUrl")));
        });
        ApiServer.route("/captcha", request -> ApiServer.data("captcha.html"));
        ApiServer.route("/application/checkin-list", request -> ok(CHECK_IN.list()));
        ApiServer.route("/application/checkin", request -> ok(CHECK_IN.claim()));
        // the number sign-in's session: a token for the number-auth SDK and the scene it runs
        ApiServer.route("/application/session", request -> ok(new JSONObject()
                .put("authToken", "s-" + Long.toHexString(System.nanoTime())).put("sceneId", "number-sign-in")));
        // the number behind a scene's token is the carrier's to give, and there is no carrier here
        ApiServer.route("/application/verify-token", request -> new JSONObject().put("status", 1)
                .put("msg", "no number could be read"));
    }

    private static JSONObject ok(JSONObject model) throws Exception {
        return new JSONObject().put("status", 0).put("msg", "").put("model", model);
    }

    private static final CheckIn CHECK_IN = new CheckIn();

    /** The seven-day check-in: days claimed before today, and whether today is claimed. */
    static final class CheckIn {
        private static final int[] COINS = {88, 108, 128, 168, 198, 208, 258};
        private int days;
        private boolean today;
        private java.time.LocalDate date = java.time.LocalDate.now();

        private void roll() {
            java.time.LocalDate now = java.time.LocalDate.now();
            if (!now.equals(date)) {
                if (today) {
                    days = Math.min(days + 1, COINS.length);
                }
                today = false;
                date = now;
            }
        }

        synchronized JSONObject list() throws Exception {
            roll();
            org.json.JSONArray items = new org.json.JSONArray();
            for (int i = 0; i < COINS.length; i++) {
                items.put(new JSONObject().put("checked", i < days || (i == days && today)).put("coin", COINS[i]));
            }
            return new JSONObject().put("items", items).put("checkedDays", days);
        }

        synchronized JSONObject claim() throws Exception {
            roll();
            if (today || days >= COINS.length) {
                return new JSONObject().put("result", false);
            }
            today = true;
            RewardRoutes.credit(COINS[days]);
            return new JSONObject().put("result", true).put("coin", COINS[days]);
        }
    }

    private static JSONObject newAccount(String token, int number) {
        try {
            return new JSONObject().put("uid", "u" + number).put("token", token).put("cash", 0)
                    .put("ltype", 1).put("nickname", "User " + number);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The user answer: the member (open switch, ids, channel) as model, the account figures as ext
     * (its coins are the reward ledger's).
     */
    private static JSONObject user(JSONObject account) throws Exception {
        String uid = account.getString("uid");
        int coin = RewardRoutes.coins();
        JSONObject member = new JSONObject().put("memberId", uid).put("nickname", account.getString("nickname"));
        JSONObject model = new JSONObject().put("memberId", uid).put("appOpen", true).put("adPopConfirm", false)
                .put("customConfig", new JSONObject()).put("member", member)
                .put("channel", new JSONObject(ApiServer.data("account.json")).getString("channel"))
                .put("coin", coin).put("cash", account.getDouble("cash"));
        JSONObject ext = new JSONObject().put("uid", uid).put("token", account.getString("token"))
                .put("coin", coin).put("cash", account.getDouble("cash"))
                .put("ltype", account.getInt("ltype")).put("systime", String.valueOf(System.currentTimeMillis()));
        return new JSONObject().put("status", 0).put("msg", "").put("model", model).put("ext", ext);
    }
}
