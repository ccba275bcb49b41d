package callback;

/**
 * A request's answer: onSuccess with the result or onError with a message; the shorter forms
 * onResult(result) and onResult(ok, code, message) are used by the schedulers.
 */
public interface ItemTypeProvider<T> {

    default void onSuccess(T result) {
    }

    default void onError(String message) {
    }

    /** A result, or null when there is none; a result counts as success. */
    default void onResult(T result) {
        if (result != null) {
            onSuccess(result);
        } else {
            onError(null);
        }
    }

    default void onResult(boolean ok, int code, String message) {
        if (!ok) {
            onError(message);
        }
    }
}
