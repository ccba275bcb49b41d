package user;

import org.json.JSONObject;

import app.common2.ApiRequest;
import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

/**
 * The user's earnings on the app server: the coins the next round red packet brings.
 */
public class UserService {
    static final String PATH_EARN_BRIEF = "user/earnBrief";
    private static final UserService INSTANCE = new UserService();

    /** Answer of getEarnBrief. */
    public interface BriefCallback {
        void onBrief(int coins);
    }

    public static UserService getInstance() {
        return INSTANCE;
    }

    /** Asks the server for the coins on offer; 0 when there are none or the request fails. */
    public void getEarnBrief(BriefCallback callback) {
        ApiRequest.get(ServiceLocator.getUrlService().getBaseUrl(), PATH_EARN_BRIEF)
                .execute(new HttpService.HttpCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject model) {
                        callback.onBrief(model == null ? 0 : model.optInt("coin"));
                    }

                    @Override
                    public void onFailure(int code, String desc, JSONObject json) {
                        callback.onBrief(0);
                    }
                });
    }
}
