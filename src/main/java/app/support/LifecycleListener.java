package app.support;

/**
 * Popup events: shown (onStart) and its two buttons (onStop, onPause).
 */
public interface LifecycleListener {
    void onStart();

    void onStop();

    void onPause();
}
