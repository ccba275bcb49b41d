/*
 * Callback interface for start, stop, message and AdConfig2 events.
 */
package app.callbacks;

import app.ads7.AdConfig2;

public interface EventListener {
    void onStart();

    void onStop();

    void onMessage(String message);

    void onEvent(AdConfig2 adConfig);
}
