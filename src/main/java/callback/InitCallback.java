package callback;

/**
 * Told when the short-drama content SDK has started (onReady) or failed (onError). Callers
 * implement the same two events under other names; each name hands on to the next.
 */
public interface InitCallback {

    default void onReady() {
        onSuccess();
    }

    default void onError(int code, String msg) {
        onFail(code, msg);
    }

    default void onSuccess() {
        showWidget();
    }

    default void onFail(int code, String msg) {
        onLoadFailed(code, msg);
    }

    default void showWidget() {
    }

    default void onLoadFailed(int code, String msg) {
    }
}
