package callback;

import model.AppConfig;

/**
 * Receives a page of compilations, or an error code and message.
 */
public interface ErrorCallback {

    void onError(int code, String msg);

    void onData(AppConfig data);
}
