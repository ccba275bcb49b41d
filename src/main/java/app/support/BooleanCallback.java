package app.support;

/**
 * One boolean result, used as a lambda.
 */
public interface BooleanCallback {
    void onResult(boolean value);
}
