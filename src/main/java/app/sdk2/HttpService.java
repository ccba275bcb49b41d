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
     * Http 回调. Only onSuccess, onFailure and getClazz must be written; the other callbacks have
     * default bodies (the ResponseUtil helpers), so a caller overrides just what it needs.
     */
    interface HttpCallback<T> {

        /**
         * 成功回调
         */
        void onSuccess(T t);

        /**
         * 成功回调，返回额外数据
         */
        default void onExtResponse(JSONObject jsonObject) {
            ResponseUtil.logHeaders(this, jsonObject);
        }

        /**
         * 错误，已废弃
         */
        @Deprecated
        default void onError(String desc) {
            ResponseUtil.logMessage(this, desc);
        }

        /**
         * 错误，已废弃
         */
        @Deprecated
        default void onError(int errorCode, String desc) {
            ResponseUtil.logCode(this, errorCode, desc);
        }

        /**
         * 错误
         */
        default void onFailure(int errorCode, String desc, JSONObject jsonObject) {
            onError(errorCode, desc);
        }

        /** The envelope's keys of the payload and of the status code. */
        default String getDataKey() {
            return "model";
        }

        default String getCodeKey() {
            return "status";
        }

        /**
         * 请求完成
         *
         * @param isSuccess 是否成功
         */
        default void onFinish(boolean isSuccess) {
            ResponseUtil.markDone(this, isSuccess);
        }

        /**
         * 请求返回的数据在此回调
         */
        default void onResponse(JSONObject result) {
            ResponseUtil.logPayload(this, result);
        }

        /**
         * Names the type T that onSuccess receives. A Class object is needed because generic type
         * arguments are erased at runtime.
         */
        Class<T> getClazz();

        default String getRequestUrl() {
            return ResponseUtil.getLabel(this);
        }

        default String getRequestMethod() {
            return ResponseUtil.getTag(this);
        }

        default boolean isCanceled() {
            return ResponseUtil.isTracked(this);
        }

        default boolean isRetryable() {
            return ResponseUtil.isSlow(this);
        }

        default String getRequestTag() {
            return ResponseUtil.getTag(this);
        }

        default String getTag() {
            return ResponseUtil.getTag(this);
        }

        default String getCacheKey() {
            return ResponseUtil.getTag(this);
        }

        default String getLoadingMessage() {
            return ResponseUtil.getLabel(this);
        }

        default String getName() {
            return ResponseUtil.getLabel(this);
        }

        default boolean isSilent() {
            return ResponseUtil.isTracked(this);
        }

        default boolean useCache() {
            return ResponseUtil.isTracked(this);
        }

        default boolean isActive() {
            return ResponseUtil.isTracked(this);
        }

        /** Whether the screen a callback answers to is gone (finishing or destroyed). */
        default boolean isActive(android.app.Activity host) {
            return host == null || host.isFinishing() || host.isDestroyed();
        }

        default boolean isCached() {
            return ResponseUtil.isTracked(this);
        }

        default boolean isCancelable() {
            return ResponseUtil.isTracked(this);
        }

        default boolean isEnabled() {
            return ResponseUtil.isTracked(this);
        }

        default boolean isShowLoading() {
            return ResponseUtil.isTracked(this);
        }

        default boolean needCache() {
            return ResponseUtil.isTracked(this);
        }

        default boolean needToast() {
            return ResponseUtil.isTracked(this);
        }

        default boolean runOnMainThread() {
            return ResponseUtil.isTracked(this);
        }

        default boolean shouldCache() {
            return ResponseUtil.isTracked(this);
        }

        default boolean shouldRetry() {
            return ResponseUtil.isSlow(this);
        }

        default boolean shouldShowError() {
            return ResponseUtil.isTracked(this);
        }
    }

    /**
     * The same callback under its shorter name.
     */
    interface Callback<T> extends HttpCallback<T> {
    }
}
