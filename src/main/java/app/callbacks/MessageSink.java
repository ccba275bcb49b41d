/*
 * Single-method callback that delivers a notice string.
 */
package app.callbacks;

public interface MessageSink {
    void onNotice(String message);
}
