package app.support;

/**
 * Yes/no answer of a popup.
 */
public interface ResultCallback {
    void onResult(boolean result);
}
