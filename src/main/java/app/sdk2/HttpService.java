package app.sdk2;

import org.json.JSONObject;

/**
 * Http 服务
 */
public interface HttpService extends BaseService {

    /**
     * POST 请求
     *
     * @param url    请求地址
     * @param tag    请求 Tag
     * @param params 请求参数
     * @param callback         回调
     */
    <T> void postRequest(String url, String tag, JSONObject params,
        HttpCallback<T> callback);

    /**
     * GET 请求
     *
     * @param url    请求地址
     * @param tag    请求 Tag
     * @param params 请求参数
     * @param callback         回调
     */
    <T> void getRequest(String url, String tag, JSONObject params,
        HttpCallback<T> callback);

    /**
     * Redeclared from BaseService, as in the other service interfaces.
     */
    @Override
    String getName();

    /**
     * Http 回调
     */
    interface HttpCallback<T> {

        /**
         * 成功回调
         */
        void onSuccess(T t);

        /**
         * 成功回调，返回额外数据
         */
        void onExtResponse(JSONObject jsonObject);

        /**
         * 错误，已废弃
         */
        @Deprecated
        void onError(String desc);

        /**
         * 错误，已废弃
         */
        @Deprecated
        void onError(int errorCode, String desc);

        /**
         * 错误
         */
        void onFailure(int errorCode, String desc, JSONObject jsonObject);

        /**
         * 请求完成
         *
         * @param isSuccess 是否成功
         */
        void onFinish(boolean isSuccess);

        /**
         * 请求返回的数据在此回调
         */
        void onResponse(JSONObject result);

        /**
         * Names the type T that onSuccess receives. A Class object is needed because generic type
         * arguments are erased at runtime.
         */
        Class<T> getClazz();

        String getRequestUrl();

        String getRequestMethod();

        boolean isCanceled();

        boolean isRetryable();
    }
}
