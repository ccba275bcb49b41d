/*
 * A completion signal with no arguments; its single method lets a lambda implement it.
 */
package app.support;

public interface SimpleCallback {
    void onDone();
}
