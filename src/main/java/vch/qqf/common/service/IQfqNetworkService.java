/*
 * Contract for a named service that sends GET and POST requests and delivers results through a
 * typed callback.
 */
package vch.qqf.common.service;

import org.json.JSONObject;

public interface IQfqNetworkService extends IQfqService {
    <T> void get(String action, String baseUrl, JSONObject jsonObject, IQfqNetworkCallback<T> callback);

    @Override
    String getName();

    <T> void post(String action, String baseUrl, JSONObject jsonObject, IQfqNetworkCallback<T> callback);

    /**
     * getClazz supplies the Class of T that onSuccess receives; onFinish carries a success flag.
     */
    interface IQfqNetworkCallback<T> {
        void onSuccess(T t);

        void onError(String msg);

        void onFinish(boolean isSuccess);

        void onExtResponse(JSONObject jsonObject);

        Class<T> getClazz();
    }

}
