/*
 * Single-method listener for a string message; having one abstract method, it can be written as a
 * lambda.
 */
package app.ads2;

public interface Listener {
    void onMessage(String msg);
}
