/*
 * Fetches three kinds of remote config, and each answers through IConfigResponseListener with a
 * JSONObject; only the A/B test fetch takes a delay.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * 远程配置：AB 实验、功能开关、提现配置
 */
public interface QfqConfigInterfaceLoader {

    void fetchAbTestData(int delay, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        void onResponse(JSONObject data);
    }
}
